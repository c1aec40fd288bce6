// Stand-in for XUpdate's UpdateManager (com.xuexiang.xupdate, not served): fetches the update URL with OkHttp, hands the answer
// to the app's IUpdateParser and, when it reports a newer version, shows a prompt with the update text and an update button.
package com.xuexiang.xupdate

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.os.ConfigurationCompat
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.proxy.IUpdateParser
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class UpdateManager private constructor(builder: Builder) {

    private val context: Context = builder.context
    private val updateUrl: String? = builder.updateUrl
    private val parser: IUpdateParser? = builder.updateParser
    private val topResId: Int = builder.topResId
    private val themeColor: Int = builder.themeColor
    private val buttonTextColor: Int = builder.buttonTextColor

    /** Asks the update URL (a POST with no parameters) and goes on on the main thread with the answer. */
    fun update() {
        val url = updateUrl
        if (url.isNullOrEmpty()) {
            Log.w(TAG, "no update URL")
            return
        }
        val request = Request.Builder().url(url).post(FormBody.Builder().build()).build()
        client.newCall(request).enqueue(object : Callback {
            // A failed check, or a missing URL above, is only logged. XPopup's sibling XUpdate
            // reports both to its OnUpdateFailureListener, so any listener the app sets through
            // XUpdate is never called.
            override fun onFailure(call: Call, e: IOException) {
                Log.w(TAG, "update check failed: $url", e)
            }

            override fun onResponse(call: Call, response: Response) {
                val body = response.use { if (it.isSuccessful) it.body?.string() else null }
                if (body == null) {
                    Log.w(TAG, "update check failed: $url answered ${response.code}")
                    return
                }
                mainHandler.post { parse(body) }
            }
        })
    }

    private fun parse(json: String) {
        val parser = parser ?: run {
            Log.w(TAG, "no update parser")
            return
        }
        try {
            if (parser.isAsyncParser()) {
                parser.parseJson(json) { entity -> mainHandler.post { onParsed(entity) } }
            } else {
                onParsed(parser.parseJson(json))
            }
        } catch (e: Exception) {
            Log.w(TAG, "update answer could not be read", e)
        }
    }

    /** No entity, or one without an update, means the app is current; the parser has said so as it wished. */
    private fun onParsed(entity: UpdateEntity?) {
        if (entity == null || !entity.isHasUpdate()) return
        val activity = findActivity(context)
        if (activity == null || activity.isFinishing) {
            Log.w(TAG, "version ${entity.getVersionCode()} is available, but there is no screen to show it")
            return
        }
        showPrompt(activity, entity)
    }

    private fun showPrompt(activity: Activity, entity: UpdateEntity) {
        val dp = activity.resources.displayMetrics.density
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

        val root = LinearLayout(activity)
        root.orientation = LinearLayout.VERTICAL
        root.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = 8 * dp
        }
        if (topResId != 0) {
            root.addView(ImageView(activity).apply {
                setImageResource(topResId)
                adjustViewBounds = true
                scaleType = ImageView.ScaleType.FIT_XY
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }

        val body = LinearLayout(activity)
        body.orientation = LinearLayout.VERTICAL
        val padding = (16 * dp).toInt()
        body.setPadding(padding, padding, padding, padding)
        body.addView(TextView(activity).apply {
            text = label("发现新版本", "發現新版本", "New version") + ": " + entity.getVersionName()
            setTextColor(themeColor)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        })
        if (entity.getSize() > 0) {
            body.addView(TextView(activity).apply {
                text = label("大小", "大小", "Size") + ": " + entity.getSize() + " KB"
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            })
        }
        val notes = ScrollView(activity)
        notes.addView(TextView(activity).apply {
            text = entity.getUpdateContent()
            setTextColor(Color.DKGRAY)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setPadding(0, padding / 2, 0, padding)
        })
        body.addView(notes, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))

        val updateButton = TextView(activity).apply {
            text = label("升级", "升級", "Update")
            gravity = Gravity.CENTER
            setTextColor(buttonTextColor)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            background = GradientDrawable().apply {
                setColor(themeColor)
                cornerRadius = 4 * dp
            }
            setPadding(0, padding / 2, 0, padding / 2)
            setOnClickListener {
                dialog.dismiss()
                openDownload(activity, entity.getDownloadUrl())
            }
        }
        body.addView(updateButton, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Later is always offered. XUpdate hides it for an entity marked as a forced update, which
        // this UpdateEntity has no field for.
        val laterButton = TextView(activity).apply {
            text = label("以后再说", "以後再說", "Later")
            gravity = Gravity.CENTER
            setTextColor(Color.GRAY)
            setPadding(0, padding / 2, 0, 0)
            setOnClickListener { dialog.dismiss() }
        }
        body.addView(laterButton, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        root.addView(body, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))

        dialog.setContentView(root)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /** The new package is fetched by whatever the system opens the address with, not by the app. */
    private fun openDownload(activity: Activity, downloadUrl: String) {
        // XUpdate downloads and installs the package itself; here an empty download URL makes the
        // update button only close the prompt.
        if (downloadUrl.isEmpty()) return
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)))
        } catch (e: ActivityNotFoundException) {
            Log.w(TAG, "nothing can open $downloadUrl", e)
        }
    }

    /** The prompt's wording in the language the app shows: simplified or traditional Chinese, else English. */
    private fun label(simplified: String, traditional: String, english: String): String {
        val locale = ConfigurationCompat.getLocales(context.resources.configuration)[0] ?: return simplified
        return when {
            locale.language != "zh" -> english
            locale.script == "Hant" || locale.country in setOf("TW", "HK", "MO") -> traditional
            else -> simplified
        }
    }

    class Builder(internal val context: Context) {
        internal var updateUrl: String? = null
        internal var updateParser: IUpdateParser? = null
        internal var topResId = 0
        internal var themeColor = Color.parseColor("#2196F3")
        internal var buttonTextColor = Color.WHITE

        fun updateUrl(updateUrl: String): Builder = apply { this.updateUrl = updateUrl }

        fun updateParser(updateParser: IUpdateParser): Builder = apply { this.updateParser = updateParser }

        /** The picture at the top of the prompt. */
        fun promptTopResId(topResId: Int): Builder = apply { this.topResId = topResId }

        /** The colour of the prompt's title and update button. */
        fun promptThemeColor(themeColor: Int): Builder = apply { this.themeColor = themeColor }

        fun promptButtonTextColor(buttonTextColor: Int): Builder = apply { this.buttonTextColor = buttonTextColor }

        fun build(): UpdateManager = UpdateManager(this)

        fun update() = build().update()
    }

    private companion object {
        const val TAG = "XUpdate"
        val client: OkHttpClient by lazy { OkHttpClient() }
        val mainHandler = Handler(Looper.getMainLooper())

        fun findActivity(context: Context): Activity? {
            var current: Context? = context
            while (current is ContextWrapper) {
                if (current is Activity) return current
                current = current.baseContext
            }
            return null
        }
    }
}
