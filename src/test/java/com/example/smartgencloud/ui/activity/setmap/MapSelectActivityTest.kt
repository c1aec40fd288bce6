package com.example.smartgencloud.ui.activity.setmap

import android.app.Activity
import app.common.util.SpUtil
import com.baidu.location.LocationClient
import com.example.smartgencloud.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class MapSelectActivityTest : AppTest() {

    @Test
    fun handsBackThePlaceWhereTheUserIs() {
        SpUtil.getMMKV().putString("maptype", "inland")
        LocationClient.setAgreePrivacy(true) // as the start does once the agreement is accepted
        System.setProperty("smartgen.location", "31.23,121.47")
        try {
            val page = Robolectric.buildActivity(MapSelectActivity::class.java).setup().get()
            waitFor { runCatching { page.baiDuLat }.isSuccess }
            page.toolbar.textRight.performClick()
            assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
            assertEquals("31.23", shadowOf(page).resultIntent.getStringExtra("googlelatitude")!!.take(5))
        } finally {
            System.clearProperty("smartgen.location")
        }
    }
}
