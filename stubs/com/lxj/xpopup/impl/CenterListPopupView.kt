// Stand-in for XPopup (com.lxj.xpopup, not served): the centred list dialog: an optional title (with the
// app's R.id.tv_title) over one row per item; tapping a row calls the listener and closes the dialog.
package com.lxj.xpopup.impl

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnSelectListener

open class CenterListPopupView(context: Context) : CenterPopupView(context) {

    private var title: CharSequence? = null
    private var data: Array<String> = emptyArray()
    private var selectListener: OnSelectListener? = null

    fun setStringData(title: CharSequence?, data: Array<String>): CenterListPopupView {
        this.title = title
        this.data = data
        return this
    }

    fun setOnSelectListener(selectListener: OnSelectListener?): CenterListPopupView {
        this.selectListener = selectListener
        return this
    }

    internal override fun createImplView(): View {
        val column = ConfirmPopupView.panel(context)
        column.addView(ConfirmPopupView.titleView(context, title).apply { setPadding(0, 0, 0, dp(8f)) })
        val rows = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        data.forEachIndexed { position, text ->
            val row = ConfirmPopupView.textView(context, text, 16f, ConfirmPopupView.TEXT_COLOR).apply {
                setPadding(0, dp(12f), 0, dp(12f))
                isClickable = true
                setOnClickListener {
                    selectListener?.onSelect(position, text)
                    dismiss()
                }
            }
            rows.addView(row, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT))
        }
        column.addView(ListScroll(context, (resources.displayMetrics.heightPixels * 0.6f).toInt()).apply { addView(rows) })
        return column
    }

    /** A scroll view no taller than maxHeight, so a long list scrolls inside the dialog. */
    internal class ListScroll(context: Context, private val maxHeight: Int) : ScrollView(context) {
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST))
        }
    }
}
