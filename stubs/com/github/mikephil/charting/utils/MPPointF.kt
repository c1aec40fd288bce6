// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting, not served): a point in pixels, used for marker offsets.
package com.github.mikephil.charting.utils

class MPPointF(@JvmField var x: Float, @JvmField var y: Float) {

    constructor() : this(0f, 0f)
}
