// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting, not served): one point of a data set (x, y and
// an optional object the app attaches, here the unit shown by the marker).
package com.github.mikephil.charting.data

open class Entry(var x: Float, var y: Float, var data: Any?) {

    constructor() : this(0f, 0f, null)

    constructor(x: Float, y: Float) : this(x, y, null)

    override fun toString(): String = "Entry, x: $x y: $y"
}
