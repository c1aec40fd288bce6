/*
 * Lets the user pick the app language from three radio buttons, one each for Locale.CHINA,
 * Locale.US and Locale.TAIWAN. Checking a button only hands the locale to LanguageManager. The
 * restart happens in changeLanguage, which runs when the manager calls this screen's listener with
 * onLanguageChanged. That call saves a language code and relaunches the app from the splash
 * screen.
 */
package com.example.smartgencloud.ui.activity.editinfo

import android.content.Intent
import android.os.Bundle
import android.widget.RadioGroup
import com.common.base.BaseViewModel
import com.example.smartgencloud.R
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivityLanguageChangeBinding
import com.example.smartgencloud.ui.activity.splash.SplashActivity
import app.common.util.SpUtil
import app.common.util.getString2
import app.language.core.LanguageChangeListener
import app.language.core.LanguageManager
import java.util.Locale
import app.common.util.initBack

class LanguageChangeActivity : BaseActivity<BaseViewModel, ActivityLanguageChangeBinding>() {

    lateinit var appLocale: Locale
    private lateinit var languageListener: LanguageChangeListener

    override fun initView(savedInstanceState: Bundle?) {
        toolbar.initBack(getString2(R.string.sett_lan)) {
            finish()
        }

        // Compared with equals against the three constants; any other locale leaves no button
        // checked.
        appLocale = LanguageManager.getAppLanguage()
        when (appLocale) {
            Locale.CHINA -> mDataBind.rbLanguageCn.isChecked = true
            Locale.US -> mDataBind.rbLanguageEn.isChecked = true
            Locale.TAIWAN -> mDataBind.rbLanguageFa.isChecked = true
        }

        // The listener is set after the initial check above, so pre-selecting the current language
        // does not trigger setLanguage.
        mDataBind.rgLanguage.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_language_cn -> LanguageManager.setLanguage(this, Locale.CHINA)
                R.id.rb_language_en -> LanguageManager.setLanguage(this, Locale.US)
                R.id.rb_language_fa -> LanguageManager.setLanguage(this, Locale.TAIWAN)
            }
        })

        // The listener is added on every initView call and removed when the screen is destroyed.
        languageListener = object : LanguageChangeListener {
            override fun onLanguageChanged(oldLocale: Locale, newLocale: Locale) {
                changeLanguage(newLocale)
            }

            // Nothing is done before the switch; all work waits for onLanguageChanged.
            override fun onLanguageChanging(oldLocale: Locale, newLocale: Locale) {

            }
        }
        LanguageManager.addListener(languageListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        LanguageManager.removeListener(languageListener)
    }

    /**
     * Stores the code that other screens read from "language", e.g. Locale.US becomes "en-us"; any
     * locale outside the three falls back to "zh-cn".
     */
    fun changeLanguage(newLocale: Locale) {
        when (newLocale) {
            Locale.CHINA -> SpUtil.getMMKV().putString("language", "zh-cn")
            Locale.US -> SpUtil.getMMKV().putString("language", "en-us")
            Locale.TAIWAN -> SpUtil.getMMKV().putString("language", "zh-tw")
            else -> {
                SpUtil.getMMKV().putString("language", "zh-cn")
            }
        }
        val intent = Intent(this, SplashActivity::class.java)
        // NEW_TASK with CLEAR_TASK discards the existing back stack, so every screen is rebuilt
        // under the new language.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        overridePendingTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out)
    }

}
