// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting, not served): turns an axis value into its label.
package com.github.mikephil.charting.formatter

import com.github.mikephil.charting.components.AxisBase

interface IAxisValueFormatter {

    fun getFormattedValue(value: Float, axis: AxisBase?): String
}
