// Stand-in for XUpdate's UpdateUtils (com.xuexiang.xupdate, not served): the installed app's version.
package com.xuexiang.xupdate.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat

object UpdateUtils {

    /** The app's versionCode, or -1 when the package cannot be read. */
    @JvmStatic
    fun getVersionCode(context: Context): Int = try {
        PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0)).toInt()
    } catch (e: PackageManager.NameNotFoundException) {
        -1
    }
}
