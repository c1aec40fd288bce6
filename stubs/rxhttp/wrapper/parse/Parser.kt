// Stand-in for RxHttp (not served): turns a response into the value the caller awaits.
package rxhttp.wrapper.parse

import app.common.helper.gson.GsonProvider
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Response

interface Parser<T> {
    fun onParse(response: Response): T
}

/** Reads the body straight into T; T comes from the subclass's type argument or is given. */
open class SimpleParser<T> : Parser<T> {
    protected val type: Type

    protected constructor() {
        type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
    }

    constructor(type: Type) {
        this.type = type
    }

    /** The body read into T; a String is the body as it came. */
    @Suppress("UNCHECKED_CAST")
    override fun onParse(response: Response): T =
        if (type == String::class.java) bodyOf(response) as T else GsonProvider.getGson().fromJson(bodyOf(response), type)

    companion object {
        /** The body of a successful response. */
        fun bodyOf(response: Response): String {
            // A failed status gives an IOException here. RxHttp throws HttpStatusCodeException
            // instead.
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} ${response.message}")
            return response.body?.string() ?: throw IOException("empty response")
        }
    }
}
