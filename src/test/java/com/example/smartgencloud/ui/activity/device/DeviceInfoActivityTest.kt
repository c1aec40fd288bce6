package com.example.smartgencloud.ui.activity.device

import android.content.Intent
import android.widget.TextView
import app.common.util.SpUtil
import com.example.smartgencloud.AppTest
import com.example.smartgencloud.ui.activity.deviceinfo.RealTimeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class DeviceInfoActivityTest : AppTest() {

    private fun open(): DeviceInfoActivity {
        logInAs("13800000001")
        val intent = Intent().putExtra("devicetoken", "GS1001").putExtra("gsname", "Plant A Genset 1").putExtra("modulename", "HGM9510")
        return Robolectric.buildActivity(DeviceInfoActivity::class.java, intent).setup().get()
    }

    @Test
    fun theSocketBringsTheUnitsLiveState() {
        val page = open()
        assertEquals("Plant A Genset 1", page.mDataBind.deviceInfoName.text.toString())
        waitFor { SpUtil.getMMKV().getString("GenStutas", "")!!.contains("\"monitorflag\":1") }
    }

    @Test
    fun tabsSwitchPagesAndTheAlarmTabCountsAlarms() {
        val page = open()
        page.mDataBind.deviceInfoTab.setCurrentItem(1)
        assertEquals(1, page.mDataBind.deviceInfoPager.currentItem)
        waitFor { (page.pages[1] as RealTimeFragment).sections.isNotEmpty() }
        page.mDataBind.deviceInfoTab.setCurrentItem(3)
        waitFor { (page.mDataBind.deviceInfoTab.getChildAt(3) as TextView).text.endsWith("(1)") }
        page.finish()
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(page).resultCode)
        assertTrue(page.isFinishing)
    }
}
