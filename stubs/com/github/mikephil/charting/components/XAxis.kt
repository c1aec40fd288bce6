// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting, not served): the horizontal axis, drawn at the
// top or bottom of the content area.
package com.github.mikephil.charting.components

class XAxis : AxisBase() {

    /**
     * Lacks the library's BOTH_SIDED, TOP_INSIDE and BOTTOM_INSIDE.
     */
    enum class XAxisPosition { TOP, BOTTOM }

    var position = XAxisPosition.TOP
}
