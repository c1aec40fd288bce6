package app.common.helper.gson

import com.google.gson.Gson

/** The app's one Gson. */
object GsonProvider {
    /**
     * Gson is thread-safe, so one instance serves all callers.
     */
    private val gson = Gson()

    fun getGson(): Gson = gson
}
