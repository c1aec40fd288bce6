package app.common.util

import android.os.SystemClock
import android.view.View
import com.example.smartgencloud.R

object ViewClickUtil {

    /** One action for all the views; a view tapped again within [interval] ms of its last tap is ignored. */
    fun setOnClick(vararg views: View, interval: Long = 500, block: (View) -> Unit) {
        views.forEach { view ->
            view.setOnClickListener {
                val now = SystemClock.uptimeMillis()
                // The last tap time lives on each view, so each view keeps its own interval.
                val last = it.getTag(R.id.last_click_time) as Long?
                if (last == null || now - last >= interval) {
                    // Ignored taps leave the time alone, so they do not extend the wait.
                    it.setTag(R.id.last_click_time, now)
                    block(it)
                }
            }
        }
    }
}
