// Stand-in for AndroidPicker CalendarPicker (com.github.gzuliyujiang.calendarpicker, not served): the date helpers the
// app uses.
package com.github.gzuliyujiang.calendarpicker.core

import java.util.Calendar
import java.util.Date

object DateUtils {

    /** A calendar set to the given date. */
    @JvmStatic
    fun calendar(date: Date): Calendar {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar
    }

    /** The number of days in the month the date falls in. */
    @JvmStatic
    fun maxDaysOfMonth(date: Date): Int = calendar(date).getActualMaximum(Calendar.DAY_OF_MONTH)
}
