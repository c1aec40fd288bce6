// Stand-in for AndroidPicker CalendarPicker (com.github.gzuliyujiang.calendarpicker, not served): the picker's colours,
// set builder-style.
package com.github.gzuliyujiang.calendarpicker.core

import android.graphics.Color

class ColorScheme {

    private var mDaySelectBackgroundColor = Color.rgb(0xFF, 0x66, 0x00)
    private var mDaySelectTextColor = Color.WHITE

    fun daySelectBackgroundColor(color: Int): ColorScheme {
        mDaySelectBackgroundColor = color
        return this
    }

    fun daySelectBackgroundColor(): Int = mDaySelectBackgroundColor

    fun daySelectTextColor(color: Int): ColorScheme {
        mDaySelectTextColor = color
        return this
    }

    fun daySelectTextColor(): Int = mDaySelectTextColor
}
