// Stand-in for DslTabLayout (com.angcyo.tablayout, not served): the tab bar's settings, here its selection callback.
package com.angcyo.tablayout

open class DslTabLayoutConfig(val tabLayout: DslTabLayout) {

    /**
     * Called when a tab is selected: the previous index (-1 if none), the selected indexes, whether the
     * already selected tab was selected again, and whether the user tapped it.
     */
    var onSelectIndexChange: (fromIndex: Int, selectIndexList: List<Int>, reselect: Boolean, fromUser: Boolean) -> Unit =
        { _, _, _, _ -> }
}
