package app.common.core

import android.app.Application
import android.content.Context
import app.language.core.LanguageManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV

/** The application: holds its context for the helpers that have none, and opens the key-value store. */
class AppContext : Application() {

    override fun onCreate() {
        super.onCreate()
        // Must precede attach, which reads the saved language from MMKV.
        MMKV.initialize(this)
        // setLanguage replaces this context when the language changes.
        context = LanguageManager.attach(this)
        // the lists' pull-to-refresh and load-more indicators
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { c, _ -> ClassicsHeader(c) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { c, _ -> ClassicsFooter(c) }
    }

    companion object {
        /** the application, in the app's language */
        lateinit var context: Context
    }
}
