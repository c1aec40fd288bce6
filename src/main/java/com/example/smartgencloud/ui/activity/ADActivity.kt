package com.example.smartgencloud.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.common.base.BaseViewModel
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivityADBinding
import com.example.smartgencloud.ui.activity.main.MainActivity
import app.common.util.initBack

/**
 * Shows the page passed in "adUrl" inside a WebView, titled by "adTitle"; leaving returns to
 * MainActivity only when "toMain" was true.
 */
class ADActivity : BaseActivity<BaseViewModel, ActivityADBinding>() {


    private var url: String? = null
    private var webSettings: WebSettings? = null
    private var backToMain = false
    lateinit var language: String
    var context: Activity? = null
    private var title = ""


    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        mDataBind.adWv.loadUrl(url)
        mDataBind.adWv.settings.javaScriptEnabled = true
        webSettings = mDataBind.adWv.settings
        webSettings!!.javaScriptEnabled = true
        mDataBind.adWv.webViewClient = object : WebViewClient() {
            // Returning false with http or https lets the WebView load it; any other scheme goes
            // to an app via ACTION_VIEW. If no app takes it, the exception is swallowed and true is
            // returned, so the WebView does not try to load the scheme itself.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean { //重写此方法可以让webview处理https请求
                try {
                    if (url!!.startsWith("http:") || url.startsWith("https:")) {
                        view!!.loadUrl(url)
                        return false
                    }
                    // Otherwise allow the OS to handle it 其他的URL则会开启一个Activity来处理,打开新的视图
                    else {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                        return true
                    }
                } catch (e: Exception) {
                }
                return true
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        var intent = intent ?: return
        url = intent.getStringExtra("adUrl")
        // Throws if the starter omitted "adTitle".
        title = intent.getStringExtra("adTitle")!!
        backToMain = intent.getBooleanExtra("toMain", false)
        //标题栏
        toolbar.initBack(title) {
            exitToMain()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setupWebView()
        context = this
        mDataBind.setClick(LoginClickProxy())
    }


    inner class LoginClickProxy {
        fun back() {
            // Steps back one page, or exits once there is no history.
            if (mDataBind.adWv.canGoBack()) {
                mDataBind.adWv.goBack()
            } else {
                exitToMain()
            }
        }
    }

    /**
     * Back goes back one page, or exits once there is no history; other keys are handled as usual.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event)
        }
        if (mDataBind.adWv.canGoBack()) {
            mDataBind.adWv.goBack()
        } else {
            exitToMain()
        }
        return true
    }

    /**
     * finish() runs whether or not MainActivity is started.
     */
    private fun exitToMain() {
        if (backToMain) {
            startActivity(Intent(this, MainActivity::class.java))
        }
        finish()
    }
}
