package com.example.smartgencloud.ui.activity

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import app.common.util.initBack
import com.common.base.BaseViewModel
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivityWebViewShareBinding

/** Shows the page passed in "agUrl" (the user agreement or the privacy policy), titled by the page itself. */
class AgreementActivity : BaseActivity<BaseViewModel, ActivityWebViewShareBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // The toolbar starts untitled, because the page supplies its own title.
        toolbar.initBack("") { finish() }
        mDataBind.wbvShare.webViewClient = object : WebViewClient() {
            // A page's title is known only once it has loaded, so the title is set here and not
            // before.
            override fun onPageFinished(view: WebView, url: String) {
                toolbar.setCenterTitle(view.title ?: "")
            }
        }
        mDataBind.wbvShare.loadUrl(intent.getStringExtra("agUrl") ?: "")
    }
}
