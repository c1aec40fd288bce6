/*
 * Fills the bubble's layout with one padded text row per item when the popup is created. Tapping a
 * row passes its index to the registered listener and then dismisses the bubble.
 */
package com.example.smartgencloud.view

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.example.smartgencloud.R
import com.lxj.xpopup.core.BubbleAttachPopupView

/** A bubble under the toolbar's icon listing [items]; a tap hands the item's index to the OnClick and closes it. */
class CustomBubbleAttachPopup(private val items: List<String>, context: Context) : BubbleAttachPopupView(context) {

    interface OnClick {
        fun onClick(click: Int)
    }

    /**
     * Null until setOnClick() is called; a tap then only closes the bubble.
     */
    private var onClick: OnClick? = null

    fun setOnClick(onClick: OnClick) {
        this.onClick = onClick
    }

    override fun getImplLayoutId(): Int = R.layout.popup_bubble_list

    override fun onCreate() {
        super.onCreate()
        // The layout's root must be a LinearLayout, or this cast fails.
        val list = popupImplView as LinearLayout
        // 12 dp in pixels; at density 2 that is 24 px on every side.
        val padding = (12 * resources.displayMetrics.density).toInt()
        items.forEachIndexed { index, item ->
            list.addView(TextView(context).apply {
                text = item
                setPadding(padding, padding, padding, padding)
                setOnClickListener {
                    onClick?.onClick(index)
                    dismiss()
                }
            })
        }
    }
}
