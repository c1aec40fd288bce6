// Stand-in for XPopupExt (com.lxj.xpopupext, not served): told of the date a TimePickerPopup shows.
package com.lxj.xpopupext.listener

import android.view.View
import java.util.Date

interface TimePickerListener {
    /** The wheels were turned to this date. */
    fun onTimeChanged(date: Date?)

    /** The confirm button (view) was tapped with this date on the wheels. */
    fun onTimeConfirm(date: Date, view: View)
}
