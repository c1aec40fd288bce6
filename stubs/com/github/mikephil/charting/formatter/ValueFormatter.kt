// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting, not served): the label formatter for axis
// labels and drawn point values. Subclasses override getFormattedValue(float); the axis and point overloads
// (the latter kept from the older IValueFormatter) fall back to it.
package com.github.mikephil.charting.formatter

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Has no getAxisLabel or getPointLabel; in MPAndroidChart the axis and point overloads go through
 * them.
 */
abstract class ValueFormatter : IAxisValueFormatter {

    override fun getFormattedValue(value: Float, axis: AxisBase?): String = getFormattedValue(value)

    open fun getFormattedValue(value: Float, entry: Entry?, dataSetIndex: Int, viewPortHandler: ViewPortHandler?): String =
        getFormattedValue(value)

    open fun getFormattedValue(value: Float): String = value.toString()
}
