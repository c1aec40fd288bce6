/*
 * Shows the installed app version and handles three taps: an XUpdate check against the configured
 * server, opening the privacy policy in AgreementActivity, and opening SuggestionActivity. The
 * question entry is only shown when MMKV marks the user as logged in. That flag is read once, when
 * the view is built.
 */
package com.example.smartgencloud.ui.activity.editinfo

import android.content.Intent
import android.os.Bundle
import app.common.net.config.AppConfig
import app.common.util.SpUtil
import app.common.util.getAppVersion
import app.common.util.getString2
import app.common.util.initBack
import app.common.util.startActivityByClass
import app.config.file.CustomUpdateParser
import com.common.base.BaseViewModel
import com.example.smartgencloud.R
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivityAboutUsBinding
import com.example.smartgencloud.ui.activity.AgreementActivity
import com.xuexiang.xupdate.XUpdate
import app.common.util.ViewClickUtil
import app.common.util.ViewVisibilityUtil

class AboutUsActivity : BaseActivity<BaseViewModel, ActivityAboutUsBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        //设置标题、返回键
        toolbar.initBack(getString2(R.string.own_about)) {
            finish()
        }

        //版本号
        mDataBind.aboutUsVersion.text = getAppVersion(this)

        //判断是否登录，登录才可以提交问题
        if (SpUtil.getMMKV().getBoolean("isLogin", false)) {
            // A missing "isLogin" key counts as false, so show() is only called after a login has
            // stored the flag as true.
            ViewVisibilityUtil.show(mDataBind.ownQuestion)
        }

        //点击事件
        ViewClickUtil.setOnClick(mDataBind.checkNewVersion, mDataBind.ownQuestion, mDataBind.ownPolicy) {
            // One listener serves all three views, so the branch is chosen by view id. Any other
            // id falls through and does nothing.
            when (it.id) {
                R.id.check_new_version -> {
                    // The check URL is built from AppConfig.baseUrl at tap time, so it follows
                    // whichever region AreaChangeActivity last wrote. CustomUpdateParser receives
                    // this activity and the value 1.
                    XUpdate.newBuild(this@AboutUsActivity)
                        .updateUrl(AppConfig.baseUrl + "versioncheckjson")
                        .updateParser(CustomUpdateParser(this@AboutUsActivity,1))
                        .promptTopResId(R.drawable.update_app_top_bg) //顶部图片
                        .promptThemeColor(app.common.util.getColor(R.color.colorTheme))
                        .promptButtonTextColor(app.common.util.getColor(R.color.white))
                        .update()
                }
                R.id.own_policy -> {
                    val intent =
                        Intent(this@AboutUsActivity, AgreementActivity::class.java)
                    // AgreementActivity receives the page address under the "agUrl" extra key, so
                    // the reading side must use that exact key.
                    intent.putExtra("agUrl", AppConfig.baseUrl + "Public/cloud/pripolicy.html")
                    startActivity(intent)
                }
                R.id.own_question -> {
                    startActivityByClass(SuggestionActivity::class.java)
                }
            }
        }
    }

}
