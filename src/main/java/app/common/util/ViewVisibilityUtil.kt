/*
 * Switches views between VISIBLE and GONE; a GONE view takes no layout space, unlike INVISIBLE.
 */
package app.common.util

import android.view.View

object ViewVisibilityUtil {
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    fun hide(view: View) {
        view.visibility = View.GONE
    }

    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
