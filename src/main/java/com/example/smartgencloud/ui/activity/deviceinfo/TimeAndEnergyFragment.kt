/*
 * Shows one device's time and energy log as a paged list with pull-to-refresh and load-more.
 * initObserver reads the device token from the "token" argument, which getInstance sets. initView
 * sets up the adapter, divider and refresh handlers. lazyLoadData and onLoadRetry request
 * currentPage. The result arrives through energyData, observed in onRequestSuccess, which replaces
 * the list, appends to it or steps currentPage back, so currentPage is shared by the handlers and
 * the observer.
 */
package com.example.smartgencloud.ui.activity.deviceinfo

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.base.BaseDbFragment
import com.common.util.decoration.DividerOrientation
import com.example.smartgencloud.R
import com.example.smartgencloud.databinding.FragmentTimeandenergyBinding
import com.example.smartgencloud.ui.activity.deviceinfo.adapter.RunningAndEnergyAdapter
import com.example.smartgencloud.ui.activity.deviceinfo.viewmodel.ULogViewModel
import app.common.util.DecorationUtil
import app.common.util.LoadingUtil
import app.common.util.RefreshUtil
import kotlin.math.ceil
import app.common.util.DisplayUtil
import app.common.util.getString2

/**
 * 时间和电量
 */
class TimeAndEnergyFragment : BaseDbFragment<ULogViewModel, FragmentTimeandenergyBinding>() {

    //当前页
    private var currentPage = 1

    //总页数
    private var totalPage = 1

    //每页数量
    private var perPage = 20

    //当前设备token
    private var deviceToken = ""

    //适配器
    lateinit var energyAdapter: RunningAndEnergyAdapter

    override fun initObserver() {
        if (arguments != null) {
            //当前页面的设备token
            deviceToken = requireArguments().getString("token").toString()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        energyAdapter = RunningAndEnergyAdapter()
        mDataBind.recyTimeenergItem.also {
            it.adapter = energyAdapter
            it.layoutManager = LinearLayoutManager(it.context)
        }

        DecorationUtil.setDivider(mDataBind.recyTimeenergItem) {
            color("#EDEFF2")
            thickness(DisplayUtil.dp2px(1f))
            showFirst(true)
            showLast(true)
            orientation(DividerOrientation.VERTICAL)
        }

        //设置刷新
        RefreshUtil.setOnRefresh(mDataBind.smartRefreshTimeenerg) {
            // A refresh always starts again from page 1, and the observer then replaces the list.
            currentPage = 1
            getGenTimeEnergLog()
        }
        RefreshUtil.setOnLoadMore(mDataBind.smartRefreshTimeenerg) {
            // The page counter goes up before the request, and the observer steps it back if the
            // page brings nothing.
            currentPage += 1
            getGenTimeEnergLog()
        }
    }

    override fun lazyLoadData() {
        getGenTimeEnergLog()
    }


    /**
     * 获取历史记录
     */
    private fun getGenTimeEnergLog() {
        LoadingUtil.showLoading(this, getString2(R.string.state_load))
        viewModel.getTimeEnergyLog(deviceToken, currentPage)
    }

    override fun onRequestSuccess() {
        viewModel.energyData.observe(this) {
            // Both indicators are stopped on every response, whichever action started the request.
            mDataBind.smartRefreshTimeenerg.finishLoadMore()
            mDataBind.smartRefreshTimeenerg.finishRefresh()
            LoadingUtil.hideLoading(this)
            if (it.state == "ok") {
                //总页数
                totalPage = ceil(it.count.toDouble() / perPage).toInt()
                if (currentPage == 1) {//第一页
                    energyAdapter.setList(it.data)
                } else {
                    // A page past the last one adds nothing and steps the counter back, so the
                    // next load-more asks for the same page again.
                    if (currentPage <= totalPage) {
                        energyAdapter.addData(it.data)
                    } else {
                        currentPage -= 1
                    }
                }
            } else {
                // A failed first page shows the empty view. A failed later page steps the counter
                // back so it can be requested again.
                if (currentPage == 1) showEmptyUi()
                else currentPage -= 1
            }
        }
    }

    /**
     * Builds and returns a new fragment carrying the token and does not use the instance it is
     * called on.
     */
    fun getInstance(deviceToken: String): TimeAndEnergyFragment {
        val timeAndEnergyFragment = TimeAndEnergyFragment()
        val bundle = Bundle()
        //将当前设备token传递到界面中
        bundle.putString("token", deviceToken)
        timeAndEnergyFragment.arguments = bundle
        return timeAndEnergyFragment
    }

    override fun onLoadRetry() {
        // A retry requests the same currentPage again.
        getGenTimeEnergLog()
    }
}
