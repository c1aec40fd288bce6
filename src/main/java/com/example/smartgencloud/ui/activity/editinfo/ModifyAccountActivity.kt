/*
 * Changes the account in three steps. First, a valid phone number or e-mail is checked with
 * checkIsContains. An "ok" answer then triggers sendCode for the text in the field at that moment,
 * and an "ok" send starts a 60-second countdown that blocks another request. Submit posts the
 * account, code and user token through updateAccount, and the userid, phone and email in the reply
 * are stored before the screen closes.
 */
package com.example.smartgencloud.ui.activity.editinfo

import android.os.Bundle
import android.os.CountDownTimer
import app.common.util.SpUtil
import app.common.util.ViewClickUtil
import app.common.util.showToast
import app.common.util.getString2
import app.common.util.initBack
import app.common.util.textString
import app.config.file.check.AccountValidator
import com.example.smartgencloud.R
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivityModifyAccountBinding
import com.example.smartgencloud.ui.activity.editinfo.viewmodel.EditInfoViewModel
import okhttp3.FormBody

/** Moves the user to a new account (a mobile number or an e-mail address), confirmed by a code sent to it. */
class ModifyAccountActivity : BaseActivity<EditInfoViewModel, ActivityModifyAccountBinding>() {

    private val timer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            mDataBind.tvModifyGetCode.isClickable = false
            // Shows whole seconds left, truncated, so 59400 ms reads as "(59)" before the resend
            // text.
            mDataBind.tvModifyGetCode.text = "(" + millisUntilFinished / 1000 + ")" + getString2(R.string.resend)
        }

        override fun onFinish() {
            mDataBind.tvModifyGetCode.isClickable = true
            mDataBind.tvModifyGetCode.text = getString2(R.string.get_code)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        toolbar.initBack(getString2(R.string.ui_account_info)) { finish() }
        ViewClickUtil.setOnClick(mDataBind.tvModifyGetCode, mDataBind.btModifySubmit) {
            val account = mDataBind.etModifyAccount.textString().trim()
            when (it) {
                mDataBind.tvModifyGetCode -> {
                    // Input that AccountValidator accepts as neither a phone number nor an e-mail
                    // is flagged on the field, and nothing is sent.
                    if (AccountValidator.isPhone(account) || AccountValidator.isEmail(account)) {
                        viewModel.checkIsContains(account)
                    } else {
                        mDataBind.etModifyAccount.error = getString2(R.string.account_err)
                    }
                }
                mDataBind.btModifySubmit -> {
                    // The code is tested for emptiness before trimming and is trimmed only when it
                    // is sent.
                    if (account.isEmpty() || mDataBind.etModifyCode.textString().isEmpty()) {
                        showToast(getString2(R.string.complete_mes))
                    } else {
                        viewModel.updateAccount(FormBody.Builder()
                            .add("utoken", SpUtil.getMMKV().getString("userToken", "").toString())
                            .add("account", account)
                            .add("code", mDataBind.etModifyCode.textString().trim())
                            .build())
                    }
                }
            }
        }
    }

    override fun onRequestSuccess() {
        // the new account is free: send it its code
        viewModel.checkIsData.observe(this) {
            // The account is read again from the field, so any text edited after the check is what
            // receives the code.
            if (it.state == "ok") viewModel.sendCode(mDataBind.etModifyAccount.textString().trim()) else showToast(it.info)
        }
        viewModel.sendCodeData.observe(this) {
            showToast(it.info)
            if (it.state == "ok") timer.start()
        }
        viewModel.accountData.observe(this) {
            SpUtil.getMMKV().putString("userid", it.userid)
            SpUtil.getMMKV().putString("userPhone", it.phone)
            SpUtil.getMMKV().putString("userEmail", it.email)
            showToast(getString2(R.string.edit_success))
            finish()
        }
    }

    override fun onDestroy() {
        // Stopping the timer keeps onTick and onFinish from touching views after the screen is
        // gone.
        timer.cancel()
        super.onDestroy()
    }
}
