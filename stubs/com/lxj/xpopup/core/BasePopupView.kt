// Stand-in for XPopup (com.lxj.xpopup, not served): the base of every popup. It fills the screen in a
// Dialog of its own, dims what is behind it, and holds the popup's content (popupImplView).
package com.lxj.xpopup.core

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

abstract class BasePopupView(context: Context) : FrameLayout(context) {

    var popupInfo: PopupInfo = PopupInfo()

    /** The popup's content: the layout of getImplLayoutId(), there once show() has run. */
    lateinit var popupImplView: View
        protected set

    var dialog: Dialog? = null
        private set

    private var created = false

    init {
        // A tap that no content view takes lands here, outside the content.
        setOnClickListener { if (popupInfo.dismissOnTouchOutside) dismiss() }
    }

    /** The layout of the popup's content; 0 for the popups that build their views in code. */
    protected open fun getImplLayoutId(): Int = 0

    /** Called once, after the content is in place and before the popup is first shown. */
    protected open fun onCreate() {}

    /** Makes the content view; by default it is inflated from getImplLayoutId(). */
    internal open fun createImplView(): View =
        LayoutInflater.from(context).inflate(getImplLayoutId(), this, false)

    /** Puts the content into this full-screen view; subclasses place it (centre, bottom, at a view). */
    internal open fun addImplView(impl: View) {
        val lp = impl.layoutParams as? LayoutParams
            ?: LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        lp.gravity = android.view.Gravity.CENTER
        addView(impl, lp)
    }

    fun show(): BasePopupView {
        if (!created) {
            popupImplView = createImplView()
            // The content keeps its taps, so only taps beside it dismiss the popup.
            popupImplView.isClickable = true
            addImplView(popupImplView)
            created = true
            onCreate()
        }
        setBackgroundColor(if (popupInfo.hasShadowBg) 0x7F000000 else Color.TRANSPARENT)
        val shown = dialog ?: Dialog(context, android.R.style.Theme_Translucent_NoTitleBar).also {
            (parent as? ViewGroup)?.removeView(this)
            it.setContentView(this, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            it.setOnDismissListener { onDialogDismissed() }
            dialog = it
        }
        // Shows at once, without the open animation that XPopup plays.
        shown.show()
        return this
    }

    open fun dismiss() {
        dialog?.dismiss()
    }

    private fun onDialogDismissed() {
        if (popupInfo.isDestroyOnDismiss) {
            // The dialog is let go; a later show() makes a new one around the same content.
            (parent as? ViewGroup)?.removeView(this)
            dialog = null
        }
    }

    internal fun dp(value: Float): Int = (value * resources.displayMetrics.density + 0.5f).toInt()
}
