// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting, not served): an axis: its range (from the data
// or fixed), how many labels and how they read, grid lines, axis line and limit lines. Sizes are in dp.
package com.github.mikephil.charting.components

import android.graphics.Color
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.DecimalFormat
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

abstract class AxisBase : ComponentBase() {

    var drawGridLines = true
    var drawAxisLine = true
    var gridColor = Color.GRAY
    var gridLineWidth = 1f
    var axisLineColor = Color.GRAY
    var axisLineWidth = 1f

    /** Smallest step between two labels; setting it turns the limit on. */
    var granularity = 1f
        set(value) {
            field = value
            isGranularityEnabled = true
        }
    var isGranularityEnabled = false

    /** Dash and gap lengths (pixels) and phase for the grid lines, or null for solid lines. */
    var gridDash: FloatArray? = null
        private set

    private val mLimitLines = ArrayList<LimitLine>()
    private var mFormatter: IAxisValueFormatter? = null
    private var mLabelCount = 6
    private var mForceLabels = false
    private var mCustomMin = false
    private var mCustomMax = false
    private var mAxisMinimum = 0f
    private var mAxisMaximum = 0f

    /** Values where labels and grid lines go, worked out by computeAxisValues. */
    var entries = FloatArray(0)
        private set
    private var mDecimals = 0

    private val defaultFormatter = object : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            val pattern = if (mDecimals > 0) "###,###,###,##0." + "0".repeat(mDecimals) else "###,###,###,##0"
            return DecimalFormat(pattern).format(value.toDouble())
        }
    }

    fun enableGridDashedLine(lineLength: Float, spaceLength: Float, phase: Float) {
        gridDash = floatArrayOf(lineLength, spaceLength, phase)
    }

    fun disableGridDashedLine() {
        gridDash = null
    }

    fun setLabelCount(count: Int) {
        mLabelCount = count.coerceIn(2, 25)
        mForceLabels = false
    }

    /** With force, exactly count labels are spread evenly from the minimum to the maximum. */
    fun setLabelCount(count: Int, force: Boolean) {
        setLabelCount(count)
        mForceLabels = force
    }

    fun getLabelCount(): Int = mLabelCount

    fun setValueFormatter(formatter: IAxisValueFormatter?) {
        mFormatter = formatter
    }

    fun getValueFormatter(): IAxisValueFormatter = mFormatter ?: defaultFormatter

    fun addLimitLine(limitLine: LimitLine) {
        mLimitLines.add(limitLine)
    }

    fun removeAllLimitLines() {
        mLimitLines.clear()
    }

    fun getLimitLines(): List<LimitLine> = mLimitLines

    fun setAxisMinimum(min: Float) {
        mCustomMin = true
        mAxisMinimum = min
    }

    fun setAxisMaximum(max: Float) {
        mCustomMax = true
        mAxisMaximum = max
    }

    fun resetAxisMinimum() {
        mCustomMin = false
    }

    fun resetAxisMaximum() {
        mCustomMax = false
    }

    fun isAxisMinCustom(): Boolean = mCustomMin
    fun isAxisMaxCustom(): Boolean = mCustomMax

    fun getAxisMinimum(): Float = mAxisMinimum
    fun getAxisMaximum(): Float = mAxisMaximum
    fun getAxisRange(): Float = mAxisMaximum - mAxisMinimum

    /** Sets the range from the data's extremes, keeping the fixed ends. An empty range is widened by 1 each way. */
    open fun calculate(dataMin: Float, dataMax: Float) {
        var min = if (mCustomMin) mAxisMinimum else dataMin
        var max = if (mCustomMax) mAxisMaximum else dataMax
        // Reversed ends are swapped here; the library keeps them as given.
        if (min > max) {
            val t = min; min = max; max = t
        }
        if (max - min == 0f) {
            max += 1f
            min -= 1f
        }
        mAxisMinimum = min
        mAxisMaximum = max
    }

    /** Fills entries with the label values for the current range. */
    fun computeAxisValues() {
        val min = mAxisMinimum.toDouble()
        val max = mAxisMaximum.toDouble()
        val range = abs(max - min)
        if (mLabelCount <= 0 || range <= 0.0 || range.isInfinite() || range.isNaN()) {
            entries = FloatArray(0)
            mDecimals = 0
            return
        }
        val values = ArrayList<Float>()
        val interval: Double
        if (mForceLabels) {
            interval = range / (mLabelCount - 1)
            for (i in 0 until mLabelCount) values.add((min + i * interval).toFloat())
        } else {
            var step = niceStep(range / mLabelCount)
            if (isGranularityEnabled && step < granularity) step = granularity.toDouble()
            interval = step
            if (step > 0.0) {
                var v = ceil(min / step) * step
                val last = floor(max / step) * step
                while (v <= last + step * 1e-6 && values.size < 100) {
                    values.add(if (abs(v) < step * 1e-6) 0f else v.toFloat())
                    v += step
                }
            }
        }
        entries = values.toFloatArray()
        mDecimals = if (interval > 0.0 && interval < 1.0) ceil(-log10(interval)).toInt() else 0
    }

    /** Rounds a raw step to one significant digit; a digit above 5 becomes the next power of ten. */
    private fun niceStep(raw: Double): Double {
        if (raw <= 0.0 || raw.isNaN() || raw.isInfinite()) return 0.0
        val magnitude = 10.0.pow(floor(log10(raw)))
        val digit = kotlin.math.round(raw / magnitude).coerceAtLeast(1.0)
        return (if (digit > 5.0) 10.0 else digit) * magnitude
    }
}
