/*
 * Writes a confirmed picker date into AddMaintenanceActivity's recent-day field.
 */
package com.example.smartgencloud.ui.activity.maintenance

import android.view.View
import com.lxj.xpopupext.listener.TimePickerListener
import java.util.Date

class RecentDayTimeListener (private val activity: AddMaintenanceActivity) : TimePickerListener {
    override fun onTimeConfirm(date: Date, view: View) {
        // Storing it in currentTime makes the next picker default to this date.
        activity.currentTime = activity.simpleDateFormat.format(date)
        activity.mDataBind.etMaintenRecentDay.setText(activity.currentTime)
    }

    override fun onTimeChanged(date: Date?) {

    }

}
