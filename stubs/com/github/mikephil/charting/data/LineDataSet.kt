// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting, not served): one line of the chart, its
// entries and how it is drawn (colour, width, straight or curved, circles, values, fill, legend form).
package com.github.mikephil.charting.data

import android.graphics.Color
import android.graphics.drawable.Drawable
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

class LineDataSet(yVals: List<Entry>?, label: String?) : ILineDataSet {

    /**
     * Only two modes here, while the library's Mode also has STEPPED and HORIZONTAL_BEZIER.
     */
    enum class Mode { LINEAR, CUBIC_BEZIER }

    private val mValues: MutableList<Entry> = ArrayList(yVals ?: emptyList())
    private val mLabel = label

    private var mColor = Color.rgb(140, 234, 255)
    private var mLineWidth = 2.5f
    private var mMode = Mode.LINEAR
    private var mDrawCircles = true
    private var mCircleColor = Color.rgb(140, 234, 255)
    private var mCircleRadius = 4f
    private var mDrawCircleHole = true
    private var mDrawValues = true
    private var mValueTextSize = 9f
    private var mValueFormatter: ValueFormatter? = null
    private var mDrawFilled = false
    private var mFillDrawable: Drawable? = null
    private var mFillColor = Color.rgb(140, 234, 255)
    private var mFillAlpha = 85
    private var mFormSize = Float.NaN
    private var mFormLineWidth = Float.NaN

    fun getValues(): MutableList<Entry> = mValues

    override fun getLabel(): String? = mLabel
    override fun getEntryCount(): Int = mValues.size
    override fun getEntryForIndex(index: Int): Entry = mValues[index]

    override fun getColor(): Int = mColor
    fun setColor(color: Int) {
        mColor = color
    }

    override fun getLineWidth(): Float = mLineWidth
    /** Width in dp, kept between 0.2 and 10. */
    fun setLineWidth(width: Float) {
        // Kept in dp here, whereas the library converts the width to pixels when it is set.
        mLineWidth = width.coerceIn(0.2f, 10f)
    }

    override fun getMode(): Mode = mMode
    fun setMode(mode: Mode) {
        mMode = mode
    }

    override fun isDrawCirclesEnabled(): Boolean = mDrawCircles
    fun setDrawCircles(enabled: Boolean) {
        mDrawCircles = enabled
    }

    override fun getCircleColor(): Int = mCircleColor
    fun setCircleColor(color: Int) {
        mCircleColor = color
    }

    override fun getCircleRadius(): Float = mCircleRadius
    /** Radius in dp, at least 1. */
    fun setCircleRadius(radius: Float) {
        if (radius >= 1f) mCircleRadius = radius
    }

    override fun isDrawCircleHoleEnabled(): Boolean = mDrawCircleHole
    fun setDrawCircleHole(enabled: Boolean) {
        mDrawCircleHole = enabled
    }

    override fun isDrawValuesEnabled(): Boolean = mDrawValues
    fun setDrawValues(enabled: Boolean) {
        mDrawValues = enabled
    }

    override fun getValueTextSize(): Float = mValueTextSize
    /** Text size in dp. */
    fun setValueTextSize(size: Float) {
        // Stored as given in dp, whereas the library converts the size to pixels.
        mValueTextSize = size
    }

    override fun getValueFormatter(): ValueFormatter? = mValueFormatter
    fun setValueFormatter(formatter: ValueFormatter?) {
        mValueFormatter = formatter
    }

    override fun isDrawFilledEnabled(): Boolean = mDrawFilled
    fun setDrawFilled(filled: Boolean) {
        mDrawFilled = filled
    }

    override fun getFillDrawable(): Drawable? = mFillDrawable
    fun setFillDrawable(drawable: Drawable?) {
        mFillDrawable = drawable
    }

    /**
     * Fill colour and alpha stay at these defaults, as this stub has no setFillColor or
     * setFillAlpha, unlike the library.
     */
    override fun getFillColor(): Int = mFillColor
    override fun getFillAlpha(): Int = mFillAlpha

    override fun getFormSize(): Float = mFormSize
    fun setFormSize(size: Float) {
        mFormSize = size
    }

    override fun getFormLineWidth(): Float = mFormLineWidth
    fun setFormLineWidth(width: Float) {
        mFormLineWidth = width
    }

    override fun toString(): String = "LineDataSet, label: $mLabel, entries: ${mValues.size}"
}
