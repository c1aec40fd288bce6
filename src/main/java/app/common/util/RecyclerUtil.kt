/*
 * Sets a vertical grid with spanCount cells per row on the list.
 */
package app.common.util

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

object RecyclerUtil {
    fun grid(recyclerView: RecyclerView, spanCount: Int) {
        recyclerView.layoutManager = GridLayoutManager(recyclerView.context, spanCount)
    }
}
