/*
 * Runs the account registration screen. initView binds the shared LoginViewModel and a click
 * handler to the layout, makes two parts of the agreement text clickable, and prepares a 60-second
 * countdown. Each click validates the input, shows a loading dialog and calls the view model. The
 * observers set in onRequestSuccess hide that dialog and toast the server message. On state "ok"
 * they either start the countdown or cache the user and close the screen. The countdown locks the
 * resend button until it ends, and onDestroy cancels it.
 */
package com.example.smartgencloud.ui.activity.login

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import app.common.cache.UserInfoCache
import app.common.net.config.AppConfig
import app.common.util.showToast
import app.common.util.getString2
import app.common.util.isEqualStr
import app.config.file.check.AccountValidator
import com.example.smartgencloud.R
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivityUserRegisterBinding
import com.example.smartgencloud.ui.activity.AgreementActivity
import com.example.smartgencloud.ui.activity.login.viewmodel.LoginViewModel
import app.common.util.LoadingUtil

class UserRegisterActivity : BaseActivity<LoginViewModel, ActivityUserRegisterBinding>() {
    /**
     * 重新获取验证码倒计时
     */
    private lateinit var timer: TimeCount

    override fun showToolBar() = false

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.viewModel = viewModel
        mDataBind.click = RegisterClickHandler()
        // The timer runs 60 000 ms in 1 000 ms ticks. The tick label uses whole seconds, so 42 500
        // ms left shows as (42).
        timer = TimeCount(60 * 1000, 1000)
        val spannableStringBuilder: SpannableStringBuilder =
            SpannableStringBuilder(getString2(R.string.user_aggrement))
        // The span ranges are fixed character offsets into the localized agreement string: one
        // pair for the en-us text and one for every other language. Changing that string's wording
        // means updating these offsets, and an end past the string's length makes setSpan throw.
        if (getString2(R.string.lable_lang).isEqualStr("en-us")) {
            spannableStringBuilder.setSpan(
                TextClick(),
                53,
                67,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.setSpan(
                PrivacyPolicyClick(),
                71,
                85,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            spannableStringBuilder.setSpan(
                TextClick(),
                8,
                12,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableStringBuilder.setSpan(
                PrivacyPolicyClick(),
                13,
                17,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        mDataBind.tvUserAggrement.text = spannableStringBuilder
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        mDataBind.tvUserAggrement.movementMethod = LinkMovementMethod.getInstance()
        //清除点击时的高亮背景
        mDataBind.tvUserAggrement.highlightColor = Color.TRANSPARENT
    }

    override fun onRequestSuccess() {
        // Each observer hides the loading dialog that the click handler showed before calling the
        // view model.
        viewModel.sendCodeData.observe(this) {
            LoadingUtil.hideLoading(this)
            showToast(it.info)
            if (it.state == "ok") {
                // Only a successful send locks the button; after a failure it stays clickable for
                // another try.
                timer.start()
            }
        }

        viewModel.registerData.observe(this) {
            LoadingUtil.hideLoading(this)
            if (it.state == "ok") {
                //保存到缓存
                UserInfoCache.instance.save(it)
                //注册成功页面界面消失
                showToast(it.info)
                finish()
            } else {
                showToast(it.info)
            }
        }
    }

    /**
     * 注册相关的点击事件
     */
    inner class RegisterClickHandler() {

        /**
         * 返回
         */
        fun goBack() {
            finish()
        }

        /**
         * 提交注册信息
         */
        fun submitRegistration() {
            //判断用户名，密码，昵称，验证是否填写完整
            if ((viewModel.registerword.get().isNotEmpty()) && (viewModel.registerName.get()
                    .isNotEmpty()) && (viewModel.registerNickName.get()
                    .isNotEmpty()) && (viewModel.registercode.get().isNotEmpty())
            ) {
                //判断密码位数
                if (viewModel.registerword.get().trim().length < 5) {
                    // Checks run in order: all four fields filled, then a trimmed password of at
                    // least 5 characters, then the agreement box ticked. For example, "  abc  "
                    // trims to 3 characters and is rejected here.
                    showToast(getString2(R.string.pass_length_unenough))
                } else if (!mDataBind.cbUserXieyi.isChecked) {//同意协议
                    showToast(getString2(R.string.accept_xieyi))
                } else {
                    // The loading dialog is dismissed only when registerData emits.
                    LoadingUtil.showLoading(this@UserRegisterActivity, getString2(R.string.state_load))
                    viewModel.register()
                }
            } else {
                showToast(getString2(R.string.perfect_infomation))
            }
        }

        /**
         * 请求验证码
         */
        fun requestVerificationCode() {
            // The trimmed account must pass as a phone number or an email address. Otherwise the
            // error is shown on the input field and no code is requested.
            if (AccountValidator.isPhone(viewModel.registerName.get().trim())
                || AccountValidator.isEmail(viewModel.registerName.get().trim())
            ) {
                LoadingUtil.showLoading(this@UserRegisterActivity, getString2(R.string.state_load))
                viewModel.sendCode("reg")
            } else {
                mDataBind.etInputAccount.error = this@UserRegisterActivity.resources.getString(R.string.account_err)
            }
        }

    }

    /**
     * 验证码获取之后设定到时时间
     */
    inner class TimeCount(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * Each tick re-applies the disabled background and non-clickable state, so the button
         * stays locked for the whole countdown.
         */
        override fun onTick(millisUntilFinished: Long) {
            mDataBind.registerSendNum
                .setBackgroundResource(R.drawable.shpe_send_auth_code_select)
            mDataBind.registerSendNum.isClickable = false
            mDataBind.registerSendNum
                .text =
                "(" + millisUntilFinished / 1000 + ")" + getString2(R.string.resend)
        }

        /**
         * Restores the original label, clickability and background once time runs out.
         */
        override fun onFinish() {
            mDataBind.registerSendNum
                .text = getString2(R.string.get_code)
            mDataBind.registerSendNum.isClickable = true
            mDataBind.registerSendNum
                .setBackgroundResource(R.drawable.shape_login_select)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops later ticks from writing to the views of a destroyed activity. The
        // isInitialized check skips cancel when the timer was never assigned.
        if (this::timer.isInitialized) {
            timer.cancel()
        }
    }

    /**
     * 服务协议跳转
     */
    class TextClick : ClickableSpan() {
        /**
         * This is a nested class, not an inner one, so it takes its context from the tapped view.
         * It opens AgreementActivity with the page URL under the "agUrl" key.
         */
        override fun onClick(widget: View) {
            val intent = Intent(widget.context, AgreementActivity::class.java)
            intent.putExtra("agUrl", AppConfig.baseUrl + "Public/cloud/agreement.html")
            widget.context.startActivity(intent)
        }

        /**
         * Sets only a fixed colour and does not call super, so the link loses the default
         * underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor("#1876FE")
        }
    }

    /**
     * 隐私协议跳转
     */
    class PrivacyPolicyClick : ClickableSpan() {
        /**
         * Works like TextClick but opens the privacy policy page.
         */
        override fun onClick(widget: View) {
            val intent = Intent(widget.context, AgreementActivity::class.java)
            intent.putExtra("agUrl", AppConfig.baseUrl + "Public/cloud/pripolicy.html")
            widget.context.startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor("#1876FE")
        }
    }

}
