/*
 * Shows a pull-to-refresh list of transfer devices for one status, taken from the "position"
 * argument. requestResult builds a form body with the stored user id and that status and hands it
 * to TransferMessageViewModel.resetQuery. initObserver receives the response, stops the refresh,
 * and either shows the error UI or stores the list in data and gives it to the adapter. A request
 * is sent on each resume, on refresh and on retry, and tapping a row opens TransferInfoActivity
 * with that row's item.
 */
package com.example.smartgencloud.ui.activity.devtransfer

import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.base.BaseDbFragment
import app.common.util.SpUtil
import com.example.smartgencloud.databinding.FragmentMessageTransferBinding
import com.example.smartgencloud.entity.TransferDeviceBean
import com.example.smartgencloud.ui.activity.devtransfer.adapter.TransferDeviceAdapter
import com.example.smartgencloud.ui.activity.devtransfer.viewmodel.TransferMessageViewModel
import okhttp3.FormBody
import app.common.util.RefreshUtil
import app.common.util.startActivityWithBundle

class TransferMessageFragment :
    BaseDbFragment<TransferMessageViewModel, FragmentMessageTransferBinding>() {
    var status:Int=0
    lateinit var transferDeviceAdapter: TransferDeviceAdapter
    lateinit var data:MutableList<TransferDeviceBean.DataDTO>

    /**
     * Builds and returns a new fragment rather than configuring this one, so the receiver's own
     * arguments are left untouched.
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
            // Without a "position" argument status stays 0, so the list is requested with status 0.
            status=requireArguments().getInt("position")
        }

    }


    override fun initView(savedInstanceState: Bundle?) {
        // The adapter gets status as it stands now; a later change to status does not reach it.
        transferDeviceAdapter= TransferDeviceAdapter(status)
        mDataBind.homePagerList.apply {
            adapter = transferDeviceAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
        }
        RefreshUtil.setOnRefresh(mDataBind.homePagerRefresh) { requestResult() }
        mDataBind.homePagerRefresh.setEnableLoadMore(false)
        transferDeviceAdapter.setOnItemClickListener { _, _, position ->
            val bundle= Bundle()
            // data is the list from the last successful response, the same one passed to the
            // adapter, so position indexes matching items.
            bundle.putSerializable("data",data[position])
            startActivityWithBundle(TransferInfoActivity::class.java,bundle)
        }
    }

    override fun initObserver() {
        viewModel.fetchTagStateData.observe(this) { result ->
            mDataBind.homePagerRefresh.finishRefresh()
            if (result.state.equals("error")) {
                // On error, data and the adapter keep the previous list.
                showErrorUi()
            } else {
                showSuccessUi()
                data=result.data
                transferDeviceAdapter.setNewData(result.data)
            }
        }
    }

    override fun onLoadRetry() {

        showLoadingUi()
        requestResult()
    }

    /**
     * userid, status
     */
    private fun requestResult() {
        val body:FormBody = FormBody.Builder()
            .add("userid", SpUtil.getMMKV().getString("userid","").toString())
            .add("status", status.toString())
            .build()
        viewModel.resetQuery(body)
    }
    override fun onResume() {
        super.onResume()
        // Because the request runs on every resume, coming back from TransferInfoActivity fetches
        // the list again.
        requestResult()
    }
}
