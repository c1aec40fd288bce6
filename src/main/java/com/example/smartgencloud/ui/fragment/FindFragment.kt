/*
 * Shows a web home page inside a WebView and keeps ordinary web browsing inside this fragment.
 * initView takes the WebView from the data-binding layout and calls loadUrl. loadUrl sets the
 * WebView's settings, installs a client and a download listener, then loads a URL chosen by the
 * app language. onLoadRetry repeats that same setup. A load error on the main frame switches the
 * fragment to its error UI, while an error on any other request switches it to the success UI, and
 * onDestroy empties, detaches and destroys the WebView.
 */
package com.example.smartgencloud.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.common.base.BaseDbFragment
import com.common.base.BaseViewModel
import com.example.smartgencloud.databinding.FragmentFindBinding
import java.util.Locale
import app.language.core.LanguageManager

class FindFragment : BaseDbFragment<BaseViewModel, FragmentFindBinding>() {
    private lateinit var mWebSettings: WebSettings
    /**
     * Set in initView and read by onDestroy, so using it before initView runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mWebView: WebView
    private fun loadUrl() {
        mWebSettings = mWebView.settings
        mWebSettings.javaScriptEnabled = true
        mWebSettings.domStorageEnabled = true
        mWebSettings.useWideViewPort = true
        mWebSettings.loadWithOverviewMode = true
        mWebSettings.loadsImagesAutomatically = true
        //优先使用缓存
        mWebSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        mWebSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        mWebView.setWebViewClient(object : WebViewClient() {
            // Returning false lets the WebView load http and https links itself. Any other scheme
            // is passed to the system through ACTION_VIEW, and true stops the WebView from loading
            // it. If startActivity throws, the catch still returns true, so the link is dropped.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                return try {
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        false
                    } else {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                        true
                    }
                } catch (e: Exception) {
                    true
                }
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(view, request, error)
                // A failed image or script on the page counts as a subresource error, so the
                // success UI stays up.
                if (request.isForMainFrame) {
                    // 在这里显示自定义错误页
                    showErrorUi()
                } else {
                    showSuccessUi()
                }
            }
        })
        // Locales are matched by equality, so a language such as Locale.UK falls through to the
        // final branch.
        val locale = LanguageManager.getAppLanguage()
        val homeUrl =
            if (locale == Locale.CHINA) {
                "https://www.vendor-cn.example/mobile/?lang=zh#/"
            } else if (locale == Locale.US) {
                "http://www.vendor-intl.example/mobile/?lang=en#/"
            } else if (locale == Locale.TAIWAN) {
                "http://www.vendor-hk.example/mobile/?lang=hk/"
            } else {
                "https://www.vendor-cn.example/mobile/?lang=zh#/"
            }
        // Only the URL is used, and the download is handed to the system through ACTION_VIEW.
        mWebView.setDownloadListener { url: String, userAgent: String, contentDisposition: String, mimetype: String, contentLength: Long ->
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
        mWebView.loadUrl(homeUrl)

    }

    override fun initView(savedInstanceState: Bundle?) {
        mWebView = mDataBind.fragmentFindWeb
        loadUrl()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This check skips the teardown when the WebView has no parent, which avoids the cast on a
        // null parent.
        if (mWebView.parent != null) {

            mWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            mWebView.stopLoading();
            mWebView.clearCache(true);
            mWebView.clearHistory();
            (mWebView.parent as ViewGroup).removeView(mWebView)
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        super.onDestroy()
    }

    /**
     * A retry reruns the whole setup, so the settings, client and listener are set again before
     * the page reloads.
     */
    override fun onLoadRetry() {
        loadUrl()
    }

    companion object {
        fun newInstance() = FindFragment()


    }


}
