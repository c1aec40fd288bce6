// Stand-in for XPopup (com.lxj.xpopup, not served): a popup whose content spans the bottom of the screen.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.View

/**
 * Has no slide-in or drag-to-dismiss, unlike XPopup's BottomPopupView.
 */
open class BottomPopupView(context: Context) : BasePopupView(context) {

    internal override fun addImplView(impl: View) {
        val lp = impl.layoutParams as? LayoutParams ?: LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        lp.width = LayoutParams.MATCH_PARENT
        lp.gravity = Gravity.BOTTOM
        addView(impl, lp)
    }
}
