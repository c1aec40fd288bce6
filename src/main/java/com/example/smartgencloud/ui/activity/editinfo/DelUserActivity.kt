/*
 * Lets the signed-in user delete their account after confirming a verification code sent to the
 * account shown on screen. Tapping the get-code view checks whether the account text is an email
 * or a phone number, shows a loading dialog and asks the view model to send the code. A successful
 * send starts the resend countdown. A successful delete wipes the stored login data and moves to
 * the login screen.
 */
package com.example.smartgencloud.ui.activity.editinfo

import android.os.Bundle
import android.os.CountDownTimer
import com.example.smartgencloud.R
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivityDelUserBinding
import com.example.smartgencloud.entity.TransferDeviceBean
import com.example.smartgencloud.ui.activity.editinfo.viewmodel.DelUserViewModel
import com.example.smartgencloud.ui.activity.login.LoginActivity
import app.common.net.config.AppConfig
import app.common.util.LoadingUtil
import app.common.util.SpUtil
import app.common.util.showToast
import app.common.util.getString2
import app.common.util.startActivityByClass
import app.common.util.textString
import app.config.file.check.AccountValidator
import app.common.util.ViewClickUtil
import app.common.util.initBack

class DelUserActivity : BaseActivity<DelUserViewModel, ActivityDelUserBinding>() {

    /**
     * Created in initView and shared by the click handler, the result handlers and onDestroy; it
     * is the only state that drives the get-code view's label and clickability.
     */
    private lateinit var timer: TimeCount

    /**
     * 验证码发送类型  "email" "phone"
     */
    var type = ""

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mDataBind.viewmodel = viewModel
        toolbar.initBack(getString2(R.string.account_del)) {
            finish()
        }
        // Pre-fills the account field from the stored "userid", so by default the code goes to
        // that stored account.
        mDataBind.modifyEditAccount.setText(SpUtil.getMMKV().decodeString("userid"))
        // A 60-second countdown that ticks once per second.
        timer = TimeCount(60000, 1000)
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        ViewClickUtil.setOnClick(mDataBind.tvGetCode, mDataBind.btAccountSubmit) {
            when (it.id) {
                mDataBind.tvGetCode.id -> {
                    // Email is tested before phone, so text accepted by both validators is treated
                    // as email; text that matches neither gets an error marker and returns before
                    // any loading dialog or request.
                    if (AccountValidator.isEmail(mDataBind.modifyEditAccount.textString())) {
                        type = "email"
                        LoadingUtil.showLoading(this, getString2(R.string.state_load))
                    } else if (AccountValidator.isPhone(mDataBind.modifyEditAccount.textString())) {
                        type = "phone"
                        LoadingUtil.showLoading(this, getString2(R.string.state_load))
                    } else {
                        mDataBind.modifyEditAccount.error = resources.getString(R.string.account_err)
                        return@setOnClick
                    }
                    // Sends the same trimmed-or-not text that was validated, read again from the
                    // field.
                    viewModel.sendCode(mDataBind.modifyEditAccount.textString())
                }

                mDataBind.btAccountSubmit.id -> {
                    // With an empty code the tap does nothing and shows no message; no loading
                    // dialog is shown for the delete request.
                    if (viewModel.code.get().isNotEmpty()) {
                        viewModel.delUser()
                    }
                }
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Both results arrive as TransferDeviceBean and are routed to their own handler below.
        viewModel.delUserData.observe(this) { onDeleteResult(it) }
        viewModel.sendCodeData.observe(this) { onCodeSentResult(it) }
    }

    private fun onCodeSentResult(bean: TransferDeviceBean) {
        showToast(bean.info)
        LoadingUtil.hideLoading(this)
        // The toast and hiding the loading dialog happen for any state; only "ok" locks the button
        // into the countdown, so a failed send can be retried at once.
        if (bean.state == "ok") {
            timer.start()
        }
    }

    private fun onDeleteResult(bean: TransferDeviceBean) {
        showToast(bean.info)
        LoadingUtil.hideLoading(this)
        if (bean.state == "ok") {
            // The photo is reset to the server's default picture rather than removed, while the
            // token, id, contact, password and nickname keys are deleted and isLogin is set to
            // false.
            SpUtil.getMMKV().putString("userPhoto", AppConfig.baseUrl+"/Public/pic/user.jpg")
            SpUtil.getMMKV().remove("userToken")
            SpUtil.getMMKV().remove("userid")
            SpUtil.getMMKV().remove("userPhone")
            SpUtil.getMMKV().remove("userEmail")
            SpUtil.getMMKV().remove("userPassword")
            SpUtil.getMMKV().remove("userNickname")
            SpUtil.getMMKV().putBoolean("isLogin", false)
            finish()
            startActivityByClass(LoginActivity::class.java)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Guards against onDestroy running before initView has assigned the timer, which would
        // otherwise throw on access.
        if (this::timer.isInitialized) {
            timer.cancel()
        }
    }

    /**
     * 获取验证码后的重发倒计时
     */
    open inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // Re-disabled on every tick so the view stays unclickable for the whole countdown.
            mDataBind.tvGetCode.isClickable = false
            // Integer division drops the remainder, e.g. 42500 ms left shows "(42)" followed by
            // the resend text.
            mDataBind.tvGetCode.text =
                "(" + millisUntilFinished / 1000 + ")" + resources.getString(R.string.resend)
        }

        override fun onFinish() {
            // Restores the label and clickability so a new code can be requested.
            mDataBind.tvGetCode.text = resources.getString(R.string.get_code)
            mDataBind.tvGetCode.isClickable = true
        }
    }

}
