package com.example.smartgencloud.ui.activity.setdevice

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.example.smartgencloud.R
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivitySubconCodeBinding
import com.example.smartgencloud.ui.activity.setdevice.viewmodel.AddDeviceViewModel
import app.common.util.SpUtil
import app.common.util.dismissLoading
import app.common.util.getString2
import app.common.util.inputText
import app.common.util.setOnClick
import app.common.util.setup
import app.common.util.showLoading
import app.common.util.updateInfo
import okhttp3.FormBody

/**
 * Shows and edits a device's subscribe, control and lock codes, loading the current values on open
 * and returning RESULT_OK after a successful save.
 */
class SubConCodeActivity
    : BaseActivity<AddDeviceViewModel, ActivitySubconCodeBinding>() {
    var token = ""

    override fun initView(savedInstanceState: Bundle?) {
        toolBar.setup( getString2(R.string.sub_con_code)) { finish() }
        intent.extras?.run {
           // A missing "token" extra becomes the text "null" through toString(), not an empty
           // string.
           token = getString("token").toString()
        }
        // The query string is built by hand, so the user token and device token are sent without
        // URL encoding.
        viewModel.getSubConCode(
            "?utoken=" + SpUtil.getSp().getString(
                "userToken",
                ""
            ) + "&token=" + token
        )
    }

    override fun onBindViewClick() {
        setOnClick(
            mDataBind.subCodeEdit
        ) {
            // The empty check comes first so blank fields get the fill-in message rather than the
            // length hint.
            if (mDataBind.controlCode.text.isNotEmpty() && mDataBind.subscribeCode.text.isNotEmpty()) {
                // Both codes need at least four characters before they are submitted
                if (mDataBind.controlCode.inputText.length >= 4 && mDataBind.subscribeCode.inputText.length >= 4) {
                    // The lock code is sent as typed, with no empty or length check, unlike the
                    // other two codes.
                    val json = FormBody.Builder()
                        .add(
                            "utoken",
                            SpUtil.getSp().getString("userToken", "").toString()
                        )
                        .add("token", token)
                        .add(
                            "subcode",
                            mDataBind.subscribeCode.inputText
                        )
                        .add(
                            "concode",
                            mDataBind.controlCode.inputText
                        )
                        .add("lockcode", mDataBind.edidLockCode.inputText)
                        .build()
                    // The loading dialog is dismissed only by the updateSubConCodeData observer,
                    // so each save must produce a response there.
                    this@SubConCodeActivity.showLoading(getString2(R.string.state_load))
                    viewModel.setSubConCode(json)
                } else {
                    getString2(R.string.see_hint).updateInfo()
                }
            } else {
                getString2(R.string.perfect_infomation).updateInfo()
            }
        }
    }

    override fun onRequestSuccess() {
        // An "ok" response without data still shows the server's info text instead of clearing the
        // fields.
        viewModel.subConCodeData.observe(this@SubConCodeActivity) {
            if (it.state == "ok") {
                if (it.data != null) {
                    mDataBind.controlCode.setText(it.data.concode)
                    mDataBind.subscribeCode.setText(it.data.subcode)
                    mDataBind.edidLockCode.setText(it.data.lockcode)
                }else{
                    it.info.updateInfo()
                }
            } else {
                it.info.updateInfo()
            }
        }
        viewModel.updateSubConCodeData.observe(this@SubConCodeActivity) {
            dismissLoading(this@SubConCodeActivity)
            if (it.state == "ok") {
                // The caller only learns that the save succeeded; the new codes are not put in the
                // result Intent.
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
            // The info message is shown on success too, after finish() has been called.
            it.info.updateInfo()
        }
    }
}
