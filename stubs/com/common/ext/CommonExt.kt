// Part of com.common, a renamed copy of an outside MVVM library (not served): small view and text helpers.
package com.common.ext

import android.graphics.drawable.Drawable
import android.util.Log
import androidx.core.content.ContextCompat
import app.common.core.AppContext

fun getDrawableExt(id: Int): Drawable? = ContextCompat.getDrawable(AppContext.context, id)

/** Whether the text is a decimal number, with an optional sign and fraction. */
fun isNumeric(text: String?): Boolean = text != null && text.matches(Regex("[-+]?\\d+(\\.\\d+)?"))

fun printLog(obj: Any?, tag: String) {
    Log.d(tag, obj.toString())
}
