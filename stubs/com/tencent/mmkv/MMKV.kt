// Stand-in for MMKV (com.tencent:mmkv), whose store lives in native code that cannot load on the JVM.
// It keeps the same keys and values in Android's SharedPreferences, written through at once.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

/**
 * Reads pass through to SharedPreferences, so registering a change listener or calling getAll
 * works here, whereas MMKV throws UnsupportedOperationException for both.
 */
class MMKV private constructor(private val prefs: SharedPreferences) : SharedPreferences by prefs, SharedPreferences.Editor {

    fun encode(key: String, value: String?): Boolean = prefs.edit().putString(key, value).commit()

    fun encode(key: String, value: Boolean): Boolean = prefs.edit().putBoolean(key, value).commit()

    fun decodeString(key: String): String? = prefs.getString(key, null)

    fun decodeString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)

    fun decodeBool(key: String): Boolean = prefs.getBoolean(key, false)

    fun removeValuesForKeys(keys: Array<String>) {
        val editor = prefs.edit()
        keys.forEach { editor.remove(it) }
        editor.commit()
    }

    override fun edit(): SharedPreferences.Editor = this

    override fun putString(key: String, value: String?): SharedPreferences.Editor = apply { encode(key, value) }

    override fun putStringSet(key: String, values: MutableSet<String>?): SharedPreferences.Editor =
        apply { prefs.edit().putStringSet(key, values).commit() }

    override fun putInt(key: String, value: Int): SharedPreferences.Editor = apply { prefs.edit().putInt(key, value).commit() }

    override fun putLong(key: String, value: Long): SharedPreferences.Editor = apply { prefs.edit().putLong(key, value).commit() }

    override fun putFloat(key: String, value: Float): SharedPreferences.Editor = apply { prefs.edit().putFloat(key, value).commit() }

    override fun putBoolean(key: String, value: Boolean): SharedPreferences.Editor = apply { encode(key, value) }

    override fun remove(key: String): SharedPreferences.Editor = apply { prefs.edit().remove(key).commit() }

    override fun clear(): SharedPreferences.Editor = apply { prefs.edit().clear().commit() }

    override fun commit(): Boolean = true

    override fun apply() {}

    companion object {
        private var context: Context? = null
        private var default: MMKV? = null

        @JvmStatic
        fun initialize(context: Context): String {
            this.context = context.applicationContext
            default = null
            return context.filesDir.absolutePath + "/mmkv"
        }

        @JvmStatic
        fun defaultMMKV(): MMKV = default ?: MMKV(
            checkNotNull(context) { "MMKV.initialize(context) was not called" }
                .getSharedPreferences("mmkv.default", Context.MODE_PRIVATE)
        ).also { default = it }
    }
}
