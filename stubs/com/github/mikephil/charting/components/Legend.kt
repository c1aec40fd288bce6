// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting, not served): the legend (a form in each data
// set's colour and its label), where it sits and whether it is drawn over the content or beside it.
package com.github.mikephil.charting.components

class Legend : ComponentBase() {

    /**
     * Lacks the library's DEFAULT and EMPTY forms.
     */
    enum class LegendForm { NONE, SQUARE, CIRCLE, LINE }
    enum class LegendVerticalAlignment { TOP, CENTER, BOTTOM }
    enum class LegendHorizontalAlignment { LEFT, CENTER, RIGHT }
    enum class LegendOrientation { HORIZONTAL, VERTICAL }

    var form = LegendForm.SQUARE
    var verticalAlignment = LegendVerticalAlignment.BOTTOM
    var horizontalAlignment = LegendHorizontalAlignment.LEFT
    var orientation = LegendOrientation.HORIZONTAL
    var isDrawInside = false

    /** Form size, form line width and spaces, in dp. */
    var formSize = 8f
    var formLineWidth = 3f
    var formToTextSpace = 3f
    var xEntrySpace = 6f
    var yEntrySpace = 2f

    init {
        yOffset = 3f
    }
}
