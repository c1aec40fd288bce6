package app.common.core

import android.app.Application
import android.content.Context
import app.language.core.LanguageManager
import com.tencent.mmkv.MMKV

/** The application: holds its context for the helpers that have none, and opens the key-value store. */
class AppContext : Application() {

    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        context = LanguageManager.attach(this)
    }

    companion object {
        /** the application, in the app's language */
        lateinit var context: Context
    }
}
