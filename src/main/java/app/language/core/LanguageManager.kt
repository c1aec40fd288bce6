package app.language.core

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import app.common.core.AppContext
import app.common.util.SpUtil
import java.util.Locale

/** The app's own language, kept apart from the system's and applied to every screen and to the application. */
object LanguageManager {

    private const val KEY = "app_locale"
    private val listeners = mutableListOf<LanguageChangeListener>()

    fun getSystemLanguage(): Locale = Resources.getSystem().configuration.locales[0]

    /**
     * With nothing saved the app follows the system language.
     */
    fun getAppLanguage(): Locale =
        SpUtil.getMMKV().getString(KEY, null)?.let { Locale.forLanguageTag(it) } ?: getSystemLanguage()

    fun setLanguage(context: Context, locale: Locale) {
        val old = getAppLanguage()
        // Only a real change notifies; iterating a copy lets a listener add or remove listeners.
        if (old != locale) listeners.toList().forEach { it.onLanguageChanging(old, locale) }
        // Saved before attach, which reads it back through getAppLanguage.
        SpUtil.getMMKV().putString(KEY, locale.toLanguageTag())
        Locale.setDefault(locale)
        // Only the application context changes here; open screens keep theirs until recreated.
        AppContext.context = attach(context.applicationContext)
        if (old != locale) listeners.toList().forEach { it.onLanguageChanged(old, locale) }
    }

    /** The screen that listens last is the one open: one opened before is gone. */
    fun addListener(listener: LanguageChangeListener) {
        // At most one listener at a time.
        listeners.clear()
        listeners.add(listener)
    }

    fun removeListener(listener: LanguageChangeListener) {
        listeners.remove(listener)
    }

    /** The context a screen, or the application's helpers, work in: in the app's language. */
    fun attach(base: Context): Context {
        // A copy, so base's own configuration stays as it was.
        val config = Configuration(base.resources.configuration)
        config.setLocale(getAppLanguage())
        return base.createConfigurationContext(config)
    }
}
