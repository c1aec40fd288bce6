/*
 * Subscribes to a unit. The code can arrive as "hostid" from SaoDeviceActivity, and the subscribe
 * code is typed. Both are trimmed and required, then posted with the stored user token through
 * setSubscribe. A reply with state "ok" closes the screen; any other reply only shows its message.
 */
package com.example.smartgencloud.ui.activity.setdevice

import android.os.Bundle
import app.common.util.SpUtil
import app.common.util.ViewClickUtil
import app.common.util.showToast
import app.common.util.getString2
import app.common.util.initBack
import app.common.util.textString
import com.example.smartgencloud.R
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivityAddSubscribeBinding
import com.example.smartgencloud.ui.activity.setdevice.viewmodel.AddDeviceViewModel
import okhttp3.FormBody

/** Subscribes to a unit by its code and the subscribe (or control) code its owner gives. */
class AddSubscribeActivity : BaseActivity<AddDeviceViewModel, ActivityAddSubscribeBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        toolbar.initBack(getString2(R.string.subscribe_device)) { finish() }
        mDataBind.etSubscribeHostid.setText(intent.getStringExtra("hostid"))
        ViewClickUtil.setOnClick(mDataBind.btSubscribeSubmit) {
            val hostid = mDataBind.etSubscribeHostid.textString().trim()
            val code = mDataBind.etSubscribeCode.textString().trim()
            if (hostid.isEmpty() || code.isEmpty()) {
                showToast(getString2(R.string.complete_mes))
            } else {
                // The user token is stored under "userToken"; a missing one is sent as "".
                viewModel.setSubscribe(FormBody.Builder()
                    .add("utoken", SpUtil.getMMKV().getString("userToken", "").toString())
                    .add("hostid", hostid)
                    .add("subcode", code)
                    .build())
            }
        }
    }

    override fun onRequestSuccess() {
        viewModel.submitData.observe(this) {
            showToast(it.info)
            // Unlike adding a unit, no result is set for the screen that opened this one.
            if (it.state == "ok") finish()
        }
    }
}
