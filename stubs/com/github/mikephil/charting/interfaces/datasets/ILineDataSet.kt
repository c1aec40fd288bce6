// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting, not served): what the line chart reads from a
// data set to draw it.
package com.github.mikephil.charting.interfaces.datasets

import android.graphics.drawable.Drawable
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter

interface ILineDataSet {

    fun getLabel(): String?
    fun getEntryCount(): Int
    fun getEntryForIndex(index: Int): Entry

    fun getColor(): Int
    fun getLineWidth(): Float
    fun getMode(): LineDataSet.Mode

    fun isDrawCirclesEnabled(): Boolean
    fun getCircleColor(): Int
    fun getCircleRadius(): Float
    fun isDrawCircleHoleEnabled(): Boolean

    fun isDrawValuesEnabled(): Boolean
    fun getValueTextSize(): Float
    fun getValueFormatter(): ValueFormatter?

    fun isDrawFilledEnabled(): Boolean
    fun getFillDrawable(): Drawable?
    fun getFillColor(): Int
    fun getFillAlpha(): Int

    /** Size and line width of this set's legend form in dp; NaN means the legend's own. */
    fun getFormSize(): Float
    fun getFormLineWidth(): Float
}
