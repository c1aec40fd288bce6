// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting, not served): a horizontal line at a fixed value
// of a Y axis, with a label above its right end.
package com.github.mikephil.charting.components

import android.graphics.Color

class LimitLine(val limit: Float, val label: String?) : ComponentBase() {

    var lineColor = Color.rgb(237, 91, 91)

    /** Line width in dp, kept between 0.2 and 12. */
    var lineWidth = 2f
        set(value) {
            field = value.coerceIn(0.2f, 12f)
        }

    constructor(limit: Float) : this(limit, "")
}
