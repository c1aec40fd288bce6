// Stand-in for XPopup (com.lxj.xpopup, not served): a popup whose content sits in the middle of the screen.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.View

open class CenterPopupView(context: Context) : BasePopupView(context) {

    internal override fun addImplView(impl: View) {
        val lp = impl.layoutParams as? LayoutParams ?: LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // Content that asks for the full width gets four fifths of the screen, as a dialog does.
        if (lp.width == LayoutParams.MATCH_PARENT) lp.width = (resources.displayMetrics.widthPixels * 0.8f).toInt()
        lp.gravity = Gravity.CENTER
        addView(impl, lp)
    }
}
