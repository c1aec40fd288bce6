// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting, not served): a vertical axis. Unless fixed, its
// range is the data's plus 10% space above and below; it can draw a line at zero.
package com.github.mikephil.charting.components

import android.graphics.Color

class YAxis : AxisBase() {

    var drawZeroLine = false
    var zeroLineColor = Color.GRAY
    var zeroLineWidth = 1f
    var spaceTop = 10f
    var spaceBottom = 10f

    override fun calculate(dataMin: Float, dataMax: Float) {
        super.calculate(dataMin, dataMax)
        val range = getAxisRange()
        if (!isAxisMinCustom()) {
            val min = getAxisMinimum() - range / 100f * spaceBottom
            super.calculate(min, getAxisMaximum())
        }
        if (!isAxisMaxCustom()) {
            val max = getAxisMaximum() + range / 100f * spaceTop
            super.calculate(getAxisMinimum(), max)
        }
    }
}
