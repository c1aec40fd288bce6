/*
 * Builds a RecyclerView divider from a configuration block: setDivider creates a Divider, runs the
 * block on it to set colour, thickness, end dividers and orientation, then attaches it.
 * getItemOffsets reserves the gap around each item, and onDraw paints into exactly those gaps by
 * calling getItemOffsets again for each visible child, so drawing and spacing stay in step.
 */
package app.common.util

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.common.util.decoration.DividerOrientation

object DecorationUtil {
    /** Adds a divider between the list's rows (or columns), set up by [block]. */
    fun setDivider(recyclerView: RecyclerView, block: Divider.() -> Unit) {
        recyclerView.addItemDecoration(Divider().apply(block))
    }

    class Divider : RecyclerView.ItemDecoration() {
        private val paint = Paint().apply { color = Color.parseColor("#EDEFF2") }
        /**
         * Thickness is in pixels, not dp.
         */
        private var thickness = 1
        private var showFirst = false
        private var showLast = false
        private var orientation = DividerOrientation.HORIZONTAL

        fun color(color: String) {
            paint.color = Color.parseColor(color)
        }

        fun thickness(px: Int) {
            thickness = px
        }

        fun showFirst(show: Boolean) {
            showFirst = show
        }

        fun showLast(show: Boolean) {
            showLast = show
        }

        fun orientation(orientation: DividerOrientation) {
            this.orientation = orientation
        }

        /**
         * Any orientation other than VERTICAL puts the gaps above and below items; VERTICAL puts
         * them left and right.
         */
        private val betweenRows get() = orientation != DividerOrientation.VERTICAL

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            val count = parent.adapter?.itemCount ?: 0
            // Only the first item can get a leading gap, and only with showFirst; every item but
            // the last gets a trailing gap. With 3 items and both flags off, positions 0 and 1 get
            // one and position 2 none.
            val before = if (position == 0 && showFirst) thickness else 0
            val after = if (position < count - 1 || showLast) thickness else 0
            if (betweenRows) outRect.set(0, before, 0, after) else outRect.set(before, 0, after, 0)
        }

        override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                // A fresh Rect per child, filled by the same rules used for layout.
                val rect = Rect()
                getItemOffsets(rect, child, parent, state)
                if (betweenRows) {
                    if (rect.top > 0) canvas.drawRect(child.left.toFloat(), (child.top - rect.top).toFloat(), child.right.toFloat(), child.top.toFloat(), paint)
                    if (rect.bottom > 0) canvas.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + rect.bottom).toFloat(), paint)
                } else {
                    if (rect.left > 0) canvas.drawRect((child.left - rect.left).toFloat(), child.top.toFloat(), child.left.toFloat(), child.bottom.toFloat(), paint)
                    if (rect.right > 0) canvas.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + rect.right).toFloat(), child.bottom.toFloat(), paint)
                }
            }
        }
    }
}
