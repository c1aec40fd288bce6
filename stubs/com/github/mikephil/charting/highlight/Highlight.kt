// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting, not served): the entry picked by a touch,
// by its x/y value and data set, plus the pixel position it was last drawn at.
package com.github.mikephil.charting.highlight

class Highlight(val x: Float, val y: Float, val dataSetIndex: Int) {

    var drawX = 0f
        private set
    var drawY = 0f
        private set

    fun setDraw(x: Float, y: Float) {
        drawX = x
        drawY = y
    }

    /**
     * Compares y here; MPAndroidChart compares x, data set, data index and stack index, not y.
     */
    fun equalTo(h: Highlight?): Boolean =
        h != null && h.x == x && h.y == y && h.dataSetIndex == dataSetIndex
}
