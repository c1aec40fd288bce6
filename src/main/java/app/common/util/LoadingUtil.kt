/*
 * Keeps at most one ProgressDialog per activity in a weak map: showLoading reuses or creates it
 * and only updates the message when already showing; hideLoading dismisses and forgets it.
 */
package app.common.util

import android.app.Activity
import android.app.ProgressDialog
import androidx.fragment.app.Fragment
import java.util.WeakHashMap

/** One loading dialog a screen; the owner is the Activity or Fragment showing it. */
object LoadingUtil {
    private val dialogs = WeakHashMap<Activity, ProgressDialog>()

    @Suppress("DEPRECATION")
    fun showLoading(owner: Any, msg: String) {
        // A Fragment uses its host activity; a detached fragment or any other owner does nothing.
        val activity = activityOf(owner) ?: return
        if (activity.isFinishing) return
        val dialog = dialogs.getOrPut(activity) { ProgressDialog(activity) }
        dialog.setMessage(msg)
        if (!dialog.isShowing) dialog.show()
    }

    fun hideLoading(owner: Any) {
        val activity = activityOf(owner) ?: return
        dialogs.remove(activity)?.dismiss()
    }

    private fun activityOf(owner: Any): Activity? = when (owner) {
        is Activity -> owner
        is Fragment -> owner.activity
        else -> null
    }
}
