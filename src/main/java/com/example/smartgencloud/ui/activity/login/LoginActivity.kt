/*
 * Runs the sign-in screen: it checks the account and password fields, sends them to LoginViewModel
 * as a form body, and on success stores the returned user fields in MMKV and closes. It also turns
 * two ranges of the agreement text into links and offers a region switch. That switch rewrites the
 * AppConfig endpoints, saves the region and language, and restarts the app from SplashActivity.
 * Request failures only hide the loading dialog, and only the phoneloginjson request shows its
 * error text.
 */
package com.example.smartgencloud.ui.activity.login

import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import app.common.net.config.AppConfig
import app.common.util.LoadingUtil
import app.common.util.SpUtil
import app.common.util.showToast
import app.common.util.getString2
import app.common.util.isEqualStr
import app.common.util.startActivityByClass
import app.config.file.check.AccountValidator
import com.common.net.model.base.LoadStatusEntity
import com.example.smartgencloud.R
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivityLoginBinding
import com.example.smartgencloud.entity.UserInfoBean
import com.example.smartgencloud.ui.activity.AgreementActivity
import com.example.smartgencloud.ui.activity.login.viewmodel.LoginViewModel
import com.example.smartgencloud.ui.activity.splash.SplashActivity
import java.util.Locale
import me.jessyan.autosize.AutoSizeCompat
import okhttp3.FormBody
import app.language.core.LanguageManager

/**
 * Description: 登录页
 */
class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.viewModel = viewModel
        // 设置事件监听
        mDataBind.click = LoginClickProxy()
        // 初始化协议和隐私政策
        val style = SpannableStringBuilder(getString2(R.string.user_aggrement))
        // 设置部分文字变成可点击的文本
        if (getString2(R.string.lable_lang).isEqualStr("en-us")) {
            // Offsets are character indices into the localized user_aggrement string, start
            // inclusive and end exclusive, so in the non-English branch characters 8–11 open the
            // agreement and 13–16 the privacy policy. Rewording the string means updating these
            // numbers.
            style.setSpan(TextClick(), 53, 67, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            style.setSpan(PrivacyPolicyClick(), 71, 85, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else {
            style.setSpan(TextClick(), 8, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            style.setSpan(PrivacyPolicyClick(), 13, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // 赋值并设置点击事件生效
        mDataBind.tvUserAggrement.text = style
        // ClickableSpan receives taps only when the TextView has LinkMovementMethod; the
        // transparent highlight hides the pressed background on a link.
        mDataBind.tvUserAggrement.movementMethod = LinkMovementMethod.getInstance()
        mDataBind.tvUserAggrement.highlightColor = Color.TRANSPARENT
        // 设置切换地区
        if (SpUtil.getMMKV().getBoolean("isChina", true)) {
            // The saved region (China when nothing is stored) is checked before the listener below
            // is attached, so restoring it does not trigger a restart.
            mDataBind.rbChangeChina.isChecked = true
        } else {
            mDataBind.rbChangeOther.isChecked = true
        }

        // 设置切换地区
        mDataBind.rgChangeArea.setOnCheckedChangeListener { radioGroup, id ->
            when (id) {
                // 切换地区到中国
                R.id.rb_change_china -> {
                    // Base, WebSocket and service URLs are all switched together, and the region
                    // flag and language are saved so the choice lasts across launches.
                    AppConfig.baseUrl = "https://www.region-a.example/"
                    AppConfig.webSocketUrl = "wss://www.region-a.example:8080/ws"
                    AppConfig.serviceUrl = "https://www.region-a.example:8080/"
                    SpUtil.getMMKV().putBoolean("isChina", true)
                    SpUtil.getMMKV().putString("language", "zh-cn")
                    LanguageManager.setLanguage(this, Locale.CHINA)
                }
                // 切换地区到其它地区
                R.id.rb_change_other -> {
                    AppConfig.baseUrl = "https://www.region-b.example/"
                    AppConfig.webSocketUrl = "wss://www.region-b.example:8080/ws"
                    AppConfig.serviceUrl = "https://www.region-b.example:8080/"
                    SpUtil.getMMKV().putBoolean("isChina", false)
                    SpUtil.getMMKV().putString("language", "en-us")
                    LanguageManager.setLanguage(this, Locale.US)
                }
            }
            // NEW_TASK with CLEAR_TASK drops the whole back stack, so every screen is rebuilt with
            // the new endpoints and locale.
            val intent = Intent(
                this,
                SplashActivity::class.java
            )
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            overridePendingTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out)
        }
    }

    /**
     * isLogin is the flag other code reads to decide whether a user is signed in; the remaining
     * fields copy the server's UserInfoBean one by one under fixed keys.
     */
    private fun onLoginSuccess(bean: UserInfoBean) {
        // 存储用户信息
        LoadingUtil.hideLoading(this)
        // 这个字段用来判断是否登录的
        SpUtil.getMMKV().putBoolean("isLogin", true)
        SpUtil.getMMKV().putString("userPhoto", bean.photo)
        SpUtil.getMMKV().putString("userToken", bean.utoken)
        SpUtil.getMMKV().putString("userid", bean.userid)
        SpUtil.getMMKV().putString("userPassword", bean.password)
        SpUtil.getMMKV().putString("userNickname", bean.name)
        SpUtil.getMMKV().putString("userPhone", bean.phone)
        SpUtil.getMMKV().putString("userEmail", bean.email)
        SpUtil.getMMKV().putString("alarmflag", bean.alarmflag)
        SpUtil.getMMKV().putString("statusflag", bean.statusflag)
        SpUtil.getMMKV().putString("actionflag", bean.actionflag)
        // 登录成功后返回
        finish()
    }

    override fun getResources(): Resources {
        // 锁定字体大小
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
        // Converts density against a 667 design size measured on height (isBaseOnWidth is false);
        // this runs on every getResources call, so the system font size cannot rescale the layout.
        AutoSizeCompat.autoConvertDensity(super.getResources(), 667f, false)
        return super.getResources()
    }

    override fun onRequestSuccess() {
        viewModel.loginData.observe(this) {
            onLoginSuccess(it)
        }
    }

    override fun showToolBar(): Boolean = false

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        LoadingUtil.hideLoading(this)
        // Only the login request, phoneloginjson, shows its error text; other failures just close
        // the loading dialog.
        when (loadStatus.requestCode) {
            "phoneloginjson" -> {
                showToast(loadStatus.errorMessage)
            }
        }
    }

    // 事件处理
    inner class LoginClickProxy {
        fun register() {
            startActivityByClass(UserRegisterActivity::class.java)
        }

        fun forgetPass() {
            startActivityByClass(ForgetPassActivity::class.java)
        }

        fun login() {
            // 验证账号密码字符串是否为空
            if (viewModel.userName.get().trim().isEmpty()) {
                // Both fields are trimmed before the empty check, so input of only spaces is
                // rejected.
                showToast(getString2(R.string.complete_mes))
                return
            } else if (viewModel.password.get().trim().isEmpty()) {
                showToast(getString2(R.string.complete_mes))
                return
            }
            // The agreement checkbox must be ticked before any request is sent.
            if (!mDataBind.cbUserXieyi.isChecked) {
                showToast(getString2(R.string.accept_xieyi))
                return
            }
            // 验证账号类型，手机号或者邮箱
            if (AccountValidator.isPhone(viewModel.userName.get().trim()) || AccountValidator.isEmail(viewModel.userName.get().trim())) {
                // Sends trimmed values; devicetoken falls back to an empty string when none has
                // been stored.
                val body = FormBody.Builder()
                    .add("userid", viewModel.userName.get().trim())
                    .add("password", viewModel.password.get().trim())
                    .add(
                        "devicetoken",
                        SpUtil.getMMKV().getString("deviceToken", "").toString()
                    )
                    .add("timezone", SpUtil.getMMKV().decodeString("zone").toString())
                    .build()
                // 开始登录
                viewModel.login(body)
                LoadingUtil.showLoading(this@LoginActivity, getString2(R.string.state_load))
            } else {
                showToast(getString2(R.string.account_err))
            }
        }
    }

    // 收用户协议
    private class TextClick : ClickableSpan() {
        /**
         * A static nested class, so the span holds no reference to the activity; the URL is built
         * at tap time and so follows the region chosen last.
         */
        override fun onClick(widget: View) {
            val intent = Intent(
                widget.context,
                AgreementActivity::class.java
            )
            // 设置跳转路径
            intent.putExtra(
                "agUrl",
                AppConfig.baseUrl + "Public/cloud/agreement.html"
            )
            widget.context.startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            // Sets only the link color without calling super, so the link text is not underlined.
            ds.color = Color.parseColor("#1876FE")
        }
    }

    // 收隐私政策
    private class PrivacyPolicyClick : ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent(
                widget.context,
                AgreementActivity::class.java
            )
            // 设置跳转路径
            intent.putExtra(
                "agUrl",
                AppConfig.baseUrl + "Public/cloud/pripolicy.html"
            )
            widget.context.startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            // Same styling as the agreement link, so both links look alike.
            ds.color = Color.parseColor("#1876FE")
        }
    }
}
