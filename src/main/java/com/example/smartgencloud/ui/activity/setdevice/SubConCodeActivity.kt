/*
 * Loads the control, subscription and lock codes for the device whose token arrives in the intent,
 * shows them in editable fields and submits edited values. initView starts the fetch,
 * onBindViewClick checks the fields and posts a form, and onRequestSuccess observes both
 * view-model results. A successful update saves the lock code locally, returns RESULT_OK and
 * closes the screen.
 */
package com.example.smartgencloud.ui.activity.setdevice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.example.smartgencloud.R
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivitySubconCodeBinding
import com.example.smartgencloud.ui.activity.setdevice.viewmodel.AddDeviceViewModel
import app.common.util.SpUtil
import app.common.util.getString2
import okhttp3.FormBody
import app.common.util.LoadingUtil
import app.common.util.ViewClickUtil
import app.common.util.showToast
import app.common.util.initBack
import app.common.util.textString

class SubConCodeActivity
    : BaseActivity<AddDeviceViewModel, ActivitySubconCodeBinding>() {
    // Device token taken from the intent extras and sent with both the fetch and the update.
    var token = ""

    override fun initView(savedInstanceState: Bundle?) {
        toolbar.initBack( getString2(R.string.sub_con_code)) { finish() }
        intent.extras?.run {
           token = getString("token").toString()
        }
        // The stored user token (empty if unset) and the device token form the query string, e.g.
        // "?utoken=u1&token=d9".
        viewModel.getSubConCode(
            "?utoken=" + SpUtil.getMMKV().getString(
                "userToken",
                ""
            ) + "&token=" + token
        )
    }

    override fun onBindViewClick() {
        ViewClickUtil.setOnClick(
            mDataBind.subCodeEdit
        ) {
            // Empty control or subscription codes get the "perfect information" toast; the lock
            // code is never checked and may be sent empty.
            if (mDataBind.controlCode.text.isNotEmpty() && mDataBind.subscribeCode.text.isNotEmpty()) {
                // Both codes need at least four characters before they are submitted
                if (mDataBind.controlCode.textString().length >= 4 && mDataBind.subscribeCode.textString().length >= 4) {
                    val body = FormBody.Builder()
                        .add(
                            "utoken",
                            SpUtil.getMMKV().getString("userToken", "").toString()
                        )
                        .add("token", token)
                        .add(
                            "subcode",
                            mDataBind.subscribeCode.textString()
                        )
                        .add(
                            "concode",
                            mDataBind.controlCode.textString()
                        )
                        .add("lockcode", mDataBind.edidLockCode.textString())
                        .build()
                    // The loading dialog stays up until the updateSubConCodeData observer hides
                    // it.
                    LoadingUtil.showLoading(this@SubConCodeActivity, getString2(R.string.state_load))
                    viewModel.setSubConCode(body)
                } else {
                    showToast(getString2(R.string.see_hint))
                }
            } else {
                showToast(getString2(R.string.perfect_infomation))
            }
        }
    }

    override fun onRequestSuccess() {
        // The fields are filled only when state is "ok" and data is present; otherwise the
        // server's info text is shown.
        viewModel.subConCodeData.observe(this@SubConCodeActivity) {
            if (it.state == "ok") {
                if (it.data != null) {
                    mDataBind.controlCode.setText(it.data.concode)
                    mDataBind.subscribeCode.setText(it.data.subcode)
                    mDataBind.edidLockCode.setText(it.data.lockcode)
                }else{
                    showToast(it.info)
                }
            } else {
                showToast(it.info)
            }
        }
        viewModel.updateSubConCodeData.observe(this@SubConCodeActivity) {
            LoadingUtil.hideLoading(this@SubConCodeActivity)
            if (it.state == "ok") {
                // Saves the lock code as typed in the field, not a value from the response.
                SpUtil.getMMKV().putString("lockCode", mDataBind.edidLockCode.textString())
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
            // Runs on success as well as failure, so the server message shows even as the screen
            // closes.
            showToast(it.info)
        }
    }
}
