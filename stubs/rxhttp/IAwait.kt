// Stand-in for RxHttp (com.ljx.rxhttp 2.5.x, not served): the awaitable request, and the operators
// the app chains on it. The HTTP work is OkHttp's, the JSON Gson's.
package rxhttp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import rxhttp.wrapper.param.IRxHttp
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.SimpleParser
import com.google.gson.reflect.TypeToken

interface IAwait<T> {
    suspend fun await(): T
}

/** Sends the request off the main thread and parses the response with [parser]. */
fun <T> IRxHttp.toParser(parser: Parser<T>): IAwait<T> = object : IAwait<T> {
    override suspend fun await(): T = withContext(Dispatchers.IO) {
        val call = newCall()
        try {
            call.execute().use { parser.onParse(it) }
        } catch (e: Throwable) {
            // RxHttp throws a failure as it is, but here every failure comes wrapped in
            // HttpFailure.
            throw if (e is rxhttp.wrapper.exception.HttpFailure) e else rxhttp.wrapper.exception.HttpFailure(path, e)
        }
    }
}

/** The body read straight into T. */
inline fun <reified T> IRxHttp.toClass(): IAwait<T> = toParser(SimpleParser<T>(object : TypeToken<T>() {}.type))

/** Tries again up to [times] more times, [period] ms apart, while [test] accepts the failure. */
fun <T> IAwait<T>.retry(times: Long = Long.MAX_VALUE, period: Long = 0, test: suspend (Throwable) -> Boolean = { true }): IAwait<T> =
    object : IAwait<T> {
        override suspend fun await(): T {
            var left = times
            while (true) {
                try {
                    return this@retry.await()
                } catch (e: Throwable) {
                    val cause = (e as? rxhttp.wrapper.exception.HttpFailure)?.cause ?: e
                    if (left-- <= 0 || !test(cause)) throw e
                    delay(period)
                }
            }
        }
    }

fun <T> IAwait<T>.timeout(timeMillis: Long): IAwait<T> = object : IAwait<T> {
    override suspend fun await(): T = withTimeout(timeMillis) { this@timeout.await() }
}

/** Starts the request in [scope] at once; the result is awaited later. */
fun <T> IAwait<T>.async(scope: CoroutineScope): Deferred<T> = scope.async { await() }
