// Stand-in for RxHttp (com.ljx.rxhttp 2.5.x, not served): the request builders that its compiler would
// generate for this app. Relative urls go to the app's server address (AppConfig.baseUrl), as the app's
// default domain; the request itself is OkHttp's.
package rxhttp.wrapper.param

import app.common.helper.gson.GsonProvider
import app.common.net.config.AppConfig
import com.google.gson.JsonObject
import okhttp3.Call
import okhttp3.FormBody
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

interface IRxHttp {
    /** the endpoint, as the caller named it */
    val path: String

    fun newCall(): Call
}

abstract class RxHttp<R : RxHttp<R>>(private val url: String) : IRxHttp {
    private val headers = Headers.Builder()

    override val path: String get() = url.removePrefix(AppConfig.baseUrl).substringBefore('?').removePrefix("/")

    @Suppress("UNCHECKED_CAST")
    fun addHeader(name: String, value: String): R = apply { headers.add(name, value) } as R

    /** the body to post, or null for a GET */
    protected abstract fun body(): RequestBody?

    override fun newCall(): Call {
        val absolute = if (url.startsWith("http://") || url.startsWith("https://")) url
        else AppConfig.baseUrl + url.removePrefix("/")
        val body = body()
        return client.newCall(
            Request.Builder().url(absolute).headers(headers.build()).method(if (body == null) "GET" else "POST", body).build()
        )
    }

    companion object {
        private val client = OkHttpClient()

        @JvmStatic
        fun get(url: String) = RxHttpNoBodyParam(url)

        @JvmStatic
        fun postBody(url: String) = RxHttpBodyParam(url)

        @JvmStatic
        fun postForm(url: String) = RxHttpFormParam(url)

        @JvmStatic
        fun postJson(url: String) = RxHttpJsonParam(url)
    }
}

class RxHttpNoBodyParam(url: String) : RxHttp<RxHttpNoBodyParam>(url) {
    override fun body(): RequestBody? = null
}

class RxHttpBodyParam(url: String) : RxHttp<RxHttpBodyParam>(url) {
    private var body: RequestBody = ByteArray(0).toRequestBody()

    fun setBody(body: RequestBody) = apply { this.body = body }

    override fun body(): RequestBody = body
}

class RxHttpFormParam(url: String) : RxHttp<RxHttpFormParam>(url) {
    private val fields = mutableListOf<Pair<String, String>>()

    fun add(key: String, value: Any?) = apply { fields.add(key to value.toString()) }

    fun set(key: String, value: Any?) = apply {
        fields.removeAll { it.first == key }
        add(key, value)
    }

    override fun body(): RequestBody = FormBody.Builder().apply { fields.forEach { add(it.first, it.second) } }.build()
}

class RxHttpJsonParam(url: String) : RxHttp<RxHttpJsonParam>(url) {
    private val json = JsonObject()

    /** Adds every member of the JSON object given as text. */
    fun addAll(jsonObject: String) = apply {
        GsonProvider.getGson().fromJson(jsonObject, JsonObject::class.java).entrySet().forEach { json.add(it.key, it.value) }
    }

    override fun body(): RequestBody = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
}
