package app.common.util

import com.common.widget.CustomToolBar

object ToolbarHelper {
    /**
     * Sets the title bar: its title, the back action ([backNavigation] gets the bar itself when given),
     * and a right-hand text or icon with its action.
     */
    fun initToolbar(
        toolbar: CustomToolBar,
        title: String,
        rightText: String = "",
        rightIcon: Int = 0,
        onToolbarBack: () -> Unit = {},
        onToolbarRightClick: () -> Unit = {},
        backNavigation: ((CustomToolBar) -> Unit)? = null
    ) {
        toolbar.setCenterTitle(title)
        // When backNavigation is given, onToolbarBack never runs.
        toolbar.setOnBackClick { backNavigation?.invoke(toolbar) ?: onToolbarBack() }
        // The right text and icon share one action.
        toolbar.setRightText(rightText, onToolbarRightClick)
        toolbar.setRightIcon(rightIcon, onToolbarRightClick)
    }
}
