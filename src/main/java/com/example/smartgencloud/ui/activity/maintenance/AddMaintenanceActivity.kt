/*
 * Provides a form for creating a maintenance item or editing an existing one, with the mode chosen
 * by the "type" extra. Extras are read into the string fields, initView fills the inputs and hides
 * the recent-maintenance rows when editing, and the submit button reads the inputs back, validates
 * them and calls addMaintenance or updateMaintenance on the view model. A date picker writes the
 * chosen recent-maintenance day through RecentDayTimeListener, which shares currentTime and
 * simpleDateFormat with this activity. The view model's result streams close the screen on
 * success.
 */
package com.example.smartgencloud.ui.activity.maintenance

import android.os.Bundle
import app.common.util.showToast
import app.common.util.getString2
import app.common.util.initBack
import app.common.util.isEqualStr
import app.common.util.textString
import com.example.smartgencloud.R
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivityAddMaintenanceBinding
import com.example.smartgencloud.ui.activity.maintenance.viewmodel.MaintenanceViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.popup.TimePickerPopup
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import app.common.util.ViewClickUtil
import app.common.util.ViewVisibilityUtil

class AddMaintenanceActivity : BaseActivity<MaintenanceViewModel, ActivityAddMaintenanceBinding>() {
    /**
     * Set in initView; the date-picker click handler and RecentDayTimeListener both use it, so
     * they must not run before initView.
     */
    lateinit var simpleDateFormat: SimpleDateFormat
    var name: String = ""
    var cycleday: String = ""
    var cyclehours: String = ""
    var aheadday: String = ""
    var aheadhours: String = ""
    var recentday: String = ""
    var recenthours: String = ""
    var token: String = ""
    var type: String = ""
    var itemid: String = ""
    /**
     * Holds the last date shown or picked, in yyyy-MM-dd form; it seeds the picker's default date,
     * so reopening the picker starts on the previous choice.
     */
    var currentTime: String = ""

    override fun onRequestSuccess() {
        toolbar.initBack(getString2(R.string.maintenance_add_item)) {
            finish()
        }
        // Any mode other than "add" is treated as editing, so the existing item's values and its
        // itemid come from the extras; recent day and hours are never read here.
        val bundle: Bundle? = intent.extras
        bundle?.let {
            token = it.getString("token").toString()
            type = it.getString("type").toString()
            if (!type.isEqualStr("add")) {
                name = it.getString("name").toString()
                cycleday = it.getString("cycleday").toString()
                cyclehours = it.getString("cyclehours").toString()
                aheadday = it.getString("aheadday").toString()
                aheadhours = it.getString("aheadhours").toString()
                itemid = it.getString("itemid").toString()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The trailing asterisk marks these titles as required, and the same text goes on both the
        // day and hour rows.
        mDataBind.tvMaintenReminderTitleOne.text = "${getString2(R.string.maintenance_reminder_advance)}*"
        mDataBind.tvMaintenReminderTitleTwo.text = "${getString2(R.string.maintenance_reminder_advance)}*"
        mDataBind.tvMaintenRecentTitleOne.text = "${getString2(R.string.maintenance_recent)}*"
        mDataBind.tvMaintenRecentTitleTwo.text = "${getString2(R.string.maintenance_recent)}*"

        // Editing hides the recent-maintenance rows, since updateMaintenance does not send recent
        // day or hours.
        if (!type.isEqualStr("add")) {
            ViewVisibilityUtil.hide(mDataBind.llMaintenRecentDay)
            ViewVisibilityUtil.hide(mDataBind.llMaintenRecentH)
            mDataBind.etMaintenProject.setText(name)
            mDataBind.etMaintenCycleDay.setText(cycleday)
            mDataBind.etMaintenCycleH.setText(cyclehours)
            mDataBind.etMaintenReminderDay.setText(aheadday)
            mDataBind.etMaintenReminderH.setText(aheadhours)
        }
        // Starts currentTime at today's date, so the first picker opens on today.
        simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        val time = Date(System.currentTimeMillis())
        currentTime = simpleDateFormat.format(time)
    }

    override fun onBindViewClick() {
        ViewClickUtil.setOnClick(mDataBind.etMaintenRecentDay) {
            val day = Calendar.getInstance()
            // Parsing currentTime back through the same formatter keeps the picker in step with
            // the field's last confirmed value.
            day.time = simpleDateFormat.parse(currentTime)//控件显示当前日期
            val timePickerPopup = TimePickerPopup(this@AddMaintenanceActivity)
                .setDefaultDate(day)
                .setTimePickerListener(RecentDayTimeListener(this@AddMaintenanceActivity))
            XPopup.Builder(this@AddMaintenanceActivity)
                .isDestroyOnDismiss(true)
                .asCustom(timePickerPopup)
                .show()
        }
        ViewClickUtil.setOnClick(mDataBind.btAddBottom) {
            // Fields are re-read on every tap, overwriting the values loaded from extras.
            name = mDataBind.etMaintenProject.textString()
            cycleday = mDataBind.etMaintenCycleDay.textString()
            cyclehours = mDataBind.etMaintenCycleH.textString()
            aheadday = mDataBind.etMaintenReminderDay.textString()
            aheadhours = mDataBind.etMaintenReminderH.textString()
            recentday = mDataBind.etMaintenRecentDay.textString()
            recenthours = mDataBind.etMaintenRecentH.textString()
            if (!type.isEqualStr("add")) {
                // Edit mode checks only the five editable values; blank means empty or
                // whitespace-only, and any blank value shows a toast and stops without a request.
                if (name.isBlank() or cycleday.isBlank() or cyclehours.isBlank()
                    or aheadday.isBlank() or aheadhours.isBlank()) {
                    showToast(getString2(R.string.complete_mes))
                    return@setOnClick
                }
                viewModel.updateMaintenance(
                    name,
                    cycleday,
                    cyclehours,
                    aheadday,
                    aheadhours,
                    token,
                    itemid
                )
            } else {
                // Add mode also requires recent day and hours, so all seven values must be
                // non-blank.
                if (name.isBlank() or cycleday.isBlank() or cyclehours.isBlank()
                    or aheadday.isBlank() or aheadhours.isBlank() or recentday.isBlank() or recenthours.isBlank()) {
                    showToast(getString2(R.string.complete_mes))
                    return@setOnClick
                }
                viewModel.addMaintenance(
                    name,
                    cycleday,
                    cyclehours,
                    aheadday,
                    aheadhours,
                    recentday,
                    recenthours,
                    token
                )
            }
        }
    }

    override fun initObserver() {
        // Both results close the screen on state "ok"; any other state shows the server's info
        // text.
        viewModel.editMaintenanceData.observe(this) {bean->
            if (bean.state.isEqualStr("ok")) {
                finish()
            } else {
                showToast(bean.info)
            }
        }
        viewModel.maintenanceCycleData.observe(this) {bean->
            if (bean.state.isEqualStr("ok")) {
                finish()
            } else {
                showToast(bean.info)
            }
        }
    }

}
