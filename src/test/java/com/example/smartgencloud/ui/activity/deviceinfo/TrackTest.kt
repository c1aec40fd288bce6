/*
 * Tests for the track page of DeviceInfoActivity: how long a date range may be, and switching the
 * map between Baidu and Google. pick opens the date dialog, steps back two months, clicks the day
 * matching [from], steps forward [forward] months, clicks the day matching [to], and confirms. day
 * matches a calendar cell by its Date tag and skips disabled cells.
 */
package com.example.smartgencloud.ui.activity.deviceinfo

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.common.util.SpUtil
import com.example.smartgencloud.AppTest
import com.example.smartgencloud.R
import com.example.smartgencloud.ui.activity.device.DeviceInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar
import java.time.Duration
import java.util.Date

class TrackTest : AppTest() {

    /**
     * Matches only enabled cells whose tag is a Date, so a day the calendar blocks is never
     * picked.
     */
    private fun day(dialog: View, match: (Calendar) -> Boolean): View =
        find(dialog) { v -> (v.tag as? Date)?.let { match(Calendar.getInstance().apply { time = it }) } == true && v.isEnabled }

    /** Picks [from] two months back, then [to] [forward] months on. */
    private fun pick(track: DeviceTrackFragment, from: (Calendar) -> Boolean, forward: Int, to: (Calendar) -> Boolean) {
        track.mDataBind.llSelectTime.performClick()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // Starting two months back keeps both picked days in the past when [forward] is 0 or 1.
        repeat(2) { find<TextView>(dialog) { it is TextView && it.text == "<" }.performClick() }
        day(dialog, from).performClick()
        repeat(forward) { find<TextView>(dialog) { it is TextView && it.text == ">" }.performClick() }
        day(dialog, to).performClick()
        find<TextView>(dialog) { it is TextView && it.text == track.getText(android.R.string.ok) }.performClick()
    }

    @Test
    fun aTrackIsAskedForUnderThirtyDaysOnly() {
        logInAs("13800000001")
        val info = Robolectric.buildActivity(DeviceInfoActivity::class.java,
            Intent().putExtra("devicetoken", "GS1001").putExtra("gsname", "Plant A Genset 1")).setup().get()
        info.mDataBind.deviceInfoTab.setCurrentItem(4)
        val track = info.pages[4] as DeviceTrackFragment
        waitFor { track.view != null && track.mDataBind.llSelectTime.isShown }

        // From the 1st two months back to the 1st one month back is a whole calendar month, which
        // must be refused with the device_track_select_mixdata toast.
        pick(track, { it.get(Calendar.DATE) == 1 }, 1, { it.get(Calendar.DATE) == 1 })
        assertEquals(info.getString(R.string.device_track_select_mixdata), ShadowToast.getTextOfLatestToast())

        // The 1st to the 2nd of the same month is accepted, and the end time shown ends with
        // "-02".
        pick(track, { it.get(Calendar.DATE) == 1 }, 0, { it.get(Calendar.DATE) == 2 })
        waitFor { track.mDataBind.tvEndTime.text.endsWith("-02") }
    }

    @Test
    fun theTrackMapSwitchesBetweenBaiduAndGoogle() {
        logInAs("13800000001")
        val info = Robolectric.buildActivity(DeviceInfoActivity::class.java,
            Intent().putExtra("devicetoken", "GS1001").putExtra("gsname", "Plant A Genset 1")).setup().get()
        info.mDataBind.deviceInfoTab.setCurrentItem(4)
        val track = info.pages[4] as DeviceTrackFragment
        waitFor { track.view != null && track.mDataBind.ivTrackMapType.isShown }
        // The map view is read again each time, because switching puts a different view into the
        // container.
        val map = { track.mDataBind.llDeiviceTrack.getChildAt(0) }

        track.mDataBind.ivTrackMapType.performClick()
        tap(info.getString(R.string.ui_map_google))
        // Choosing Google stores "outland" under maptype and puts a Google MapView first in the
        // container.
        assertEquals("outland", SpUtil.getMMKV().getString("maptype", ""))
        assertTrue(map() is com.google.android.gms.maps.MapView)

        // Moves the main looper on by 500 ms before the icon is clicked again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        track.mDataBind.ivTrackMapType.performClick()
        tap(info.getString(R.string.ui_map_baidu))
        assertEquals("inland", SpUtil.getMMKV().getString("maptype", ""))
        // Choosing Baidu stores "inland" and puts a Baidu MapView back in place.
        assertTrue(map() is com.baidu.mapapi.map.MapView)
    }
}
