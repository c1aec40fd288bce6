// Stand-in for RxHttp (not served): what its compiler generates for the app's @Parser(name = "Response")
// class, com.common.net.parser.ResponseParser.
package rxhttp.wrapper.param

import com.common.net.parser.ResponseParser
import com.google.gson.reflect.TypeToken
import rxhttp.IAwait
import rxhttp.toParser

/** The server's envelope checked, and its data read into T. */
inline fun <reified T> IRxHttp.toResponse(): IAwait<T> = toParser(ResponseParser<T>(object : TypeToken<T>() {}.type))
