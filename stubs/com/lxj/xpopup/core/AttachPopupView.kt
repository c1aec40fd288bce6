// Stand-in for XPopup (com.lxj.xpopup, not served): a popup whose content sits just below the view given to
// the Builder's atView (above it when there is no room below), moved down by offsetY.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.View
import kotlin.math.max

open class AttachPopupView(context: Context) : BasePopupView(context) {

    internal override fun addImplView(impl: View) {
        val lp = impl.layoutParams as? LayoutParams ?: LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        if (lp.width == LayoutParams.MATCH_PARENT) lp.width = LayoutParams.WRAP_CONTENT
        lp.gravity = Gravity.TOP or Gravity.START
        addView(impl, lp)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val anchor = popupInfo.atView ?: return
        val content = getChildAt(0) ?: return
        val here = IntArray(2).also { getLocationOnScreen(it) }
        val at = IntArray(2).also { anchor.getLocationOnScreen(it) }
        val anchorX = at[0] - here[0]
        val anchorY = at[1] - here[1]
        val w = content.measuredWidth
        val h = content.measuredHeight
        // Centred on the view, or lined up with its edge on the side of the screen it is on.
        var x = when {
            popupInfo.isCenterHorizontal -> anchorX + (anchor.width - w) / 2
            anchorX + anchor.width / 2 > width / 2 -> anchorX + anchor.width - w
            else -> anchorX
        }
        x = x.coerceIn(0, max(0, width - w))
        val below = anchorY + anchor.height + popupInfo.offsetY
        val showUp = below + h > height && anchorY - popupInfo.offsetY - h >= 0
        val y = if (showUp) anchorY - popupInfo.offsetY - h else below
        content.layout(x, y, x + w, y + h)
        onAttachPlaced(anchorX + anchor.width / 2 - x, showUp)
    }

    /** Tells where the view's centre falls across the placed content, and whether it went above. */
    internal open fun onAttachPlaced(anchorCenterX: Int, showUp: Boolean) {}
}
