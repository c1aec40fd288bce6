/*
 * Shows a bottom popup that summarizes one map device: its name, category text, address, alarm
 * label and run/stop/offline state labels. All values come in through the constructor and are
 * applied once in onCreate by hiding labels that do not apply. Tapping the info area forwards to
 * cancelListener, and tapping the "where" area forwards to confirmListener. Neither handler
 * dismisses the popup.
 */
package com.example.smartgencloud.view

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.common.util.ViewVisibilityUtil
import app.common.util.getString2
import com.example.smartgencloud.R
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

class PopupMapDeviceInfoView(
    context: Context,
    private val gsName: String,
    private val staus: Int,
    private val alarms: Int,
    private val cat: String,
    private val addre: String,
    private val cancelListener: OnCancelListener,
    private val confirmListener: OnConfirmListener

) : BottomPopupView(context) {


    lateinit var gsname: TextView
    lateinit var run: TextView
    lateinit var stop: TextView
    lateinit var alarm: TextView
    lateinit var unline: TextView
    lateinit var cloud: TextView
    lateinit var address: TextView

    lateinit var info: LinearLayout
    lateinit var gowhere: LinearLayout


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_map_gps_deviceinfo
    }

    override fun onCreate() {
        super.onCreate()

        gsname = findViewById(R.id.map_start_gsname)

        run = findViewById(R.id.map_start_state_run)
        stop = findViewById(R.id.map_start_state_stop)
        alarm = findViewById(R.id.map_start_state_alarm)
        unline = findViewById(R.id.map_start_state_unline)

        cloud = findViewById(R.id.map_start_cat_cloud)
        address = findViewById(R.id.device_map_address)


        info = findViewById(R.id.device_map_info)
        gowhere = findViewById(R.id.device_map_where)

        gsname.text = gsName
        cloud.text = cat

        // The address line is the localized address label, then a full-width colon, then addre.
        address.setText(getString2(R.string.address) + "：" + addre)

        // The alarm label stays visible for any nonzero alarms value, including a negative one.
        if (alarms == 0) {
            ViewVisibilityUtil.hide(alarm)
        }

        // Hide the state label that does not apply to the current state
        when (staus) {
            // Only one label is hidden per state. For example, staus 2 hides only stop, so the run
            // and unline labels remain visible. Any value other than 1 to 3 hides none of them.
            1 -> ViewVisibilityUtil.hide(unline)
            2 -> ViewVisibilityUtil.hide(stop)
            3 -> ViewVisibilityUtil.hide(run)

            else -> {}
        }

        // The popup stays open after either tap unless the listener closes it.
        info.setOnClickListener { v -> onCancel(v) }
        gowhere.setOnClickListener { v -> onConfirm(v) }
    }

    private fun onCancel(v: View?) {
        cancelListener.onCancel()
    }

    private fun onConfirm(v: View?) {
        confirmListener.onConfirm()
    }

}
