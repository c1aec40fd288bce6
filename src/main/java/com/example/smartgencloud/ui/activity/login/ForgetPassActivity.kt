/*
 * Drives a password-reset screen through three server round trips, all answered through
 * LoginViewModel's live data: check that the account exists, request a verification code, then
 * submit the new password. ClickProxy methods validate the input, show a loading dialog and start
 * the first or last call. The observers registered in onRequestSuccess hide that dialog, then
 * either toast the server's info or move on to the next step. A successful code request starts
 * TimeCount, which locks the send button for a countdown, and a successful reset closes the
 * screen.
 */
package com.example.smartgencloud.ui.activity.login

import android.os.Bundle
import android.os.CountDownTimer
import app.common.util.LoadingUtil
import app.common.util.showToast
import app.common.util.getString2
import app.config.file.check.AccountValidator
import com.common.net.model.base.LoadStatusEntity
import com.example.smartgencloud.R
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivityForgetPassBinding
import com.example.smartgencloud.entity.TransferDeviceBean
import com.example.smartgencloud.ui.activity.login.viewmodel.LoginViewModel

/**
 * Description: 忘记密码
 */
class ForgetPassActivity : BaseActivity<LoginViewModel, ActivityForgetPassBinding>() {
    /**
     * Created in initView and cancelled in onDestroy; it is lateinit, so onDestroy checks
     * isInitialized before touching it.
     */
    private lateinit var timer: TimeCount

    /**
     * A state of "ok" means the account passed the existence check, so the code request follows at
     * once; any other state only shows the server's message.
     */
    private fun onCheckCodeResult(bean: TransferDeviceBean) {
        LoadingUtil.hideLoading(this@ForgetPassActivity)
        if (bean.state == "ok") {
            viewModel.sendCode("respw")
        } else {
            showToast(bean.info)
        }
    }

    private fun onSendCodeResult(bean: TransferDeviceBean) {
        LoadingUtil.hideLoading(this@ForgetPassActivity)
        showToast(bean.info)
        if (bean.state == "ok") {
            // Only a successful request locks the send button, so after a failure the user can tap
            // it again straight away.
            timer.start()
        }
    }

    private fun onResetResult(bean: TransferDeviceBean) {
        LoadingUtil.hideLoading(this@ForgetPassActivity)
        showToast(bean.info)
        if (bean.state == "ok") {
            finish()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.viewModel = viewModel
        mDataBind.click = ClickProxy()
        // Runs 60,000 ms with a tick every 1,000 ms, which gives the button about sixty countdown
        // steps.
        timer = TimeCount(60000, 1000)
    }

    override fun onRequestSuccess() {
        viewModel.checkIsData.observe(this) {
            onCheckCodeResult(it)
        }
        viewModel.sendCodeData.observe(this) {
            onSendCodeResult(it)
        }
        viewModel.resetPassWordData.observe(this) {
            onResetResult(it)
        }
    }

    override fun showToolBar(): Boolean = false

    override fun onDestroy() {
        super.onDestroy()
        if (::timer.isInitialized) {
            timer.cancel()
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        LoadingUtil.hideLoading(this)
    }

    // 事件处理
    inner class ClickProxy {
        fun reset() {
            // The check does not trim, but the length check below does, so a password of "  abcd "
            // counts as 4 characters and is rejected.
            if (viewModel.registerword.get().isEmpty() || viewModel.registerName.get().isEmpty() || viewModel.registercode.get().isEmpty()) {
                showToast(getString2(R.string.perfect_infomation))
                return
            } else {
                // 验证密码规则
                if (viewModel.registerword.get().trim().length < 5) {
                    showToast(getString2(R.string.pass_length_unenough))
                    return
                }
                LoadingUtil.showLoading(this@ForgetPassActivity, getString2(R.string.state_load))
                viewModel.resetPassWord()
            }
        }

        fun sendCode() {
            // 验证账号类型，手机号或者邮箱
            if (AccountValidator.isPhone(viewModel.registerName.get().trim()) || AccountValidator.isEmail(viewModel.registerName.get().trim())) {
                LoadingUtil.showLoading(this@ForgetPassActivity, getString2(R.string.state_load))
                // 检查是否注册过
                viewModel.checkIsContains()
            } else {
                // Marks the account field with an error instead of showing a toast, and no request
                // is sent.
                mDataBind.etInputAccount.error = resources.getString(R.string.account_err)
                return
            }
        }

        fun back() {
            finish()
        }
    }

    // 倒计时类，发送验证码用到
    open inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            mDataBind.forgetSendNum.text = getString2(R.string.get_code)
            mDataBind.forgetSendNum.isClickable = true
            mDataBind.forgetSendNum.setBackgroundResource(R.drawable.shape_login_select)
        }

        /**
         * Integer division floors the seconds, so 42,700 ms left shows (42); the button stays
         * disabled until onFinish re-enables it.
         */
        override fun onTick(millisUntilFinished: Long) {
            mDataBind.forgetSendNum.setBackgroundResource(R.drawable.shpe_send_auth_code_select)
            mDataBind.forgetSendNum.isClickable = false
            mDataBind.forgetSendNum.text =
                "(" + millisUntilFinished / 1000 + ")" + getString2(R.string.resend)
        }
    }
}
