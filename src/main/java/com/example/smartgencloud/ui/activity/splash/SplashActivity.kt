/*
 * Decides where the launch screen goes next. It first stores language, map type and time zone in
 * MMKV. On the first launch it then shows a consent dialog; on later launches it logs in again
 * with a stored token. Accepting consent, a successful login or a missing token all lead to
 * viewModel.splashImage(), whose result reaches initdata. initdata either shows the image with a
 * three-second skip countdown or, when no image URL comes back, goes straight to MainActivity.
 * Login results are written back to MMKV, and request errors either skip ahead or clear the stored
 * account; third-party SDKs start only through iniUm.
 */
package com.example.smartgencloud.ui.activity.splash

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope

import com.baidu.location.LocationClient
import com.baidu.mapapi.SDKInitializer
import com.baidu.mapapi.common.BaiduMapSDKException
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.common.net.model.base.LoadStatusEntity
import com.example.smartgencloud.R
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivitySplashBinding
import com.example.smartgencloud.entity.WelcomeBean
import com.example.smartgencloud.ui.activity.ADActivity
import com.example.smartgencloud.ui.activity.AgreementActivity
import com.example.smartgencloud.ui.activity.main.MainActivity
import com.gyf.immersionbar.ImmersionBar
import com.umeng.commonsdk.UMConfigure

import app.common.core.AppContext
import app.common.net.config.AppConfig
import app.common.util.SpUtil
import app.common.util.ViewClickUtil
import app.common.util.ViewVisibilityUtil
import app.common.util.showToast
import app.common.util.getString2
import app.common.util.startActivityByClass


import kotlinx.coroutines.launch

import okhttp3.FormBody

import java.util.Locale
import java.util.TimeZone
import app.language.core.LanguageManager

class SplashActivity : BaseActivity<SplashViewModel, ActivitySplashBinding>() {

    /**
     * Assigned only when a splash image URL exists, so every cancel first checks isInitialized.
     */
    lateinit var mDownTimer: CountDownTimer
    /**
     * Set by a skip or an image tap; onFinish reads it so a stopped countdown never navigates on
     * its own.
     */
    private var mIsStopTimer = false
    /**
     * Filled by the splashData observer before initdata runs, so the image tap handler can read
     * its title and url.
     */
    lateinit var dataBean: WelcomeBean
    var language = ""
    /**
     * Read once when the activity is constructed, so the dialog writing false only changes the
     * next launch.
     */
    val isFirst = SpUtil.getMMKV().getBoolean("app_is_first_open", true)

    private fun stopDownTimer() {
        if (this::mDownTimer.isInitialized) {
            mDownTimer.cancel()
        }
        mIsStopTimer = true // 标记点击跳过
    }

    /**
     * Finishing removes the splash screen from the back stack, so Back from MainActivity does not
     * return here.
     */
    private fun toNextActivity() {
        startActivity(Intent(this@SplashActivity, MainActivity::class.java))
        finish()
    }

    /**
     * Consent dialog, shown only when isFirst is true; its two spans open the agreement and
     * privacy pages.
     */
    private fun userAgreement() {

        val dialogView = View.inflate(this@SplashActivity, R.layout.user_prodect_about, null)
        val textView = dialogView.findViewById<TextView>(R.id.user_pro_ab_con)

        val spannableString = SpannableStringBuilder(getString2(R.string.user_protect_con))

        // Locale.US.toLanguageTag() gives "en-US", which matches the stored "en-us" when case is
        // ignored; zh-cn and zh-tw both take the else branch. Each pair of numbers is a [start,
        // end) character range in the user_protect_con text, so the ranges must track that text in
        // each translation, and setSpan throws if an end passes the text length.
        if (language.equals(Locale.US.toLanguageTag(), ignoreCase = true)) {
            // User Agreement
            spannableString.setSpan(
                TextClick(),
                385,
                399,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Privacy Policy
            spannableString.setSpan(
                PrivacyPolicyClick(),
                403,
                418,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {
            // 用户协议
            spannableString.setSpan(
                TextClick(),
                105,
                109,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // 隐私政策
            spannableString.setSpan(
                PrivacyPolicyClick(),
                110,
                114,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        textView.text = spannableString
        // Without LinkMovementMethod, taps never reach the spans' onClick; the transparent
        // highlight hides the pressed background.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT


        // Not cancelable, so Back or an outside tap cannot dismiss it; only accept or exit closes
        // it.
        val builder = AlertDialog.Builder(this@SplashActivity)
        builder.setTitle(getString2(R.string.user_protect_title))
            .setView(dialogView)
            .setCancelable(false)
            .setPositiveButton(getString2(R.string.user_acc)) { dialog, _ ->
                SpUtil.getMMKV().putBoolean("app_is_first_open", false)
                // The accept path requests the splash image and starts the SDKs without calling
                // viewModel.login.
                viewModel.splashImage()
                iniUm()

            }
            .setNegativeButton(getString2(R.string.user_exit)) { dialog, _ ->
                finish()
            }
        // The dialog is shown before its window attributes are changed. Width becomes 95% of the
        // screen, e.g. 1080 px gives 1026 px.
        val dialog = builder.create()
        dialog.show()
        val window = dialog.window
        val display = windowManager.defaultDisplay
        val lp: WindowManager.LayoutParams = window!!.attributes
        lp.width = (display.width * 0.95).toInt() //宽度为屏幕宽度的95%
        lp.gravity = Gravity.CENTER
        window.attributes = lp
    }

    private fun initDataPer() {
        viewModel.splashImage()  // 请求开屏图片
    }

    // 开屏显示图片
    private fun initdata(imgUrl: String) {
        // An empty URL skips the image and countdown and opens MainActivity at once.
        if (imgUrl.isNotEmpty()) {

            mDataBind.splashRl.visibility = View.VISIBLE
            ViewVisibilityUtil.setVisible(mDataBind.ivStart, false)

            // The image is never written to Glide's disk cache but may come from memory; on
            // failure onLoadFailed receives the smart_one error drawable.
            Glide.with(this@SplashActivity)
                .asBitmap()
                .load(imgUrl)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .error(R.drawable.smart_one)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        val bitmapDrawable = BitmapDrawable(resources, resource)
                        mDataBind.splashRl.background = bitmapDrawable
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        mDataBind.splashRl.background = errorDrawable
                    }
                })

            // Runs 3000 ms with a tick every 1000 ms. The label uses integer division, e.g. 2400
            // ms left shows "2s". onFinish shows "0s" and opens MainActivity unless the countdown
            // was stopped.
            mDownTimer = object : CountDownTimer(3000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    mDataBind.splashBn.text =
                        getString2(R.string.skip) + millisUntilFinished / 1000 + "s"
                }

                override fun onFinish() {
                    mDataBind.splashBn.text = getString2(R.string.skip) + "0s"
                    if (!mIsStopTimer) {
                        toNextActivity()
                    }
                }
            }
            mDownTimer.start()
            mDataBind.splashBn.setOnClickListener {
                stopDownTimer() // 停止倒计时
                // 跳转到主页面
                toNextActivity()
            }

            // Tapping the image stops the countdown, opens ADActivity with the title and url from
            // dataBean and toMain set to true, then closes the splash screen.
            ViewClickUtil.setOnClick(mDataBind.splashRl) { // 点击开屏图片时跳转
                stopDownTimer() // 停止倒计时
                startActivity(
                    Intent(this@SplashActivity, ADActivity::class.java).apply { // 跳转到广告页
                        putExtra("adTitle", dataBean.title) // 传递标题参数
                        putExtra("toMain", true)
                        putExtra("adUrl", dataBean.url) // 传递链接参数
                    })
                finish() // 结束当前页面
            }
        } else {
            toNextActivity()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.viewModel = viewModel
        ImmersionBar.with(this@SplashActivity).init(); // 初始化状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION) // 半透明导航栏
        }
        // 读取本地存储的语言设置
        if (SpUtil.getMMKV().getString("language", "").toString().isBlank()) {
            val locale = LanguageManager.getSystemLanguage()
            if (locale == Locale.CHINA) {
                SpUtil.getMMKV().putString("language", "zh-cn")
            } else if (locale == Locale.US) {
                SpUtil.getMMKV().putString("language", "en-us")
            } else if (locale == Locale.TAIWAN) {
                SpUtil.getMMKV().putString("language", "zh-tw")
            } else {
                SpUtil.getMMKV().putString("language", "zh-cn")
            }
        } else {
            when (SpUtil.getMMKV().getString("language", "").toString()) {
                "zh-cn" -> LanguageManager.setLanguage(this@SplashActivity, Locale.CHINA)
                "en-us" -> LanguageManager.setLanguage(this@SplashActivity, Locale.US)
                "zh-tw" -> LanguageManager.setLanguage(this@SplashActivity, Locale.TAIWAN)
            }
        }
        // Defaults the map type to "inland" only when none is stored.
        if (SpUtil.getMMKV().getString("maptype", "").toString().isEmpty()) {
            SpUtil.getMMKV().putString("maptype", "inland")
        }
        // The zone is refreshed on every launch before the login form below reads it back.
        val zone = TimeZone.getDefault()
        SpUtil.getMMKV().putString("zone", zone.id) // 添加时区参数

        // Falls back to zh-cn, so userAgreement always has a value to compare.
        language = SpUtil.getMMKV().getString("language", "zh-cn").toString()
        if (isFirst) {
            userAgreement()
        } else {
            iniUm()
            // A stored token triggers a login with userid, utoken and timezone. Its result arrives
            // in the loginData observer or in onRequestError as "phoneloginjson". With no token
            // the user is marked logged out and the splash image is fetched.
            if (!SpUtil.getMMKV().getString("userToken", "").toString().isBlank()){
                val builder = FormBody.Builder()
                    .add("userid", SpUtil.getMMKV().getString("userid", "").toString())
                    .add(
                        "utoken",
                        SpUtil.getMMKV().getString("userToken", "").toString()
                    )
                    .add("timezone", SpUtil.getMMKV().decodeString("zone").toString())
                viewModel.login(builder.build())
            }else{
                SpUtil.getMMKV().putBoolean("isLogin", false)
                initDataPer()
            }
        }
    }

    /**
     * Registers observers for both results: splashData drives initdata, and loginData saves the
     * account.
     */
    override fun onRequestSuccess() {
        viewModel.splashData.observe(this@SplashActivity) { it ->
            dataBean = it
            initdata(it.image)
        }
            // Copies the returned account into MMKV, replacing the stored token with the returned
            // utoken, then fetches the splash image.
            viewModel.loginData.observe(this@SplashActivity) { it ->  // 监听自动登录返回结果
                SpUtil.getMMKV().putString("userPhoto", it.photo)
                SpUtil.getMMKV().putString("userToken", it.utoken)
                SpUtil.getMMKV().putString("userid", it.userid)
                SpUtil.getMMKV().putString("userNickname", it.name)
                SpUtil.getMMKV().putString("userPhone", it.phone)
                SpUtil.getMMKV().putString("userPassword", it.password)
                SpUtil.getMMKV().putString("userEmail", it.email)
                SpUtil.getMMKV().putString("alarmflag",it.alarmflag)
                SpUtil.getMMKV().putString("statusflag",it.statusflag)
                SpUtil.getMMKV().putString("actionflag",it.actionflag)

                initDataPer()
            }
    }

    /**
     * Runs in lifecycleScope, so it is tied to this activity. Map privacy consent is set before
     * SDKInitializer.initialize, and a BaiduMapSDKException is swallowed so a failed map init does
     * not block the splash flow.
     */
    fun iniUm() {
        lifecycleScope.launch {
            UMConfigure.init(AppContext.context, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET")
            SDKInitializer.setAgreePrivacy(AppContext.context, true)
            LocationClient.setAgreePrivacy(true)

            try {
                SDKInitializer.initialize(AppContext.context)
            } catch (e: BaiduMapSDKException) {
                // 地图初始化失败时忽略
            }
        }
    }

    /**
     * Cancelling stops onFinish from opening MainActivity after the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (this::mDownTimer.isInitialized) {
            mDownTimer.cancel()
        }
    }

    /**
     * A failed "welcomjson" request goes straight to MainActivity. A failed "phoneloginjson"
     * request shows the error, resets the photo to a path under the base URL, removes the stored
     * credentials and sets isLogin false before opening MainActivity.
     */
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        when (loadStatus.requestCode) {
            "welcomjson" -> toNextActivity()
            "phoneloginjson" -> { // 自动登录失败，清理数据
                showToast(loadStatus.errorMessage)
                SpUtil.getMMKV().putString("userPhoto", AppConfig.baseUrl + "/Public/pic/user.jpg")
                SpUtil.getMMKV().remove("userToken")
                SpUtil.getMMKV().remove("userid")
                SpUtil.getMMKV().remove("userPassword")
                SpUtil.getMMKV().remove("userNickname")
                SpUtil.getMMKV().remove("userEmail")
                SpUtil.getMMKV().remove("userPhone")
                SpUtil.getMMKV().putBoolean("isLogin", false)
                startActivityByClass(MainActivity::class.java)
            }
        }
    }

    /**
     * The splash screen shows no toolbar.
     */
    override fun showToolBar(): Boolean {
        return false
    }

    /**
     * Opens AgreementActivity with the agreement page under AppConfig.baseUrl.
     */
    private class TextClick : ClickableSpan() {
        override fun onClick(widget: View) {
            // 处理点击用户协议事件
            val intent = Intent(widget.context, AgreementActivity::class.java)
            intent.putExtra("agUrl", "${AppConfig.baseUrl}Public/cloud/agreement.html")
            widget.context.startActivity(intent)
        }
        /**
         * Sets only the color and skips super, so the link text is blue but not underlined.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor("#1876FE") // 设置文本颜色为蓝色
        }
    }

    /**
     * Same as TextClick, but passes the privacy policy page as agUrl.
     */
    private class PrivacyPolicyClick : ClickableSpan() {
        override fun onClick(widget: View) {
            // 处理点击隐私政策事件
            val intent = Intent(widget.context, AgreementActivity::class.java)
            intent.putExtra("agUrl", "${AppConfig.baseUrl}Public/cloud/pripolicy.html")
            widget.context.startActivity(intent)
        }
        override fun updateDrawState(ds: TextPaint) {
            ds.color = Color.parseColor("#1876FE") // 设置文本颜色为蓝色
        }
    }
}
