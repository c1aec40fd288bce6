// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting, not served): what every chart part shares:
// shown or not, offsets, text size and colour (sizes in dp).
package com.github.mikephil.charting.components

import android.graphics.Color

abstract class ComponentBase {

    var isEnabled = true
    var xOffset = 5f
    var yOffset = 5f
    var textColor = Color.BLACK

    /** Text size in dp, kept between 6 and 24. */
    var textSize = 10f
        set(value) {
            // The library converts this to pixels; here it stays dp.
            field = value.coerceIn(6f, 24f)
        }
}
