// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting, not served): the small text drawn at the
// bottom right of the chart's content area.
package com.github.mikephil.charting.components

class Description : ComponentBase() {

    var text: String? = "Description Label"

    init {
        textSize = 8f
    }
}
