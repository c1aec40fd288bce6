/*
 * Helpers that format and parse dates with SimpleDateFormat in the default locale, creating a new
 * formatter on every call.
 */
package app.config.file

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

fun String.dateFrom(): String {
    // Keeps the text before the first space; a string with no space comes back whole.
    return this.split(" ")[0]
}

fun Any.format(): String {
    // SimpleDateFormat accepts only a Date or a Number here; any other receiver throws.
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    return simpleDateFormat.format(this)
}

fun Any.format(st: String): String {
    val simpleDateFormat = SimpleDateFormat(st)
    return simpleDateFormat.format(this)
}

fun Any.formatYM(): String {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM")
    return simpleDateFormat.format(this)
}

fun String.parse(): Date{
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
    return simpleDateFormat.parse(this)
}

@Throws(ParseException::class)
fun String.parseYM(): Date{
    val simpleDateFormat = SimpleDateFormat("yyyy-MM")
    return simpleDateFormat.parse(this)
}
