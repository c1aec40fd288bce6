// Stand-in for XPopup (com.lxj.xpopup, not served): the centred confirm dialog: a title, a message, and
// cancel and confirm buttons that call their listeners and close the dialog.
package com.lxj.xpopup.impl

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

open class ConfirmPopupView(context: Context) : CenterPopupView(context) {

    private var title: CharSequence? = null
    private var content: CharSequence? = null
    private var cancelText: CharSequence? = null
    private var confirmText: CharSequence? = null
    private var confirmListener: OnConfirmListener? = null
    private var cancelListener: OnCancelListener? = null
    var isHideCancel: Boolean = false

    open fun setTitleContent(title: CharSequence?, content: CharSequence?, hint: CharSequence?): ConfirmPopupView {
        this.title = title
        this.content = content
        return this
    }

    fun setCancelText(text: CharSequence?): ConfirmPopupView {
        cancelText = text
        return this
    }

    fun setConfirmText(text: CharSequence?): ConfirmPopupView {
        confirmText = text
        return this
    }

    fun setListener(confirmListener: OnConfirmListener?, cancelListener: OnCancelListener?): ConfirmPopupView {
        this.confirmListener = confirmListener
        this.cancelListener = cancelListener
        return this
    }

    internal override fun createImplView(): View {
        val column = panel(context)
        column.addView(titleView(context, title))
        if (!content.isNullOrEmpty()) {
            column.addView(textView(context, content, 15f, TEXT_COLOR).apply { setPadding(0, dp(12f), 0, 0) })
        }
        addInput(column)
        val buttons = LinearLayout(context).apply {
            gravity = Gravity.END
            setPadding(0, dp(16f), 0, 0)
        }
        val cancel = button(context, if (cancelText.isNullOrEmpty()) context.getText(android.R.string.cancel) else cancelText, HINT_COLOR)
        cancel.setOnClickListener {
            cancelListener?.onCancel()
            dismiss()
        }
        if (!isHideCancel) buttons.addView(cancel)
        val confirm = button(context, if (confirmText.isNullOrEmpty()) context.getText(android.R.string.ok) else confirmText, PRIMARY_COLOR)
        confirm.setOnClickListener {
            onConfirmTapped()
            // The dialog closes on every confirm tap here, whereas XPopup leaves it open when the
            // popup was built with autoDismiss(false); InputConfirmPopupView inherits this through
            // onConfirmTapped.
            dismiss()
        }
        buttons.addView(confirm)
        column.addView(buttons)
        return column
    }

    /** Room for the input box of the input dialog, between the message and the buttons. */
    internal open fun addInput(column: LinearLayout) {}

    internal open fun onConfirmTapped() {
        confirmListener?.onConfirm()
    }

    internal companion object {
        const val TEXT_COLOR = 0xFF333333.toInt()
        const val HINT_COLOR = 0xFF999999.toInt()
        /**
         * The confirm colour is fixed here, whereas XPopup takes its primary colour from
         * XPopup.setPrimaryColor, so an app that sets its own colour still gets this blue.
         */
        const val PRIMARY_COLOR = 0xFF3C7EF6.toInt()

        /** A white rounded column, the body of the built-in popups. */
        fun panel(context: Context): LinearLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val dp = resources.displayMetrics.density
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = 10 * dp
            }
            val pad = (20 * dp).toInt()
            setPadding(pad, pad, pad, (12 * dp).toInt())
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        }

        /** The title line; it carries the app's R.id.tv_title, which the app looks the title up by. */
        fun titleView(context: Context, title: CharSequence?): TextView =
            textView(context, title, 17f, TEXT_COLOR).apply {
                id = com.example.smartgencloud.R.id.tv_title
                typeface = Typeface.DEFAULT_BOLD
                gravity = Gravity.CENTER
                visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

        fun textView(context: Context, text: CharSequence?, sp: Float, color: Int): TextView =
            TextView(context).apply {
                this.text = text
                setTextSize(TypedValue.COMPLEX_UNIT_SP, sp)
                setTextColor(color)
            }

        fun button(context: Context, text: CharSequence?, color: Int): TextView =
            textView(context, text, 15f, color).apply {
                val dp = resources.displayMetrics.density
                setPadding((16 * dp).toInt(), (10 * dp).toInt(), (16 * dp).toInt(), (10 * dp).toInt())
                isClickable = true
            }
    }
}
