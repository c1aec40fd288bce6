// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting, not served): a line chart view. It scales its
// data sets into the content area and draws grid, zero and limit lines, axis lines and labels (through the axes'
// value formatters), each set's straight or curved line with its fill, circles and values, and the highlight.
// Zooming and panning are not done; their switches are only kept.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import java.text.DecimalFormat
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

open class LineChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : Chart(context, attrs, defStyle) {

    val axisLeft = YAxis()
    val axisRight = YAxis()

    var drawGridBackground = false
    var gridBackgroundColor = Color.rgb(240, 240, 240)
    var drawBorders = false
    var borderColor = Color.BLACK
    var borderWidth = 1f

    private var mScaleXEnabled = true
    private var mScaleYEnabled = true
    private var mDoubleTapToZoomEnabled = true

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    fun getLineData(): LineData? = data

    fun setScaleEnabled(enabled: Boolean) {
        mScaleXEnabled = enabled
        mScaleYEnabled = enabled
    }

    fun isScaleXEnabled(): Boolean = mScaleXEnabled
    fun isScaleYEnabled(): Boolean = mScaleYEnabled

    fun setDoubleTapToZoomEnabled(enabled: Boolean) {
        mDoubleTapToZoomEnabled = enabled
    }

    fun isDoubleTapToZoomEnabled(): Boolean = mDoubleTapToZoomEnabled

    // ---- value <-> pixel ----

    private fun pixelX(x: Float): Float {
        val r = viewPortHandler.contentRect
        return r.left + (x - xAxis.getAxisMinimum()) / xAxis.getAxisRange() * r.width()
    }

    private fun pixelY(y: Float, axis: YAxis = axisLeft): Float {
        val r = viewPortHandler.contentRect
        return r.bottom - (y - axis.getAxisMinimum()) / axis.getAxisRange() * r.height()
    }

    override fun getHighlightByTouchPoint(x: Float, y: Float): Highlight? {
        val d = data ?: return null
        val r = viewPortHandler.contentRect
        if (r.isEmpty || x < r.left || x > r.right || y < r.top || y > r.bottom) return null
        var best: Highlight? = null
        var bestDx = Float.MAX_VALUE
        var bestDy = Float.MAX_VALUE
        for ((index, set) in d.getDataSets().withIndex()) {
            for (i in 0 until set.getEntryCount()) {
                val e = set.getEntryForIndex(i)
                val dx = abs(pixelX(e.x) - x)
                val dy = abs(pixelY(e.y) - y)
                if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                    bestDx = dx
                    bestDy = dy
                    best = Highlight(e.x, e.y, index)
                }
            }
        }
        best?.setDraw(pixelX(best.x), pixelY(best.y))
        return best
    }

    // ---- layout ----

    private fun calculateRanges(d: LineData) {
        var xMin = Float.MAX_VALUE
        var xMax = -Float.MAX_VALUE
        var yMin = Float.MAX_VALUE
        var yMax = -Float.MAX_VALUE
        for (set in d.getDataSets()) {
            for (i in 0 until set.getEntryCount()) {
                val e = set.getEntryForIndex(i)
                xMin = min(xMin, e.x)
                xMax = max(xMax, e.x)
                yMin = min(yMin, e.y)
                yMax = max(yMax, e.y)
            }
        }
        if (xMin > xMax) {
            xMin = 0f; xMax = 0f; yMin = 0f; yMax = 0f
        }
        xAxis.calculate(xMin, xMax)
        axisLeft.calculate(yMin, yMax)
        axisRight.calculate(yMin, yMax)
        xAxis.computeAxisValues()
        axisLeft.computeAxisValues()
        axisRight.computeAxisValues()
    }

    private fun setAxisTextPaint(axis: AxisBase) {
        textPaint.textSize = dp(axis.textSize)
        textPaint.color = axis.textColor
    }

    private fun yLabelsWidth(axis: YAxis): Float {
        if (!axis.isEnabled) return 0f
        setAxisTextPaint(axis)
        val formatter = axis.getValueFormatter()
        var w = 0f
        for (v in axis.entries) w = max(w, textPaint.measureText(formatter.getFormattedValue(v, axis)))
        return w + dp(axis.xOffset) * 2
    }

    private fun calculateOffsets(d: LineData) {
        val legendOff = legendOffsets(d)
        var left = legendOff[0] + yLabelsWidth(axisLeft)
        var top = legendOff[1]
        var right = legendOff[2] + yLabelsWidth(axisRight)
        var bottom = legendOff[3]
        if (xAxis.isEnabled) {
            setAxisTextPaint(xAxis)
            val h = textPaint.descent() - textPaint.ascent() + dp(xAxis.yOffset)
            if (xAxis.position == XAxis.XAxisPosition.BOTTOM) bottom += h else top += h
        }
        val minOffset = dp(15f)
        left = max(left, minOffset)
        top = max(top, minOffset)
        right = max(right, minOffset)
        bottom = max(bottom, minOffset)
        viewPortHandler.setChartDimens(width.toFloat(), height.toFloat())
        viewPortHandler.restrainViewPort(left, top, right, bottom)
    }

    // ---- drawing ----

    override fun drawChart(canvas: Canvas, data: LineData) {
        calculateRanges(data)
        calculateOffsets(data)
        val r = viewPortHandler.contentRect
        if (r.width() <= 0f || r.height() <= 0f) return

        if (drawGridBackground) {
            fillPaint.style = Paint.Style.FILL
            fillPaint.color = gridBackgroundColor
            canvas.drawRect(r, fillPaint)
        }
        drawGridLines(canvas)
        drawData(canvas, data)
        drawLimitLines(canvas)
        drawAxisLines(canvas)
        drawHighlight(canvas)
        drawXLabels(canvas)
        drawYLabels(canvas, axisLeft, true)
        drawYLabels(canvas, axisRight, false)
        drawValues(canvas, data)
        if (drawBorders) {
            gridPaint.pathEffect = null
            gridPaint.style = Paint.Style.STROKE
            gridPaint.color = borderColor
            gridPaint.strokeWidth = dp(borderWidth)
            canvas.drawRect(r, gridPaint)
        }
    }

    private fun prepareGridPaint(axis: AxisBase) {
        gridPaint.style = Paint.Style.STROKE
        gridPaint.color = axis.gridColor
        gridPaint.strokeWidth = dp(axis.gridLineWidth)
        val dash = axis.gridDash
        gridPaint.pathEffect = if (dash == null) null else DashPathEffect(floatArrayOf(dash[0], dash[1]), dash[2])
    }

    private fun drawGridLines(canvas: Canvas) {
        val r = viewPortHandler.contentRect
        if (xAxis.isEnabled && xAxis.drawGridLines) {
            prepareGridPaint(xAxis)
            for (v in xAxis.entries) {
                val x = pixelX(v)
                if (x < r.left - 1 || x > r.right + 1) continue
                path.reset()
                path.moveTo(x, r.top)
                path.lineTo(x, r.bottom)
                canvas.drawPath(path, gridPaint)
            }
        }
        for (axis in listOf(axisLeft, axisRight)) {
            if (!axis.isEnabled) continue
            if (axis.drawGridLines) {
                prepareGridPaint(axis)
                for (v in axis.entries) {
                    val y = pixelY(v, axis)
                    if (y < r.top - 1 || y > r.bottom + 1) continue
                    path.reset()
                    path.moveTo(r.left, y)
                    path.lineTo(r.right, y)
                    canvas.drawPath(path, gridPaint)
                }
            }
            if (axis.drawZeroLine && axis.getAxisMinimum() <= 0f && axis.getAxisMaximum() >= 0f) {
                gridPaint.pathEffect = null
                gridPaint.style = Paint.Style.STROKE
                gridPaint.color = axis.zeroLineColor
                gridPaint.strokeWidth = dp(axis.zeroLineWidth)
                val y = pixelY(0f, axis)
                canvas.drawLine(r.left, y, r.right, y, gridPaint)
            }
        }
        gridPaint.pathEffect = null
    }

    private fun drawAxisLines(canvas: Canvas) {
        val r = viewPortHandler.contentRect
        gridPaint.pathEffect = null
        gridPaint.style = Paint.Style.STROKE
        if (xAxis.isEnabled && xAxis.drawAxisLine) {
            gridPaint.color = xAxis.axisLineColor
            gridPaint.strokeWidth = dp(xAxis.axisLineWidth)
            val y = if (xAxis.position == XAxis.XAxisPosition.BOTTOM) r.bottom else r.top
            canvas.drawLine(r.left, y, r.right, y, gridPaint)
        }
        if (axisLeft.isEnabled && axisLeft.drawAxisLine) {
            gridPaint.color = axisLeft.axisLineColor
            gridPaint.strokeWidth = dp(axisLeft.axisLineWidth)
            canvas.drawLine(r.left, r.top, r.left, r.bottom, gridPaint)
        }
        if (axisRight.isEnabled && axisRight.drawAxisLine) {
            gridPaint.color = axisRight.axisLineColor
            gridPaint.strokeWidth = dp(axisRight.axisLineWidth)
            canvas.drawLine(r.right, r.top, r.right, r.bottom, gridPaint)
        }
    }

    private fun drawLimitLines(canvas: Canvas) {
        val r = viewPortHandler.contentRect
        for (axis in listOf(axisLeft, axisRight)) {
            for (limit in axis.getLimitLines()) {
                if (!limit.isEnabled) continue
                val y = pixelY(limit.limit, axis)
                if (y < r.top - 1 || y > r.bottom + 1) continue
                linePaint.style = Paint.Style.STROKE
                linePaint.pathEffect = null
                linePaint.color = limit.lineColor
                linePaint.strokeWidth = dp(limit.lineWidth)
                canvas.drawLine(r.left, y, r.right, y, linePaint)
                val label = limit.label
                if (!label.isNullOrEmpty()) {
                    textPaint.textSize = dp(limit.textSize)
                    textPaint.color = limit.textColor
                    textPaint.textAlign = Paint.Align.RIGHT
                    canvas.drawText(
                        label, r.right - dp(limit.xOffset),
                        y - linePaint.strokeWidth / 2f - dp(limit.yOffset) - textPaint.descent(), textPaint
                    )
                }
            }
        }
    }

    /** Pixel points of a data set, in entry order. */
    private fun points(set: ILineDataSet): FloatArray {
        val pts = FloatArray(set.getEntryCount() * 2)
        for (i in 0 until set.getEntryCount()) {
            val e = set.getEntryForIndex(i)
            pts[i * 2] = pixelX(e.x)
            pts[i * 2 + 1] = pixelY(e.y)
        }
        return pts
    }

    /** Builds the line through the points: straight segments, or a smooth curve through every point. */
    private fun buildLinePath(pts: FloatArray, mode: LineDataSet.Mode): Path {
        val p = Path()
        val n = pts.size / 2
        if (n == 0) return p
        p.moveTo(pts[0], pts[1])
        if (mode == LineDataSet.Mode.LINEAR || n < 3) {
            for (i in 1 until n) p.lineTo(pts[i * 2], pts[i * 2 + 1])
            return p
        }
        val intensity = 0.2f
        for (i in 0 until n - 1) {
            val prev = max(i - 1, 0)
            val next = min(i + 2, n - 1)
            val c1x = pts[i * 2] + (pts[(i + 1) * 2] - pts[prev * 2]) * intensity
            val c1y = pts[i * 2 + 1] + (pts[(i + 1) * 2 + 1] - pts[prev * 2 + 1]) * intensity
            val c2x = pts[(i + 1) * 2] - (pts[next * 2] - pts[i * 2]) * intensity
            val c2y = pts[(i + 1) * 2 + 1] - (pts[next * 2 + 1] - pts[i * 2 + 1]) * intensity
            p.cubicTo(c1x, c1y, c2x, c2y, pts[(i + 1) * 2], pts[(i + 1) * 2 + 1])
        }
        return p
    }

    /** The value the fill reaches down (or up) to: zero when the set crosses it, else the near end of the axis. */
    private fun fillLevel(set: ILineDataSet): Float {
        var sMin = Float.MAX_VALUE
        var sMax = -Float.MAX_VALUE
        for (i in 0 until set.getEntryCount()) {
            val y = set.getEntryForIndex(i).y
            sMin = min(sMin, y)
            sMax = max(sMax, y)
        }
        val level = when {
            sMin >= 0f -> axisLeft.getAxisMinimum()
            sMax <= 0f -> axisLeft.getAxisMaximum()
            else -> 0f
        }
        return level.coerceIn(axisLeft.getAxisMinimum(), axisLeft.getAxisMaximum())
    }

    private fun drawData(canvas: Canvas, d: LineData) {
        val r = viewPortHandler.contentRect
        val saved = canvas.save()
        canvas.clipRect(r)
        for (set in d.getDataSets()) {
            if (set.getEntryCount() == 0) continue
            val pts = points(set)
            val line = buildLinePath(pts, set.getMode())
            if (set.isDrawFilledEnabled() && set.getEntryCount() > 1) {
                val fill = Path(line)
                val base = pixelY(fillLevel(set))
                fill.lineTo(pts[pts.size - 2], base)
                fill.lineTo(pts[0], base)
                fill.close()
                val drawable = set.getFillDrawable()
                if (drawable != null) {
                    val s = canvas.save()
                    canvas.clipPath(fill)
                    drawable.setBounds(r.left.toInt(), r.top.toInt(), r.right.toInt(), r.bottom.toInt())
                    drawable.draw(canvas)
                    canvas.restoreToCount(s)
                } else {
                    fillPaint.style = Paint.Style.FILL
                    fillPaint.color = set.getFillColor()
                    fillPaint.alpha = set.getFillAlpha()
                    canvas.drawPath(fill, fillPaint)
                }
            }
            linePaint.style = Paint.Style.STROKE
            linePaint.pathEffect = null
            linePaint.color = set.getColor()
            linePaint.strokeWidth = dp(set.getLineWidth())
            canvas.drawPath(line, linePaint)
        }
        canvas.restoreToCount(saved)

        for (set in d.getDataSets()) {
            if (!set.isDrawCirclesEnabled() || set.getEntryCount() == 0) continue
            val pts = points(set)
            val radius = dp(set.getCircleRadius())
            for (i in 0 until pts.size / 2) {
                val x = pts[i * 2]
                val y = pts[i * 2 + 1]
                if (x < r.left - 1 || x > r.right + 1 || y < r.top - 1 || y > r.bottom + 1) continue
                fillPaint.style = Paint.Style.FILL
                fillPaint.color = set.getCircleColor()
                canvas.drawCircle(x, y, radius, fillPaint)
                if (set.isDrawCircleHoleEnabled() && radius > dp(1f)) {
                    fillPaint.color = Color.WHITE
                    canvas.drawCircle(x, y, radius / 2f, fillPaint)
                }
            }
        }
    }

    private fun drawValues(canvas: Canvas, d: LineData) {
        val r = viewPortHandler.contentRect
        for ((index, set) in d.getDataSets().withIndex()) {
            if (!set.isDrawValuesEnabled() || set.getEntryCount() == 0) continue
            textPaint.textSize = dp(set.getValueTextSize())
            textPaint.color = Color.BLACK
            textPaint.textAlign = Paint.Align.CENTER
            val formatter = set.getValueFormatter()
            val lift = (if (set.isDrawCirclesEnabled()) dp(set.getCircleRadius()) else 0f) + dp(3f)
            for (i in 0 until set.getEntryCount()) {
                val e = set.getEntryForIndex(i)
                val x = pixelX(e.x)
                val y = pixelY(e.y)
                if (x < r.left - 1 || x > r.right + 1 || y < r.top - 1 || y > r.bottom + 1) continue
                val text = formatter?.getFormattedValue(e.y, e, index, viewPortHandler)
                    ?: defaultValueFormat.format(e.y.toDouble())
                canvas.drawText(text, x, y - lift - textPaint.descent(), textPaint)
            }
        }
    }

    private val defaultValueFormat = DecimalFormat("###,###,##0.0")

    private fun drawHighlight(canvas: Canvas) {
        val h = highlighted ?: return
        val r = viewPortHandler.contentRect
        val x = pixelX(h.x)
        val y = pixelY(h.y)
        h.setDraw(x, y)
        if (x < r.left - 1 || x > r.right + 1 || y < r.top - 1 || y > r.bottom + 1) return
        linePaint.style = Paint.Style.STROKE
        linePaint.pathEffect = null
        linePaint.color = Color.rgb(255, 187, 115)
        linePaint.strokeWidth = dp(0.5f)
        canvas.drawLine(x, r.top, x, r.bottom, linePaint)
        canvas.drawLine(r.left, y, r.right, y, linePaint)
    }

    private fun drawXLabels(canvas: Canvas) {
        if (!xAxis.isEnabled) return
        val r = viewPortHandler.contentRect
        setAxisTextPaint(xAxis)
        textPaint.textAlign = Paint.Align.CENTER
        val formatter = xAxis.getValueFormatter()
        val baseline = if (xAxis.position == XAxis.XAxisPosition.BOTTOM) {
            r.bottom + dp(xAxis.yOffset) - textPaint.ascent()
        } else {
            r.top - dp(xAxis.yOffset) - textPaint.descent()
        }
        // Labels that would overlap the one drawn before them are left out.
        var lastRight = -Float.MAX_VALUE
        val gap = dp(4f)
        for (v in xAxis.entries) {
            val x = pixelX(v)
            if (x < r.left - 1 || x > r.right + 1) continue
            val text = formatter.getFormattedValue(v, xAxis)
            val half = textPaint.measureText(text) / 2f
            if (x - half < lastRight + gap) continue
            canvas.drawText(text, x, baseline, textPaint)
            lastRight = x + half
        }
    }

    private fun drawYLabels(canvas: Canvas, axis: YAxis, left: Boolean) {
        if (!axis.isEnabled) return
        val r = viewPortHandler.contentRect
        setAxisTextPaint(axis)
        textPaint.textAlign = if (left) Paint.Align.RIGHT else Paint.Align.LEFT
        val x = if (left) r.left - dp(axis.xOffset) else r.right + dp(axis.xOffset)
        val centre = (textPaint.ascent() + textPaint.descent()) / 2f
        val formatter = axis.getValueFormatter()
        for (v in axis.entries) {
            val y = pixelY(v, axis)
            if (y < r.top - 1 || y > r.bottom + 1) continue
            canvas.drawText(formatter.getFormattedValue(v, axis), x, y - centre, textPaint)
        }
    }
}
