/*
 * Tests two map paths: MapSearchActivity handing back the unit a search finds, and the device
 * page's map entry when location permission is refused. The search test types a term, waits for
 * the adapter count and then for the laid-out row, clicks it and reads the result that Robolectric
 * records. The permission test answers the recorded permission request with a denial for each
 * permission by calling onRequestPermissionsResult directly.
 */
package com.example.smartgencloud.ui.activity.setmap

import android.app.Activity
import android.content.pm.PackageManager
import com.example.smartgencloud.AppTest
import com.example.smartgencloud.R
import com.example.smartgencloud.entity.DeviceListBean
import com.example.smartgencloud.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class MapSearchAndPermissionTest : AppTest() {

    @Test
    fun searchHandsBackTheChosenUnit() {
        logInAs("13800000001")
        val page = Robolectric.buildActivity(MapSearchActivity::class.java).setup().get()
        page.mDataBind.startSearchContent.setText("Hospital")
        // "Hospital" matches exactly one unit, which the result identifies as GS1003.
        waitFor { page.searchAdapter.itemCount == 1 }
        // A count of 1 does not mean the row is laid out yet, so its view holder is awaited
        // separately.
        waitFor { page.mDataBind.mapSearchList.findViewHolderForAdapterPosition(0) != null }
        page.mDataBind.mapSearchList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        // The chosen unit comes back as the Serializable extra serbean.
        assertEquals("GS1003", (shadowOf(page).resultIntent.getSerializableExtra("serbean") as DeviceListBean.DeiviceBean).token)
    }

    @Test
    fun refusedLocationKeepsTheMapClosed() {
        logInAs("13800000001")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mDataBind.mainNavigation.selectedItemId = R.id.action_device
        waitFor { main.deviceFragment.mDataBind.deviceMapContainer.isShown }
        main.deviceFragment.mDataBind.deviceMapContainer.performClick()
        val asked = shadowOf(main).lastRequestedPermission
        // The results array is sized to the request, with every entry set to PERMISSION_DENIED.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        waitFor { ShadowToast.getTextOfLatestToast() == main.getString(R.string.refuse_location) }
        // This passes if no activity was started, or if the next one started is not
        // MapStartActivity.
        assertEquals(null, shadowOf(main).peekNextStartedActivity()?.component?.className?.takeIf { it.endsWith("MapStartActivity") })
    }
}
