package com.example.smartgencloud.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import app.language.core.LanguageManager

/**
 * A WebView that keeps the app's language: creating a WebView resets the process's locale to the system's,
 * so the app's language is put back afterwards.
 */
class LanguagesWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    init {
        // An init block runs after the WebView constructor has finished, so this locale setting is
        // applied last.
        java.util.Locale.setDefault(LanguageManager.getAppLanguage())
    }
}
