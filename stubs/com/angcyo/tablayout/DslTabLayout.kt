// Stand-in for DslTabLayout (com.angcyo.tablayout, not served): a horizontal tab bar of its child views; a tap selects a tab and reports it to onSelectIndexChange.
package com.angcyo.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

open class DslTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    var tabLayoutConfig: DslTabLayoutConfig? = null

    /** The selected tab, or -1 before the first selection. */
    var currentItemIndex: Int = -1
        private set

    fun configTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit = {}) {
        val current = tabLayoutConfig ?: DslTabLayoutConfig(this).also { tabLayoutConfig = it }
        current.config()
    }

    /** Selects the tab at [index]; with [notify] the selection callback is told. */
    fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        if (index !in 0 until childCount) return
        val from = currentItemIndex
        currentItemIndex = index
        for (i in 0 until childCount) getChildAt(i).isSelected = i == index
        if (notify) tabLayoutConfig?.onSelectIndexChange?.invoke(from, listOf(index), from == index, fromUser)
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.isClickable = true
        child.setOnClickListener { setCurrentItem(indexOfChild(it), notify = true, fromUser = true) }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val tabs = (0 until childCount).map { getChildAt(it) }.filter { it.visibility != GONE }
        val childHeightSpec = getChildMeasureSpec(heightMeasureSpec, paddingTop + paddingBottom, LayoutParams.MATCH_PARENT)
        // Natural widths first; when they fit, the tabs share the width equally.
        var natural = 0
        for (tab in tabs) {
            tab.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), childHeightSpec)
            natural += tab.measuredWidth
        }
        val inner = width - paddingLeft - paddingRight
        if (widthMode != MeasureSpec.UNSPECIFIED && tabs.isNotEmpty() && natural <= inner) {
            val each = inner / tabs.size
            for (tab in tabs) tab.measure(MeasureSpec.makeMeasureSpec(each, MeasureSpec.EXACTLY), childHeightSpec)
        }
        var tallest = 0
        for (tab in tabs) tallest = maxOf(tallest, tab.measuredHeight)
        val usedWidth = tabs.sumOf { it.measuredWidth } + paddingLeft + paddingRight
        setMeasuredDimension(
            resolveSize(usedWidth, widthMeasureSpec),
            resolveSize(tallest + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left = paddingLeft
        val height = b - t - paddingTop - paddingBottom
        for (i in 0 until childCount) {
            val tab = getChildAt(i)
            if (tab.visibility == GONE) continue
            val top = paddingTop + (height - tab.measuredHeight) / 2
            tab.layout(left, top, left + tab.measuredWidth, top + tab.measuredHeight)
            left += tab.measuredWidth
        }
        // Like a tab bar, the first tab is selected once tabs exist.
        if (currentItemIndex < 0 && childCount > 0) post { if (currentItemIndex < 0) setCurrentItem(0) }
    }
}
