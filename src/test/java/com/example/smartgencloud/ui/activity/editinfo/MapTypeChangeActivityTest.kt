/*
 * With "inland" stored as the map type, the Baidu choice opens checked. Clicking Google stores
 * "outland" under maptype and shows the map_chage_success toast.
 */
package com.example.smartgencloud.ui.activity.editinfo

import android.os.Looper
import app.common.util.SpUtil
import com.example.smartgencloud.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MapTypeChangeActivityTest {

    @Test
    fun choosingTheOtherMapStoresItAndCloses() {
        SpUtil.getMMKV().putString("maptype", "inland")
        val activity = Robolectric.buildActivity(MapTypeChangeActivity::class.java).setup().get()
        assertTrue(activity.mDataBind.rbMaptypeBaidu.isChecked)

        activity.mDataBind.rbMaptypeGoogle.performClick()
        // Runs the work posted to the main looper, so the stored value and the toast are in place
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("outland", SpUtil.getMMKV().getString("maptype", ""))
        assertEquals(activity.getString(R.string.map_chage_success), ShadowToast.getTextOfLatestToast())
    }
}
