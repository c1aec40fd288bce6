/*
 * Loads in two steps. lazyLoadData posts the token, user token and language to fetch the unit's
 * chart items. When they arrive, onRequestSuccess collects the addresses flagged history == 1 and
 * asks for their history over start..end, whose rows fill MoreLineAdapter. Picking a range, or
 * returning with RESULT_OK from ChartSetActivity, restarts the first step. chartItems stays null
 * until the first reply, so the chart-setting button does nothing before then.
 */
package com.example.smartgencloud.ui.activity.deviceinfo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.util.SpUtil
import app.common.util.ViewClickUtil
import app.common.util.getString2
import app.config.file.format
import com.common.base.BaseDbFragment
import com.example.smartgencloud.R
import com.example.smartgencloud.databinding.FragmentHistoryBinding
import com.example.smartgencloud.entity.chartSetBean
import com.example.smartgencloud.ui.activity.deviceinfo.adapter.MoreLineAdapter
import com.example.smartgencloud.ui.activity.deviceinfo.viewmodel.ChartSetViewModel
import com.github.gzuliyujiang.calendarpicker.CalendarPicker
import okhttp3.FormBody
import java.util.Date

/**
 * A unit's history curves: the items chosen for the charts (ChartSetActivity changes the choice) drawn over the
 * days picked, today by default.
 */
class HistoryFragment : BaseDbFragment<ChartSetViewModel, FragmentHistoryBinding>() {

    /**
     * Read once, from arguments set by getInstance, so it survives recreation; missing arguments
     * give an empty token.
     */
    private val token by lazy { arguments?.getString("token") ?: "" }
    private val curves = MoreLineAdapter()
    /**
     * Both ends start as today; the history request widens them to whole days, so a single day d
     * gives starttime "d 00:00" and endtime "d 23:59".
     */
    private var start = Date().format()
    private var end = Date().format()
    /** the unit's items with their chart flags, once loaded */
    var chartItems: chartSetBean? = null

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.historyFragmentRecycler.layoutManager = LinearLayoutManager(context)
        mDataBind.historyFragmentRecycler.adapter = curves
        mDataBind.historyTime.text = "$start ~ $end"
        ViewClickUtil.setOnClick(mDataBind.historyTime) {
            CalendarPicker(requireActivity()).apply {
                // Limits picking to the last 365 days: 365L * 24 * 3600 * 1000 is 31,536,000,000
                // ms, which needs the Long suffix to avoid Int overflow.
                setRangeDate(Date(System.currentTimeMillis() - 365L * 24 * 3600 * 1000), Date())
                setOnRangeDatePickListener { from, to -> showRange(from.format(), to.format()) }
            }.show()
        }
    }

    /** Draws the chosen items from the first to the last day given (yyyy-MM-dd). */
    fun showRange(from: String, to: String) {
        start = from
        end = to
        mDataBind.historyTime.text = "$start ~ $end"
        // Refetches the chart items as well, since the history request is only sent once they
        // arrive.
        lazyLoadData()
    }

    override fun lazyLoadData() {
        viewModel.loadChart(body().build())
    }

    /**
     * Returned unbuilt, and a fresh builder on each call, so the history request can add the range
     * fields before build.
     */
    private fun body() = FormBody.Builder()
        .add("token", token)
        .add("utoken", SpUtil.getMMKV().getString("userToken", "").toString())
        .add("language", SpUtil.getMMKV().getString("language", "").toString())

    override fun onRequestSuccess() {
        viewModel.chartSetData.observe(this) {
            chartItems = it
            // Example: group A holds items with add "1" (history 1) and add "2" (history 0), and
            // group B has a null list; orEmpty skips B, so the chosen list is ["1"] and address is
            // "1". With nothing chosen, address is "" and the request is still sent.
            val chosen = it.data.flatMap { group -> group.list.orEmpty() }.filter { item -> item.history == 1 }.map { item -> item.add }
            viewModel.loadChartInfoHistory(body()
                .add("address", chosen.joinToString(","))
                .add("starttime", "$start 00:00")
                .add("endtime", "$end 23:59")
                .add("timezone", SpUtil.getMMKV().getString("zone", "").toString())
                .build())
        }
        // setList replaces all rows with the new reply.
        viewModel.chartHistoryData.observe(this) { curves.setList(it.data) }
    }

    /** Opens the choice of chart items; a saved choice redraws the curves. */
    fun openChartSetting() {
        // Returns without opening anything until the chart items have loaded.
        val items = chartItems ?: return
        startActivityForResult(Intent(context, ChartSetActivity::class.java)
            .putExtra("histitle", getString2(R.string.ui_tab_history))
            .putExtra("hiscontent", items)
            .putExtra("type", "history")
            .putExtra("token", token), CHART_SET)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a saved choice (RESULT_OK) reloads; cancelling leaves the curves as they are.
        if (requestCode == CHART_SET && resultCode == Activity.RESULT_OK) lazyLoadData()
    }

    companion object {
        const val CHART_SET = 3

        /**
         * The token goes into arguments rather than a field, so a fragment rebuilt by the system
         * still has it.
         */
        fun getInstance(token: String) = HistoryFragment().apply { arguments = Bundle().apply { putString("token", token) } }
    }
}
