/*
 * Exercises the device map screen through Robolectric. With one unit passed in the intent, the map
 * centres on the unit's stored coordinates. A tap at the marker's screen point opens a dialog with
 * the unit's details, and that dialog's button starts DeviceInfoActivity. The second test shows
 * that the stored "maptype" value picks which map view is visible, and that the type button
 * switches the map and saves the new value.
 */
package com.example.smartgencloud.ui.activity.setmap

import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import app.common.util.SpUtil
import com.baidu.mapapi.model.LatLng
import com.example.smartgencloud.AppTest
import com.example.smartgencloud.R
import com.example.smartgencloud.entity.DeviceListBean
import com.example.smartgencloud.ui.activity.device.DeviceInfoActivity
import com.example.smartgencloud.view.PopupMapDeviceInfoView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class MapStartActivityTest : AppTest() {

    @Test
    fun aUnitOnTheMapShowsItsDetailsAndOpens() {
        logInAs("13800000001")
        SpUtil.getMMKV().putString("maptype", "inland")
        val unit = server.device("GS1001")!!
        // The bean carries the server's own coordinates for GS1001, so the map target compared in
        // the wait below can match them exactly.
        val bean = DeviceListBean.DeiviceBean(token = "GS1001", latitude = unit.get("latitude").asString, longitude = unit.get("longitude").asString)
        val page = Robolectric.buildActivity(MapStartActivity::class.java,
            Intent().putExtra("interout", true).putExtra("devicelist", bean)).setup().get()
        val at = LatLng(bean.latitude.toDouble(), bean.longitude.toDouble())
        // The wait needs both the centred target and a measured width. Projecting the coordinates
        // to a screen point only gives a usable tap point once the view has a size.
        waitFor { page.mapView.map.mapStatus.target.latitude == at.latitude && page.mapView.width > 0 }
        val point = page.mapView.map.projection.toScreenLocation(at)
        val now = SystemClock.uptimeMillis()
        // A down and an up at the same point 50 ms apart form a tap rather than a drag or a long
        // press.
        page.mapView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, point.x.toFloat(), point.y.toFloat(), 0))
        page.mapView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, point.x.toFloat(), point.y.toFloat(), 0))
        // The details view sits inside the newest dialog's window, so its decor view is searched
        // rather than the activity's views.
        val popup = find<PopupMapDeviceInfoView>(ShadowDialog.getLatestDialog().window!!.decorView) { it is PopupMapDeviceInfoView }
        assertEquals(unit.get("gsname").asString, popup.findViewById<TextView>(R.id.map_start_gsname).text.toString())
        popup.findViewById<android.view.View>(R.id.device_map_where).performClick()
        // The start is read from the application's shadow rather than the activity's.
        assertEquals(DeviceInfoActivity::class.java.name, shadowOf(page.application).nextStartedActivity.component!!.className)
    }

    @Test
    fun theStoredMapTypeChoosesGoogleOrBaidu() {
        logInAs("13800000001")
        SpUtil.getMMKV().putString("maptype", "outland")
        val page = Robolectric.buildActivity(MapStartActivity::class.java).setup().get()
        waitFor { page.viewModel.googleMapLiveData.value != null }
        // The token is matched with its quotes, as a JSON string value, so a longer token such as
        // "GS10010" would not count.
        assertTrue(page.viewModel.googleMapLiveData.value!!.contains("\"GS1001\""))
        // With "outland" stored, the Baidu view is hidden and the Google view is shown.
        assertEquals(listOf(false, true), listOf(page.mapView.isShown, page.googleMapView.isShown))
        page.mDataBind.deviceMapType.performClick()
        // One click flips the stored type from outland to inland, and the Baidu map data is then
        // loaded and shown.
        assertEquals("inland", SpUtil.getMMKV().getString("maptype", ""))
        waitFor { page.viewModel.mapLiveData.value != null }
        assertEquals(listOf(true, false), listOf(page.mapView.isShown, page.googleMapView.isShown))
    }
}
