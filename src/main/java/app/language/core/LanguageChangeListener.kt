/*
 * LanguageManager calls it before and after a real locale change.
 */
package app.language.core

import java.util.Locale

interface LanguageChangeListener {
    fun onLanguageChanging(oldLocale: Locale, newLocale: Locale)

    fun onLanguageChanged(oldLocale: Locale, newLocale: Locale)
}
