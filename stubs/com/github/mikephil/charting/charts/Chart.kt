// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting, not served): the chart view's shared part: the
// data, description, legend, X axis and marker; a touch highlights the nearest entry and shows the marker there.
// Subclasses lay out and draw the content in drawChart.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.ViewPortHandler
import kotlin.math.abs
import kotlin.math.max

abstract class Chart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    var data: LineData? = null
        set(value) {
            field = value
            highlighted = null
            invalidate()
        }
    var description = Description()
    val legend = Legend()
    val xAxis = XAxis()
    var marker: MarkerView? = null
    val viewPortHandler = ViewPortHandler()
    var noDataText = "No chart data available."

    /** The highlighted entry, or null; set by touches. */
    var highlighted: Highlight? = null
        private set

    protected val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val formPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var moved = false
    private var tapOnHighlighted = false

    /** Lays out and draws axes and data into the view; called only when there is data. */
    protected abstract fun drawChart(canvas: Canvas, data: LineData)

    /** The entry nearest to a touch in the content area, or null. */
    abstract fun getHighlightByTouchPoint(x: Float, y: Float): Highlight?

    fun highlightValue(highlight: Highlight?) {
        highlighted = highlight
        invalidate()
    }

    protected fun dp(value: Float): Float = value * resources.displayMetrics.density

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val d = data
        if (d == null) {
            textPaint.textAlign = Paint.Align.CENTER
            textPaint.textSize = dp(12f)
            textPaint.color = Color.rgb(247, 189, 51)
            canvas.drawText(noDataText, width / 2f, height / 2f, textPaint)
            return
        }
        drawChart(canvas, d)
        drawLegend(canvas, d)
        drawDescription(canvas)
        drawMarker(canvas, d)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (data == null || !isEnabled) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                moved = false
                val h = getHighlightByTouchPoint(event.x, event.y)
                tapOnHighlighted = h != null && h.equalTo(highlighted)
                if (!tapOnHighlighted) highlightValue(h)
            }
            MotionEvent.ACTION_MOVE -> {
                if (moved || abs(event.x - downX) > touchSlop || abs(event.y - downY) > touchSlop) {
                    moved = true
                    val h = getHighlightByTouchPoint(event.x, event.y)
                    if (h != null && !h.equalTo(highlighted)) highlightValue(h)
                }
            }
            MotionEvent.ACTION_UP -> {
                // A tap on the entry already highlighted takes the highlight away.
                if (!moved && tapOnHighlighted) highlightValue(null)
                performClick()
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private fun drawMarker(canvas: Canvas, d: LineData) {
        val m = marker ?: return
        val h = highlighted ?: return
        val e: Entry = d.getEntryForHighlight(h) ?: return
        val r = viewPortHandler.contentRect
        if (h.drawX < r.left - 1 || h.drawX > r.right + 1 || h.drawY < r.top - 1 || h.drawY > r.bottom + 1) return
        m.refreshContent(e, h)
        m.draw(canvas, h.drawX, h.drawY)
    }

    private fun drawDescription(canvas: Canvas) {
        val desc = description
        val text = desc.text
        if (!desc.isEnabled || text.isNullOrEmpty()) return
        textPaint.textAlign = Paint.Align.RIGHT
        textPaint.textSize = dp(desc.textSize)
        textPaint.color = desc.textColor
        canvas.drawText(
            text,
            width - viewPortHandler.offsetRight() - dp(desc.xOffset),
            height - viewPortHandler.offsetBottom() - dp(desc.yOffset),
            textPaint
        )
    }

    // ---- legend ----

    private class LegendItem(val label: String, val color: Int, val formSize: Float, val formLineWidth: Float)

    private fun legendItems(d: LineData): List<LegendItem> = d.getDataSets().map {
        LegendItem(
            it.getLabel() ?: "",
            it.getColor(),
            dp(if (it.getFormSize().isNaN()) legend.formSize else it.getFormSize()),
            dp(if (it.getFormLineWidth().isNaN()) legend.formLineWidth else it.getFormLineWidth())
        )
    }

    private fun itemWidth(item: LegendItem): Float {
        val form = if (legend.form == Legend.LegendForm.NONE) 0f else item.formSize + dp(legend.formToTextSpace)
        return form + textPaint.measureText(item.label)
    }

    private fun prepareLegendPaint() {
        textPaint.textSize = dp(legend.textSize)
        textPaint.color = legend.textColor
        textPaint.textAlign = Paint.Align.LEFT
    }

    /** Width and height of the legend in pixels, or null when it is off or has no items. */
    private fun legendSize(d: LineData): FloatArray? {
        if (!legend.isEnabled) return null
        val items = legendItems(d)
        if (items.isEmpty()) return null
        prepareLegendPaint()
        val lineHeight = max(textPaint.descent() - textPaint.ascent(), items.maxOf { it.formSize })
        return if (legend.orientation == Legend.LegendOrientation.HORIZONTAL) {
            val w = items.sumOf { itemWidth(it).toDouble() }.toFloat() + dp(legend.xEntrySpace) * (items.size - 1)
            floatArrayOf(w, lineHeight)
        } else {
            val w = items.maxOf { itemWidth(it) }
            floatArrayOf(w, lineHeight * items.size + dp(legend.yEntrySpace) * (items.size - 1))
        }
    }

    /** Room (left, top, right, bottom, in pixels) the legend needs beside the content when not drawn inside. */
    protected fun legendOffsets(d: LineData): FloatArray {
        val out = FloatArray(4)
        val size = legendSize(d) ?: return out
        if (legend.isDrawInside) return out
        if (legend.orientation == Legend.LegendOrientation.HORIZONTAL) {
            when (legend.verticalAlignment) {
                Legend.LegendVerticalAlignment.TOP -> out[1] = size[1] + dp(legend.yOffset) * 2
                Legend.LegendVerticalAlignment.BOTTOM -> out[3] = size[1] + dp(legend.yOffset) * 2
                else -> {}
            }
        } else {
            when (legend.horizontalAlignment) {
                Legend.LegendHorizontalAlignment.LEFT -> out[0] = size[0] + dp(legend.xOffset) * 2
                Legend.LegendHorizontalAlignment.RIGHT -> out[2] = size[0] + dp(legend.xOffset) * 2
                else -> {}
            }
        }
        return out
    }

    private fun drawLegend(canvas: Canvas, d: LineData) {
        val size = legendSize(d) ?: return
        val items = legendItems(d)
        prepareLegendPaint()
        val vp = viewPortHandler
        val inside = legend.isDrawInside
        val xOff = dp(legend.xOffset)
        val yOff = dp(legend.yOffset)
        val left = if (inside) vp.contentLeft() else if (legend.orientation == Legend.LegendOrientation.HORIZONTAL) vp.contentLeft() else 0f
        val right = if (inside || legend.orientation == Legend.LegendOrientation.HORIZONTAL) vp.contentRight() else width.toFloat()
        val top = if (inside) vp.contentTop() else 0f
        val bottom = if (inside) vp.contentBottom() else height.toFloat()
        val x0 = when (legend.horizontalAlignment) {
            Legend.LegendHorizontalAlignment.LEFT -> left + xOff
            Legend.LegendHorizontalAlignment.RIGHT -> right - xOff - size[0]
            Legend.LegendHorizontalAlignment.CENTER -> (left + right - size[0]) / 2f
        }
        val y0 = when (legend.verticalAlignment) {
            Legend.LegendVerticalAlignment.TOP -> top + yOff
            Legend.LegendVerticalAlignment.BOTTOM -> bottom - yOff - size[1]
            Legend.LegendVerticalAlignment.CENTER -> (top + bottom - size[1]) / 2f
        }
        val lineHeight = max(textPaint.descent() - textPaint.ascent(), items.maxOf { it.formSize })
        var x = x0
        var y = y0
        for (item in items) {
            val cy = y + lineHeight / 2f
            var tx = x
            if (legend.form != Legend.LegendForm.NONE) {
                drawForm(canvas, x, cy, item)
                tx += item.formSize + dp(legend.formToTextSpace)
            }
            canvas.drawText(item.label, tx, cy - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint)
            if (legend.orientation == Legend.LegendOrientation.HORIZONTAL) {
                x += itemWidth(item) + dp(legend.xEntrySpace)
            } else {
                y += lineHeight + dp(legend.yEntrySpace)
            }
        }
    }

    private fun drawForm(canvas: Canvas, x: Float, cy: Float, item: LegendItem) {
        formPaint.color = item.color
        val half = item.formSize / 2f
        when (legend.form) {
            Legend.LegendForm.LINE -> {
                formPaint.style = Paint.Style.STROKE
                formPaint.strokeWidth = item.formLineWidth
                canvas.drawLine(x, cy, x + item.formSize, cy, formPaint)
            }
            Legend.LegendForm.CIRCLE -> {
                formPaint.style = Paint.Style.FILL
                canvas.drawCircle(x + half, cy, half, formPaint)
            }
            Legend.LegendForm.SQUARE -> {
                formPaint.style = Paint.Style.FILL
                canvas.drawRect(x, cy - half, x + item.formSize, cy + half, formPaint)
            }
            Legend.LegendForm.NONE -> {}
        }
    }
}
