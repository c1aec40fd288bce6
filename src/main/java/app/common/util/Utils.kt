package app.common.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.common.core.AppContext
import app.common.helper.gson.GsonProvider
import com.common.widget.CustomToolBar
import java.math.BigInteger

/** A string in the app's language; needs no context, so it may run in property initialisers. */
fun getString2(resId: Int): String = AppContext.context.getString(resId)

/**
 * Resolved with the application context in the app's language.
 */
fun getColor(id: Int): Int = ContextCompat.getColor(AppContext.context, id)

/** Shows the message as a toast. */
fun showToast(msg: String?) {
    // null or empty shows nothing.
    if (!msg.isNullOrEmpty()) Toast.makeText(AppContext.context, msg, Toast.LENGTH_SHORT).show()
}

fun String?.isEqualStr(other: String?): Boolean = this == other

/**
 * A null receiver never equals.
 */
fun Int?.isEqualInt(other: Int): Boolean = this == other

/** Whether this version is after [other], number by number: "V1.10" is after "V1.9", and "V1.3" is not after "V1.3". */
fun String.isNewerVersion(other: String): Boolean {
    // BigInteger so long digit runs cannot overflow; non-digits only separate, so "V1.10" gives
    // [1, 10].
    val numbers = { version: String -> Regex("\\d+").findAll(version).map { it.value.toBigInteger() }.toList() }
    val (mine, theirs) = numbers(this) to numbers(other)
    for (i in 0 until maxOf(mine.size, theirs.size)) {
        // The shorter is padded with zeros: "1.2" and "1.2.0" are equal.
        val order = (mine.getOrNull(i) ?: BigInteger.ZERO).compareTo(theirs.getOrNull(i) ?: BigInteger.ZERO)
        if (order != 0) return order > 0
    }
    return false
}

fun Any?.toJson2(): String = GsonProvider.getGson().toJson(this)

fun TextView.textString(): String = text.toString()

fun getAppVersion(context: Context): String =
    context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

/** Opens a screen from anywhere, as a new task when there is no screen to start it from. */
fun startActivityByClass(clazz: Class<*>) = startActivityWithBundle(clazz, Bundle())

fun startActivityWithBundle(clazz: Class<*>, bundle: Bundle) {
    AppContext.context.startActivity(
        Intent(AppContext.context, clazz).putExtras(bundle).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    )
}

fun startActivityForResultWithBundle(activity: Activity, clazz: Class<*>, requestCode: Int, bundle: Bundle) {
    activity.startActivityForResult(Intent(activity, clazz).putExtras(bundle), requestCode)
}

fun startFragmentForResult(fragment: Fragment, clazz: Class<*>, requestCode: Int, bundle: Bundle) {
    // requireContext throws when the fragment is not attached.
    fragment.startActivityForResult(Intent(fragment.requireContext(), clazz).putExtras(bundle), requestCode)
}

fun hideKeyboardForActivity(activity: Activity) {
    // Nothing focused means no keyboard window to hide.
    val view = activity.currentFocus ?: return
    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/** The title bar's title and back action. */
fun CustomToolBar.initBack(title: String, onBack: () -> Unit) {
    ToolbarHelper.initToolbar(this, title, onToolbarBack = onBack)
}
