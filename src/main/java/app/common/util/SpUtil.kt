package app.common.util

import com.tencent.mmkv.MMKV

/** The app's key-value store. */
object SpUtil {
    /**
     * Needs MMKV.initialize to have run, as AppContext.onCreate does.
     */
    fun getMMKV(): MMKV = MMKV.defaultMMKV()
}
