/*
 * Draws each history data series in its own line chart row. Zooming is turned off, and
 * LineChartHelper fills the chart with the item's data in the accent colour, with a gradient fill
 * and a marker. The caption joins valtype and item.
 */
package com.example.smartgencloud.ui.activity.deviceinfo.adapter

import app.common.util.getColor
import app.config.file.LineChartHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.smartgencloud.R
import com.example.smartgencloud.entity.DeviceHistoryBean
import com.github.mikephil.charting.charts.LineChart
import com.common.ext.getDrawableExt

/**
 * 曲线集合
 */
class MoreLineAdapter : BaseQuickAdapter<DeviceHistoryBean.DataBean, BaseViewHolder>(R.layout.adapter_moreline_item) {
    /**
     * Holds only the chart of the row bound last, because each convert call replaces it.
     */
    private lateinit var lineChart: LineChart
    override fun convert(holder: BaseViewHolder, item: DeviceHistoryBean.DataBean) {
        lineChart = holder.getView(R.id.more_line_Chart)
        lineChart.setScaleEnabled(false)//去掉缩放效果

        LineChartHelper(lineChart).apply {
            setHistoryData(item, item.item, getColor(R.color.colorAccent))
            setFillDrawable(getDrawableExt(R.drawable.fade_blue))
            setMarkerView(context)
        }
        // For example, valtype "A" and item "B" give the caption "A-B".
        holder.setText(R.id.more_line_text, "${item.valtype}-${item.item}")
    }

}
