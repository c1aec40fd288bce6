// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting, not served): a view inflated from a layout that
// the chart draws at the highlighted entry. Subclasses fill it in refreshContent and place it with getOffset.
package com.github.mikephil.charting.components

import android.content.Context
import android.graphics.Canvas
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

open class MarkerView(context: Context, layoutResource: Int) : RelativeLayout(context) {

    private var mChart: Chart? = null

    init {
        LayoutInflater.from(context).inflate(layoutResource, this)
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        measureAndLayout()
    }

    fun setChartView(chart: Chart?) {
        mChart = chart
    }

    fun getChartView(): Chart? = mChart

    /** Called before each draw with the highlighted entry; subclasses set their texts and then call this. */
    open fun refreshContent(e: Entry, highlight: Highlight) {
        measureAndLayout()
    }

    /** Where the marker's top left goes relative to the entry's point. */
    open fun getOffset(): MPPointF = MPPointF()

    /** getOffset, moved so the marker stays inside the chart. */
    open fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val offset = getOffset()
        val result = MPPointF(offset.x, offset.y)
        val chart = mChart
        if (posX + result.x < 0) {
            result.x = -posX
        } else if (chart != null && posX + width + result.x > chart.width) {
            result.x = chart.width - posX - width
        }
        if (posY + result.y < 0) {
            result.y = -posY
        } else if (chart != null && posY + height + result.y > chart.height) {
            result.y = chart.height - posY - height
        }
        return result
    }

    open fun draw(canvas: Canvas, posX: Float, posY: Float) {
        val offset = getOffsetForDrawingAtPoint(posX, posY)
        val saved = canvas.save()
        canvas.translate(posX + offset.x, posY + offset.y)
        draw(canvas)
        canvas.restoreToCount(saved)
    }

    private fun measureAndLayout() {
        val spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        measure(spec, spec)
        layout(0, 0, measuredWidth, measuredHeight)
    }
}
