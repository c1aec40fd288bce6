package com.example.smartgencloud.ui.activity.deviceinfo

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.example.smartgencloud.AppTest
import com.example.smartgencloud.R
import com.example.smartgencloud.ui.activity.device.DeviceInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar
import java.util.Date

class TrackTest : AppTest() {

    private fun day(dialog: View, match: (Calendar) -> Boolean): View =
        find(dialog) { v -> (v.tag as? Date)?.let { match(Calendar.getInstance().apply { time = it }) } == true && v.isEnabled }

    /** Picks [from] two months back, then [to] [forward] months on. */
    private fun pick(track: DeviceTrackFragment, from: (Calendar) -> Boolean, forward: Int, to: (Calendar) -> Boolean) {
        track.mDataBind.llSelectTime.performClick()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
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

        pick(track, { it.get(Calendar.DATE) == 1 }, 1, { it.get(Calendar.DATE) == 1 })
        assertEquals(info.getString(R.string.device_track_select_mixdata), ShadowToast.getTextOfLatestToast())

        pick(track, { it.get(Calendar.DATE) == 1 }, 0, { it.get(Calendar.DATE) == 2 })
        waitFor { track.mDataBind.tvEndTime.text.endsWith("-02") }
    }
}
