// Stand-in for XPopup (com.lxj.xpopup, not served): the confirm dialog with an input box; confirming hands
// the typed text to the listener.
package com.lxj.xpopup.impl

import android.content.Context
import android.util.TypedValue
import android.widget.EditText
import android.widget.LinearLayout
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.OnInputConfirmListener

open class InputConfirmPopupView(context: Context) : ConfirmPopupView(context) {

    var inputContent: CharSequence? = null
    private var hint: CharSequence? = null
    private var inputConfirmListener: OnInputConfirmListener? = null
    lateinit var editText: EditText
        private set

    override fun setTitleContent(title: CharSequence?, content: CharSequence?, hint: CharSequence?): ConfirmPopupView {
        this.hint = hint
        return super.setTitleContent(title, content, hint)
    }

    fun setListener(inputConfirmListener: OnInputConfirmListener?, cancelListener: OnCancelListener?) {
        this.inputConfirmListener = inputConfirmListener
        setListener(null as OnConfirmListener?, cancelListener)
    }

    internal override fun addInput(column: LinearLayout) {
        editText = EditText(context).apply {
            setText(inputContent)
            this.hint = this@InputConfirmPopupView.hint
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            setSingleLine()
            setSelection(text.length)
        }
        column.addView(editText, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
            topMargin = dp(12f)
        })
    }

    internal override fun onConfirmTapped() {
        inputConfirmListener?.onConfirm(editText.text.toString())
    }
}
