package com.example.smartgencloud.ui.activity.devtransfer

import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.base.BaseDbFragment
import app.common.util.SpUtil
import com.common.ext.refresh
import com.common.ext.startActivityWithBundle
import com.example.smartgencloud.databinding.FragmentMessageTransferBinding
import com.example.smartgencloud.entity.TransferDeviceBean
import com.example.smartgencloud.ui.activity.devtransfer.adapter.TransferDeviceAdapter
import com.example.smartgencloud.ui.activity.devtransfer.viewmodel.TransferMessageViewModel
import okhttp3.FormBody
import java.io.Serializable

class TransferMessageFragment :
    BaseDbFragment<TransferMessageViewModel, FragmentMessageTransferBinding>() {
    var p:Int=0
    lateinit var transferDeviceAdapter: TransferDeviceAdapter
    lateinit var data:MutableList<TransferDeviceBean.DataDTO>

    /**
     * Instance method, so a fragment is needed to create one; the position stored here is read
     * back as the status filter.
     */
    fun getInstance(position: Int): TransferMessageFragment {
        val fragment = TransferMessageFragment()
        val bundle = Bundle()
        bundle.putInt("position",position)
        fragment.arguments = bundle
        return fragment
    }

    override fun onRequestSuccess() {
        if (arguments!=null){
            // Without a "position" argument p stays 0, so the list is requested with status 0.
            p=requireArguments().getInt("position")
        }

    }


    override fun initView(savedInstanceState: Bundle?) {
        // The adapter gets p as it stands now; a later change to p does not reach it.
        transferDeviceAdapter= TransferDeviceAdapter(this.p)
        mDataBind.homePagerList.apply {
            adapter = transferDeviceAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        }
        mDataBind.homePagerRefresh.refresh { requestResult() }
        mDataBind.homePagerRefresh.setEnableLoadMore(false)
        transferDeviceAdapter.setOnItemClickListener { _, _, i ->
            val bundle= Bundle()
            // data is set only when a result arrives, so a click before the first successful load
            // throws on the uninitialized property.
            bundle.putSerializable("data",data[i] as Serializable)
            startActivityWithBundle(TransferInfoActivity::class.java,bundle)
        }
    }

    override fun initObserver() {
        mViewModel.fetchTagStateData.observe(this) { result ->
            mDataBind.homePagerRefresh.finishRefresh()
            // Any state other than "error" is treated as success and its list is shown.
            if (result.state.equals("error")) {
                showError()
            } else {
                showContent()
                data=result.data
                transferDeviceAdapter.setNewData(result.data)
            }
        }
    }

    override fun onLoadRetry() {

        showLoading()
        requestResult()
    }

    /**
     * userid, status
     */
    private fun requestResult() {
        val body:FormBody = FormBody.Builder()
            .add("userid", SpUtil.sp().getString("userid","").toString())
            .add("status", p.toString())
            .build()
        mViewModel.resetQuery(body)
    }
    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list is fetched again after returning from
        // TransferInfoActivity.
        requestResult()
    }
}
