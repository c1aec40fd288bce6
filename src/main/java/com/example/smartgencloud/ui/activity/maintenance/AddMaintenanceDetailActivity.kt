/*
 * Fills the form from intent extras and, on submit, checks that all four fields hold text. It then
 * adds a record to the cycle named by cycleid, or updates the record named by id when that extra
 * is present. The shared pickDay helper fills the date field through a picker popup. The screen
 * closes when editMaintenanceData reports "ok" and shows the server's message otherwise.
 */
package com.example.smartgencloud.ui.activity.maintenance

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.common.util.ViewClickUtil
import app.common.util.showToast
import app.common.util.getString2
import app.common.util.initBack
import app.common.util.isEqualStr
import app.common.util.textString
import com.example.smartgencloud.R
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivityAddMaintenanceDetailBinding
import com.example.smartgencloud.ui.activity.maintenance.viewmodel.MaintenanceViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.listener.TimePickerListener
import com.lxj.xpopupext.popup.TimePickerPopup
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Records a service done in a maintenance cycle ("token", "cycleid"), or edits a record when started with one
 * ("id", "time", "project", "model", "remark", its fields pre-filled); closes on the server's OK.
 */
class AddMaintenanceDetailActivity : BaseActivity<MaintenanceViewModel, ActivityAddMaintenanceDetailBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        toolbar.initBack(getString2(R.string.ui_maint_record)) { finish() }
        // Extras that are absent, as when adding a record, leave these fields empty.
        mDataBind.etMaintenDetailTime.text = intent.getStringExtra("time")
        mDataBind.etMaintenDetailProject.setText(intent.getStringExtra("project"))
        mDataBind.etMaintenDetailModel.setText(intent.getStringExtra("model"))
        mDataBind.etMaintenDetailRemark.setText(intent.getStringExtra("remark"))
    }

    override fun onBindViewClick() {
        ViewClickUtil.setOnClick(mDataBind.etMaintenDetailTime) { pickDay(mDataBind.etMaintenDetailTime) }
        ViewClickUtil.setOnClick(mDataBind.btAddBottom) {
            val time = mDataBind.etMaintenDetailTime.textString()
            val project = mDataBind.etMaintenDetailProject.textString().trim()
            val model = mDataBind.etMaintenDetailModel.textString().trim()
            val remark = mDataBind.etMaintenDetailRemark.textString().trim()
            // The non-short-circuit `or` evaluates all four checks, and any blank field blocks the
            // save.
            if (time.isBlank() or project.isBlank() or model.isBlank() or remark.isBlank()) {
                showToast(getString2(R.string.complete_mes))
                return@setOnClick
            }
            val token = intent.getStringExtra("token") ?: ""
            val id = intent.getStringExtra("id")
            // A missing id means a new record; a missing token or cycleid is sent as an empty
            // string.
            if (id == null) viewModel.addMaintenanceDetail(intent.getStringExtra("cycleid") ?: "", time, project, model, remark, token)
            else viewModel.updateMaintenanceDetail(id, time, project, model, remark, token)
        }
    }

    override fun initObserver() {
        viewModel.editMaintenanceData.observe(this) { bean ->
            if (bean.state.isEqualStr("ok")) finish() else showToast(bean.info)
        }
    }
}

/** Opens the date picker on the day [field] shows (today when it shows none) and writes the confirmed day there, as yyyy-MM-dd. */
fun pickDay(field: TextView) {
    // Parsing and formatting share one pattern, so a day written here reads back as the picker's
    // default the next time.
    val format = SimpleDateFormat("yyyy-MM-dd")
    val day = Calendar.getInstance()
    // An empty field leaves the default at the current day.
    if (field.text.isNotEmpty()) day.time = format.parse(field.textString())
    val picker = TimePickerPopup(field.context).setDefaultDate(day).setTimePickerListener(object : TimePickerListener {
        override fun onTimeConfirm(date: Date, view: View) {
            field.text = format.format(date)
        }

        // Scrolling the picker changes nothing; only the confirmed day is written.
        override fun onTimeChanged(date: Date?) {}
    })
    // The popup is destroyed on dismiss, so each call builds a fresh picker.
    XPopup.Builder(field.context).isDestroyOnDismiss(true).asCustom(picker).show()
}
