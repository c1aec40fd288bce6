// Stand-in for XPopup (com.lxj.xpopup, not served): the menu shown at a view: one row per item, each with
// its icon at its start when icons are given; tapping a row calls the listener and closes the menu.
package com.lxj.xpopup.impl

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.interfaces.OnSelectListener

open class AttachListPopupView(context: Context) : AttachPopupView(context) {

    private var data: Array<String> = emptyArray()
    private var iconIds: IntArray? = null
    private var selectListener: OnSelectListener? = null

    fun setStringData(data: Array<String>, iconIds: IntArray?): AttachListPopupView {
        this.data = data
        this.iconIds = iconIds
        return this
    }

    fun setOnSelectListener(selectListener: OnSelectListener?): AttachListPopupView {
        this.selectListener = selectListener
        return this
    }

    /**
     * The menu is always built in code here, while the library inflates a layout of its own that
     * bindLayout and bindItemLayout can replace.
     */
    internal override fun createImplView(): View {
        val rows = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            minimumWidth = dp(120f)
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = dp(6f).toFloat()
            }
            elevation = dp(4f).toFloat()
            setPadding(0, dp(4f), 0, dp(4f))
        }
        data.forEachIndexed { position, text ->
            val row = ConfirmPopupView.textView(context, text, 15f, ConfirmPopupView.TEXT_COLOR).apply {
                gravity = Gravity.CENTER_VERTICAL
                setPadding(dp(16f), dp(12f), dp(20f), dp(12f))
                val icons = iconIds
                if (icons != null && position < icons.size && icons[position] != 0) {
                    setCompoundDrawablesRelativeWithIntrinsicBounds(icons[position], 0, 0, 0)
                    compoundDrawablePadding = dp(10f)
                }
                isClickable = true
                setOnClickListener {
                    selectListener?.onSelect(position, text)
                    dismiss()
                }
            }
            rows.addView(row, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }
        return rows
    }
}
