package app.common.util

import android.view.View

object ViewClickUtil {
    private var lastClick = 0L

    /** One action for all the views; a second tap within [interval] ms of the last is ignored. */
    fun setOnClick(vararg views: View, interval: Long = 500, block: (View) -> Unit) {
        views.forEach { view ->
            view.setOnClickListener {
                val now = System.currentTimeMillis()
                if (now - lastClick >= interval) {
                    lastClick = now
                    block(it)
                }
            }
        }
    }
}
