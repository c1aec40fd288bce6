/*
 * Drives the map place picker that the add-device screen opens, using Robolectric. The first test
 * checks that confirming hands the picked fix back as an activity result. It accepts the splash
 * privacy dialog first, takes its position from a system property, and clears that property in
 * finally so later tests do not see it. The second test confirms with no place, switches the map
 * type and confirms again, and expects the page to stay open.
 */
package com.example.smartgencloud.ui.activity.setmap

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import app.common.util.SpUtil
import com.baidu.location.LocationClient
import com.baidu.mapapi.SDKInitializer
import com.example.smartgencloud.AppTest
import com.example.smartgencloud.ui.activity.setdevice.AddDeviceActivity
import com.example.smartgencloud.ui.activity.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class MapSelectActivityTest : AppTest() {

    @Test
    fun afterAgreeingAddingAUnitCentresItsPlaceOnTheFix() {
        // a new install: nothing has agreed to the map's privacy policy yet
        LocationClient.setAgreePrivacy(false)
        SDKInitializer.setAgreePrivacy(ApplicationProvider.getApplicationContext(), false)
        // The inland value is stored before any activity starts, so the splash and the picker both
        // read it when they are created.
        SpUtil.getMMKV().putString("maptype", "inland")
        // System properties are JVM-wide, so the finally block clears this one whatever the
        // outcome. Its latitude, 31.23, is what the result is checked against below.
        System.setProperty("smartgen.location", "31.23,121.47")
        try {
            // On this fresh install the splash shows the agreement dialog. Accepting it is what
            // lets the map and location SDKs go ahead after their privacy flags were reset above.
            Robolectric.buildActivity(SplashActivity::class.java).setup()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            logInAs("13800000001")
            val add = Robolectric.buildActivity(AddDeviceActivity::class.java).setup().get()
            add.mDataBind.addDeviceLocation.performClick()
            // The picker is built from the intent the add-device screen really sent, so its extras
            // match what the app passes.
            val pick = shadowOf(add).nextStartedActivityForResult
            val screen = Robolectric.buildActivity(MapSelectActivity::class.java, pick.intent).setup()
            val page = screen.get()
            // Reading baiDuLat fails until the picker has a position. runCatching turns that
            // failure into false, so the wait ends once a fix has arrived.
            waitFor { runCatching { page.baiDuLat }.isSuccess }
            page.toolbar.textRight.performClick()
            assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
            // Only the first five characters are compared, so a longer decimal such as 31.230004
            // from coordinate conversion still passes.
            assertEquals("31.23", shadowOf(page).resultIntent.getStringExtra("googlelatitude")!!.take(5))
            screen.destroy()
            // Destroying the screen must also stop location updates.
            assertFalse(page.mLocationClient.isStarted())
        } finally {
            System.clearProperty("smartgen.location")
        }
    }

    @Test
    fun sendWaitsForAPlaceOnEitherMap() {
        logInAs("13800000001")
        SpUtil.getMMKV().putString("maptype", "outland")
        val add = Robolectric.buildActivity(AddDeviceActivity::class.java).setup().get()
        add.mDataBind.addDeviceLocation.performClick()
        val page = Robolectric.buildActivity(MapSelectActivity::class.java, shadowOf(add).nextStartedActivityForResult.intent).setup().get()
        // Confirming before any place is chosen.
        page.toolbar.textRight.performClick()
        // Switching to the other map, then confirming again, so the empty-place check is tried on
        // both maps.
        page.mDataBind.mapSelectType.performClick()
        page.toolbar.textRight.performClick()
        assertFalse(page.isFinishing)
    }
}
