// Stand-in for XXPermissions (com.hjq.permissions, not served): asks Android for runtime permissions through an activity or fragment and reports to an OnPermissionCallback.
package com.hjq.permissions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.util.concurrent.atomic.AtomicInteger

class XXPermissions private constructor(private val context: Context?, private val fragment: Fragment?) {

    private val permissions = ArrayList<String>()

    fun permission(vararg permissions: String): XXPermissions {
        for (permission in permissions) {
            if (permission !in this.permissions) this.permissions.add(permission)
        }
        return this
    }

    /** Calls back at once when everything is granted already; otherwise Android asks the user. */
    fun request(callback: OnPermissionCallback) {
        val activity = fragment?.requireActivity() ?: findActivity(context)
            ?: throw IllegalArgumentException("XXPermissions needs an activity to ask for permissions")
        val requested = ArrayList(permissions)
        if (requested.all { isGranted(activity, it) }) {
            callback.onGranted(requested, true)
            return
        }
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "XXPermissions#" + nextKey.incrementAndGet(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) { results ->
            launcher?.unregister()
            report(activity, requested, results, callback)
        }
        // Every permission goes through the runtime request here, whereas the library sends
        // special permissions, such as drawing over other apps, to their own settings pages.
        launcher.launch(requested.toTypedArray())
    }

    private fun report(activity: Activity, requested: List<String>, results: Map<String, Boolean>, callback: OnPermissionCallback) {
        val granted = requested.filter { results[it] ?: isGranted(activity, it) }
        val denied = requested.filter { it !in granted }
        if (denied.isEmpty()) {
            callback.onGranted(ArrayList(granted), true)
            return
        }
        // Once refused with "don't ask again", Android gives no rationale any more.
        val never = denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
        callback.onDenied(ArrayList(denied), never)
        if (granted.isNotEmpty()) callback.onGranted(ArrayList(granted), false)
    }

    companion object {
        private val nextKey = AtomicInteger()

        @JvmStatic
        fun with(context: Context?): XXPermissions = XXPermissions(context, null)

        @JvmStatic
        fun with(fragment: Fragment): XXPermissions = XXPermissions(fragment.context, fragment)

        /** Opens the app's page in the system settings, where the permissions can be switched on. */
        @JvmStatic
        fun startPermissionActivity(activity: Activity, permissions: List<String>?) {
            // The permissions argument is ignored and the app details page always opens, whereas
            // the library chooses the settings page from the permissions given.
            activity.startActivity(settingsIntent(activity))
        }

        @JvmStatic
        fun startPermissionActivity(fragment: Fragment, permissions: List<String>?) {
            fragment.startActivity(settingsIntent(fragment.requireContext()))
        }

        private fun settingsIntent(context: Context): Intent =
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))

        private fun isGranted(context: Context, permission: String): Boolean =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

        private fun findActivity(context: Context?): ComponentActivity? {
            var current = context
            while (current is ContextWrapper) {
                if (current is ComponentActivity) return current
                current = current.baseContext
            }
            return null
        }
    }
}
