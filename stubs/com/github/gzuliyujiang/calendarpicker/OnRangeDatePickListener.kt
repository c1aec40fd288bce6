// Stand-in for AndroidPicker CalendarPicker (com.github.gzuliyujiang.calendarpicker, not served): told the start and
// end day the user picked.
package com.github.gzuliyujiang.calendarpicker

import java.util.Date

fun interface OnRangeDatePickListener {

    fun onRangeDatePicked(startDate: Date, endDate: Date)
}
