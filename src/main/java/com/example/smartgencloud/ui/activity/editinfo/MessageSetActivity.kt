package com.example.smartgencloud.ui.activity.editinfo

import android.Manifest
import android.os.Bundle
import app.common.util.SpUtil
import app.common.util.showToast
import app.common.util.getString2
import app.common.util.initBack
import app.garlador.ui.settings.MessageSetCallback
import com.example.smartgencloud.R
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivityMessageSetBinding
import com.example.smartgencloud.ui.activity.editinfo.viewmodel.EditInfoViewModel
import com.hjq.permissions.XXPermissions
import okhttp3.FormBody

/**
 * The push messages the user takes: alarms (with the fence, which raises alarms), unit status and remote
 * actions, kept as the flags alarmflag, statusflag and actionflag; "all" sets the three. Turning a message on
 * first asks for the notification permission.
 */
class MessageSetActivity : BaseActivity<EditInfoViewModel, ActivityMessageSetBinding>() {

    /** the flags chosen and not yet saved */
    private val flags = mutableMapOf<String, String>()
    /** the flags a switch turned on, set once the notification permission is granted */
    private var asked = listOf<String>()

    override fun initView(savedInstanceState: Bundle?) {
        toolbar.initBack(getString2(R.string.ui_message_set)) { finish() }
        // A flag never stored counts as "1", that is, on.
        listOf("alarmflag", "statusflag", "actionflag").forEach { flags[it] = SpUtil.getMMKV().getString(it, "1") ?: "1" }
        showFlags()
        mDataBind.run {
            listOf(
                messageAllSwitch to listOf("alarmflag", "statusflag", "actionflag"),
                messageAlarmSwitch to listOf("alarmflag"), messageFenceSwitch to listOf("alarmflag"),
                messageUnitStatusSwitch to listOf("statusflag"), messageRemoteSwitch to listOf("actionflag")
            ).forEach { (switch, keys) ->
                switch.setOnClickListener {
                    // The click has already flipped the switch, so checked here means the user
                    // turned it on.
                    if (switch.isChecked) {
                        asked = keys
                        // The switches go back to the unsaved flags, so they stay off until the
                        // permission is granted.
                        showFlags()
                        XXPermissions.with(this@MessageSetActivity).permission(Manifest.permission.POST_NOTIFICATIONS)
                            .request(MessageSetCallback(this@MessageSetActivity, true))
                    } else {
                        // Turning a message off needs no permission and is sent at once.
                        keys.forEach { flags[it] = "0" }
                        save()
                    }
                }
            }
        }
    }

    private fun showFlags() {
        mDataBind.run {
            messageAlarmSwitch.isChecked = flags["alarmflag"] == "1"
            // The fence and alarm switches share alarmflag, so they always move together.
            messageFenceSwitch.isChecked = flags["alarmflag"] == "1"
            messageUnitStatusSwitch.isChecked = flags["statusflag"] == "1"
            messageRemoteSwitch.isChecked = flags["actionflag"] == "1"
            // "all" shows on only while each of the three flags is "1".
            messageAllSwitch.isChecked = flags.values.all { it == "1" }
        }
    }

    private fun save() {
        showFlags()
        val body = FormBody.Builder().add("utoken", SpUtil.getMMKV().getString("userToken", "").toString())
        // All three flags are sent on every save, not just the one changed.
        flags.forEach { (key, value) -> body.add(key, value) }
        viewModel.setMessage(body.build())
    }

    override fun onRequestSuccess() {
        viewModel.userInfoData.observe(this) {
            // The flags the server returns are stored, and they become the defaults read on the
            // next visit.
            listOf("alarmflag" to it.alarmflag, "statusflag" to it.statusflag, "actionflag" to it.actionflag)
                .forEach { (key, value) -> SpUtil.getMMKV().putString(key, value) }
            showToast(getString2(R.string.edit_success))
        }
    }

    companion object {
        /** The notification permission was answered: turning a message on goes ahead only when it is granted. */
        @JvmStatic
        fun onPermissionResult(activity: MessageSetActivity, enabled: Boolean, list: List<*>, all: Boolean) {
            // Flags are set only when the permission request was for turning on and every
            // permission asked for was granted.
            if (enabled && all) {
                activity.asked.forEach { activity.flags[it] = "1" }
                activity.save()
            } else {
                // Flags go back to the stored values, dropping any choice the server has not yet
                // confirmed.
                SpUtil.getMMKV().run { listOf("alarmflag", "statusflag", "actionflag").forEach { activity.flags[it] = getString(it, "1") ?: "1" } }
                activity.showFlags()
                showToast(getString2(R.string.permission_dis))
            }
        }
    }
}
