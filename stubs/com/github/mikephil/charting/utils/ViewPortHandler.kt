// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting, not served): the chart's size and the content
// rectangle (the chart minus the room kept for axis labels, legend and margins) that the data is drawn into.
package com.github.mikephil.charting.utils

import android.graphics.RectF

class ViewPortHandler {

    val contentRect = RectF()
    var chartWidth = 0f
        private set
    var chartHeight = 0f
        private set

    /**
     * Leaves contentRect untouched; MPAndroidChart reapplies the current offsets to the new size.
     */
    fun setChartDimens(width: Float, height: Float) {
        chartWidth = width
        chartHeight = height
    }

    fun restrainViewPort(offsetLeft: Float, offsetTop: Float, offsetRight: Float, offsetBottom: Float) {
        contentRect.set(offsetLeft, offsetTop, chartWidth - offsetRight, chartHeight - offsetBottom)
    }

    fun offsetLeft(): Float = contentRect.left
    fun offsetRight(): Float = chartWidth - contentRect.right
    fun offsetTop(): Float = contentRect.top
    fun offsetBottom(): Float = chartHeight - contentRect.bottom

    fun contentLeft(): Float = contentRect.left
    fun contentRight(): Float = contentRect.right
    fun contentTop(): Float = contentRect.top
    fun contentBottom(): Float = contentRect.bottom
    fun contentWidth(): Float = contentRect.width()
    fun contentHeight(): Float = contentRect.height()
}
