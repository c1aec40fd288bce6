package com.example.smartgencloud.ui.activity.device

import app.common.util.ViewVisibilityUtil

/**
 * Callback with four parameters: source index, selected indices, reselect flag and user flag. Only
 * the selected index list is read, so reselects and non-user selections are handled the same way.
 */
class PageSelectionListener(private val activity: DeviceInfoActivity) :
    Function4<Int, List<Int>, Boolean, Boolean, Unit> {
    override fun invoke(
        fromIndex: Int,
        selectIndexList: List<Int>,
        reselect: Boolean,
        fromUser: Boolean
    ) {
        // Only the first selected index is used, and an empty list makes first() throw
        // NoSuchElementException.
        val toPosition = selectIndexList.first()
        // The pager page is set from the selected index before the toolbar views are toggled.
        activity.mDataBind.deviceInfoPager.setCurrentItem(toPosition)

        // Each page shows its own set of toolbar actions
        when (toPosition) {
            // Pages 0 and 1 differ only in deviceInfoRight, which is shown on page 1 and hidden
            // here.
            0 -> {
                ViewVisibilityUtil.show(activity.mDataBind.deviceInfoRefresh)
                ViewVisibilityUtil.hide(activity.mDataBind.deviceInfoRight)
                ViewVisibilityUtil.hide(activity.mDataBind.chartSetting) // setting
                ViewVisibilityUtil.hide(activity.mDataBind.chartAlarm) // alarm
            }

            1 -> {
                ViewVisibilityUtil.show(activity.mDataBind.deviceInfoRefresh) // refresh
                ViewVisibilityUtil.show(activity.mDataBind.deviceInfoRight)

                ViewVisibilityUtil.hide(activity.mDataBind.chartSetting) // setting
                ViewVisibilityUtil.hide(activity.mDataBind.chartAlarm) // alarm
            }

            // Pages 2 and 3 hide both refresh and right, and show exactly one of chartSetting or
            // chartAlarm.
            2 -> {
                ViewVisibilityUtil.hide(activity.mDataBind.deviceInfoRefresh)
                ViewVisibilityUtil.hide(activity.mDataBind.deviceInfoRight)

                ViewVisibilityUtil.show(activity.mDataBind.chartSetting)
                ViewVisibilityUtil.hide(activity.mDataBind.chartAlarm) // alarm
            }

            3 -> {
                ViewVisibilityUtil.hide(activity.mDataBind.deviceInfoRefresh)
                ViewVisibilityUtil.hide(activity.mDataBind.deviceInfoRight)

                ViewVisibilityUtil.hide(activity.mDataBind.chartSetting)
                ViewVisibilityUtil.show(activity.mDataBind.chartAlarm)

            }

            else -> {
                // Any index above 3 or below 0 hides all four views.
                ViewVisibilityUtil.hide(activity.mDataBind.deviceInfoRefresh)
                ViewVisibilityUtil.hide(activity.mDataBind.deviceInfoRight)

                ViewVisibilityUtil.hide(activity.mDataBind.chartSetting)
                ViewVisibilityUtil.hide(activity.mDataBind.chartAlarm)
            }
        }

    }

}
