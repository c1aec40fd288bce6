/*
 * Reads the application's package name from whichever context is passed.
 */
package app.common.util

import android.content.Context

object ActivityStack {
    fun getAppPackageName(context: Context): String = context.packageName
}
