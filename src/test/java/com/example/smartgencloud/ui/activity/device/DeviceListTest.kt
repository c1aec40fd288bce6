/*
 * Robolectric tests of the Devices tab, whose three list pages show the user's units, and of the
 * unit search screen. Helpers open the tab as the default account, find a unit's row by token and
 * tap a view on it, drag a finger for pull gestures, and open the fence screen from a row's menu.
 * One helper sends requests straight to the fake server as another phone of the same account, so
 * the app sees those changes only when it reloads. Tests drive row menus, head buttons and the
 * fence screen, then check the lists or the server's stored units.
 */
package com.example.smartgencloud.ui.activity.device

import android.Manifest
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.example.smartgencloud.AppTest
import com.example.smartgencloud.R
import com.example.smartgencloud.ui.activity.main.MainActivity
import com.example.smartgencloud.ui.activity.remote.RemoteActivity
import com.example.smartgencloud.ui.activity.setdevice.AddDeviceActivity
import com.example.smartgencloud.ui.activity.setdevice.AddSubscribeActivity
import com.example.smartgencloud.ui.activity.setdevice.SaoDeviceActivity
import com.example.smartgencloud.ui.activity.setdevice.SubConCodeActivity
import com.example.smartgencloud.ui.activity.setdevice.UnitShareActivity
import com.example.smartgencloud.ui.activity.setmap.MapStartActivity
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.LatLng
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.impl.CenterListPopupView
import com.lxj.xpopup.impl.ConfirmPopupView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import java.time.Duration
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class DeviceListTest : AppTest() {

    /**
     * Waits until the device fragment holds three added pages; the pair gives the main screen,
     * whose shadow records started activities, and the pages in tab order.
     */
    private fun tabs(): Pair<MainActivity, List<DeviceHomeFragment>> {
        logInAs("13800000001")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mDataBind.mainNavigation.selectedItemId = R.id.action_device
        waitFor { main.deviceFragment.fragments.size == 3 && main.deviceFragment.fragments.all { it.isAdded } }
        return main to main.deviceFragment.fragments.map { it as DeviceHomeFragment }
    }

    /**
     * Searches only the dialog opened last for a TextView that matches.
     */
    private fun popupText(match: (TextView) -> Boolean): TextView =
        find(ShadowDialog.getLatestDialog().window!!.decorView) { it is TextView && match(it) }

    @Test
    fun theTabsListTheUsersUnitsByState() {
        val (_, pages) = tabs()
        // The default account's first page lists five units, and the red badge shared by the pages
        // shows 2.
        waitFor { pages[0].deviceAdapter.itemCount == 5 }
        waitFor { DeviceHomeFragment.redRoundView.text == "2" }
    }

    @Test
    fun tapOpensTheUnitAndLeavingItReloadsTheList() {
        val (main, pages) = tabs()
        waitFor { pages[0].deviceAdapter.itemCount == 5 }
        waitFor { pages[0].mDataBind.homePagerList.findViewHolderForAdapterPosition(0) != null }
        // Tapping row 0 starts DeviceInfoActivity for a result, with that row's token under
        // devicetoken.
        pages[0].mDataBind.homePagerList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(DeviceInfoActivity::class.java.name, started.intent.component!!.className)
        assertEquals(pages[0].deviceAdapter.getItem(0).token, started.intent.getStringExtra("devicetoken"))
        // a unit deleted meanwhile leaves the list when the unit's screen is left
        post("gensetdeletejson", "token" to "GS1003")
        val info = Robolectric.buildActivity(DeviceInfoActivity::class.java, started.intent).setup().get()
        info.mDataBind.deviceInfoBack.performClick()
        // Hands the unit screen's result code back to MainActivity by hand; the reload that
        // follows drops GS1003, taking the count from 5 to 4.
        shadowOf(main).receiveResult(started.intent, shadowOf(info).resultCode, null)
        waitFor { pages[0].deviceAdapter.itemCount == 4 }
    }

    /** Asks the server for [path] as another of the user's phones would. */
    private fun post(path: String, vararg form: Pair<String, String>) = OkHttpClient().newCall(Request.Builder().url(server.baseUrl + path)
        .post(FormBody.Builder().add("utoken", server.utokenOf("13800000001")!!).apply { form.forEach { add(it.first, it.second) } }.build())
        .build()).execute().close()

    /** A finger on [view] from ([x0], [y0]) to ([x1], [y1]), in the view's own coordinates, moved in steps a frame apart. */
    private fun drag(view: View, x0: Float, y0: Float, x1: Float, y1: Float) {
        // Sends 22 events 16 ms apart: DOWN at i = 0, MOVE for 1 to 20, UP at 21; f stops at 1, so
        // the UP lands on the end point, and at i = 10 f is 0.5, halfway. After each event 16 ms
        // of main-looper time pass so the view reacts between events.
        val start = SystemClock.uptimeMillis()
        for (i in 0..21) {
            val f = minOf(i, 20) / 20f
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 21 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 16L, action, x0 + (x1 - x0) * f, y0 + (y1 - y0) * f, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
    }

    @Test
    fun pullingTheListDownReloadsItAndUpAtItsEndLoadsTheNextPage() {
        val (_, pages) = tabs()
        val page = pages[0].mDataBind
        waitFor { pages[0].deviceAdapter.itemCount == 5 }
        // Sixteen added units make 21; pulling down reloads only the first page of 20, and pulling
        // up at row 19 loads the next page with the 21st.
        repeat(16) { post("gensetaddjson", "hostid" to "87000000000$it", "gsname" to "Spare $it") }
        drag(page.homePagerRefresh, 100f, 50f, 100f, 400f)
        waitFor { pages[0].deviceAdapter.itemCount == 20 }
        // Scrolls to the last loaded row and waits for its holder so the upward drag happens at
        // the list's end.
        page.homePagerList.scrollToPosition(19)
        waitFor { page.homePagerList.findViewHolderForAdapterPosition(19) != null }
        drag(page.homePagerRefresh, 100f, 400f, 100f, 50f)
        waitFor { pages[0].deviceAdapter.itemCount == 21 }
    }

    @Test
    fun aUnitDeletedWhileTheNextPageIsShownLeavesTheList() {
        // Units are added before the tab opens, so the first load already shows 20 of the 21.
        repeat(16) { post("gensetaddjson", "hostid" to "87000000000$it", "gsname" to "Spare $it") }
        val (main, pages) = tabs()
        val page = pages[0].mDataBind
        waitFor { pages[0].deviceAdapter.itemCount == 20 }
        page.homePagerList.scrollToPosition(19)
        waitFor { page.homePagerList.findViewHolderForAdapterPosition(19) != null }
        drag(page.homePagerRefresh, 100f, 400f, 100f, 50f)
        waitFor { pages[0].deviceAdapter.itemCount == 21 }
        tapRow(pages[0], "GS1003", R.id.device_list_more)
        tap(main.getString(R.string.del))
        tap(main.getText(android.R.string.ok))
        // Deleting GS1003 from a list loaded over two pages takes the count from 21 to 20 with
        // GS1003 gone.
        waitFor { pages[0].deviceAdapter.itemCount == 20 && pages[0].deviceAdapter.data.none { it.token == "GS1003" } }
    }

    @Test
    fun thePagesComeBackWhenTheSystemMakesTheScreenAgain() {
        logInAs("13800000001")
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        screen.get().mDataBind.mainNavigation.selectedItemId = R.id.action_device
        waitFor { screen.get().deviceFragment.fragments.all { it.isAdded } }
        screen.recreate()
        // After recreate() the pages are found by walking each top fragment's children, since
        // earlier fragment references belong to the destroyed activity.
        val pages = screen.get().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<DeviceHomeFragment>()
        // The three pages come back in order with list types "all", "alarm" and "3".
        assertEquals(listOf("all", "alarm", "3"), pages.map { it.listType })
    }

    @Test
    fun unsubscribeFromTheMenu() {
        val (main, pages) = tabs()
        waitFor { pages[0].deviceAdapter.itemCount == 5 }
        // GS1004 is found by token, scrolled into view and long-pressed to open its menu.
        val position = pages[0].deviceAdapter.data.indexOfFirst { it.token == "GS1004" }
        pages[0].mDataBind.homePagerList.scrollToPosition(position)
        waitFor { pages[0].mDataBind.homePagerList.findViewHolderForAdapterPosition(position) != null }
        pages[0].mDataBind.homePagerList.findViewHolderForAdapterPosition(position)!!.itemView.performLongClick()
        // runCatching turns a failed find into false, so the wait goes on until a
        // CenterListPopupView is in the latest dialog.
        waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.let { runCatching { find<CenterListPopupView>(it) { v -> v is CenterListPopupView } }.isSuccess } == true }
        popupText { it.text == main.getString(R.string.back_ding) }.performClick()
        popupText { it.text == main.getText(android.R.string.ok) }.performClick()
        // Unsubscribing removes the default account from GS1004's users on the server, and the
        // list drops to 4.
        waitFor { !server.device("GS1004")!!.getAsJsonObject("users").has("13800000001") }
        waitFor { pages[0].deviceAdapter.itemCount == 4 }
    }

    /** Taps [id] on the row of the unit [token] in [page], after the list's guard against quick second taps has passed. */
    /** The geo-fence screen of [token], opened from its row's menu. */
    private fun fenceOf(token: String): DeviceFenceActivity {
        // Opens the Devices tab, then the fence entry of [token]'s row menu.
        val (main, pages) = tabs()
        tapRow(pages[0], token, R.id.device_list_more)
        tap(main.getString(R.string.device_electric))
        val fence = next(main) as DeviceFenceActivity
        // The fence circle must be visible before the screen is handed back.
        waitFor { fence.mCircle.isVisible }
        return fence
    }

    private fun tapRow(page: DeviceHomeFragment, token: String, id: Int) {
        // Waits for the unit to load, then scrolls to its row so its view holder exists for the
        // tap.
        waitFor { page.deviceAdapter.data.any { it.token == token } }
        val position = page.deviceAdapter.data.indexOfFirst { it.token == token }
        page.mDataBind.homePagerList.scrollToPosition(position)
        waitFor { page.mDataBind.homePagerList.findViewHolderForAdapterPosition(position) != null }
        // Sleeps 300 ms of wall-clock time, not looper time, before every tap, including repeated
        // taps on the same row's menu.
        Thread.sleep(300)
        page.mDataBind.homePagerList.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
    }

    @Test
    fun theMenusEntriesOpenTheirScreens() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Grants location and storage permissions and turns GPS on before any entry is tapped.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val (main, pages) = tabs()
        // Each pair is one entry of GS1001's row menu and the screen it starts; the menu is
        // reopened for every entry.
        listOf(R.string.jizu_share to UnitShareActivity::class.java, R.string.yue_control to SubConCodeActivity::class.java,
            R.string.device_electric to DeviceFenceActivity::class.java, R.string.loaction_gps to MapStartActivity::class.java,
            R.string.device_remote to RemoteActivity::class.java).forEach { (option, screen) ->
            tapRow(pages[0], "GS1001", R.id.device_list_more)
            tap(main.getString(option))
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun trafficIsAskedOnlyForAUnitWithACard() {
        val (main, pages) = tabs()
        tapRow(pages[0], "GS1001", R.id.device_list_more)
        tap(main.getString(R.string.traffic_query))
        // GS1001's popup shows 711.50 MB left, while GS1002 gets the traffic_error toast instead
        // of a popup.
        waitFor { popupText { it.text.contains(main.getString(R.string.traffic_left) + "711.50 MB") }.isShown }
        tapRow(pages[0], "GS1002", R.id.device_list_more)
        tap(main.getString(R.string.traffic_query))
        assertEquals(main.getString(R.string.traffic_error), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun upgradeTheModemAndDeleteAUnit() {
        val (main, pages) = tabs()
        tapRow(pages[0], "GS1001", R.id.device_list_more)
        tap(main.getString(R.string.cloud_upgrade))
        tap(main.getString(R.string.upgrade))
        // Upgrade and its confirm set GS1001's modem version on the server to "V1.10".
        waitFor { server.device("GS1001")!!.get("cmmsw").asString == "V1.10" }
        // Deleting GS1003 after confirming removes it from the server and takes the list from 5 to
        // 4.
        tapRow(pages[0], "GS1003", R.id.device_list_more)
        tap(main.getString(R.string.del))
        tap(main.getText(android.R.string.ok))
        waitFor { pages[0].deviceAdapter.itemCount == 4 }
        assertNull(server.device("GS1003"))
    }

    @Test
    fun theFenceIsCentredWhereTheMapIsMovedAndSaved() {
        val fence = fenceOf("GS1001")
        // Moving the map recentres the circle on 31.25, 121.5; with the switch off, saving stores
        // those coordinates, the unchanged 500 m radius and status "0".
        fence.mMapView.map.setMapStatus(MapStatusUpdateFactory.newLatLng(LatLng(31.25, 121.5)))
        waitFor { fence.mCircle.center.latitude == 31.25 }
        fence.mDataBind.switchFenceSwitch.isChecked = false
        fence.mDataBind.tvSave.performClick()
        waitFor { fence.isFinishing }
        val saved = server.device("GS1001")!!
        assertEquals(listOf("31.25", "121.5", "500", "0"), listOf("fencelatitude", "fencelongitude", "fenceradius", "fencestatus").map { saved.get(it).asString })
    }

    @Test
    fun aUnitWithoutAFenceIsFencedWhereItStands() {
        // GS1006 has no fence, so saving at once stores its own position, 31.15 and 121.3, with a
        // 100 m radius and status "1".
        val fence = fenceOf("GS1006")
        fence.mDataBind.tvSave.performClick()
        waitFor { fence.isFinishing }
        val saved = server.device("GS1006")!!
        assertEquals(listOf("31.15", "121.3", "100", "1"), listOf("fencelatitude", "fencelongitude", "fenceradius", "fencestatus").map { saved.get(it).asString })
    }

    @Test
    fun backClosesTheLoadingOfARefusedFence() {
        val fence = fenceOf("GS1001")
        val seek = fence.mDataBind.seekFenceRadius
        // Drags the thumb from mid-track to 17/5000 of the track width, about 0.34% from its left
        // edge, which the save refuses with the 100 to 10000 m toast.
        drag(seek, seek.width / 2f, seek.height / 2f, seek.paddingLeft + (seek.width - seek.paddingLeft - seek.paddingRight) * 17 / 5000f, seek.height / 2f)
        fence.mDataBind.tvSave.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "The fence radius must be 100 to 10000 m" }
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)
        // The loading dialog stays up after the refusal; back closes it without finishing the
        // screen, and the server keeps radius 500.
        loading.onBackPressed()
        assertFalse(loading.isShowing)
        assertFalse(fence.isFinishing)
        assertEquals("500", server.device("GS1001")!!.get("fenceradius").asString)
    }

    @Test
    fun aUnitsPhotoOpensFullScreen() {
        val (_, pages) = tabs()
        // Tapping a row's image opens an ImageViewerPopupView in the latest dialog.
        tapRow(pages[0], "GS1001", R.id.device_item_img)
        waitFor { find<ImageViewerPopupView>(ShadowDialog.getLatestDialog().window!!.decorView) { it is ImageViewerPopupView }.isShown }
    }

    @Test
    fun theHeadOpensAddingSubscribingScanningAndTheMeTab() {
        val (main, _) = tabs()
        listOf(R.string.add_unit to AddDeviceActivity::class.java, R.string.subscribe_device to AddSubscribeActivity::class.java,
            R.string.scan to SaoDeviceActivity::class.java).forEach { (option, screen) ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // A second of looper time passes before each tap on the head add button, and each menu
            // entry starts its screen.
            main.deviceFragment.mDataBind.deviceHeadAdd.performClick()
            tap(main.getString(option))
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
        // The user head button switches the main pager to page 3.
        main.deviceFragment.mDataBind.deviceHeadUserLog.performClick()
        assertEquals(3, main.mDataBind.mainViewPager.currentItem)
    }

    @Test
    fun searchAsYouType() {
        logInAs("13800000001")
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        // Typing "Hospital" runs the search with no extra action and finds only GS1003; cancel
        // then closes the screen.
        search.mDataBind.startSearchContent.setText("Hospital")
        waitFor { search.deviceAdapter.itemCount == 1 }
        assertEquals("GS1003", search.deviceAdapter.getItem(0).token)
        assertFalse(search.isFinishing)
        search.mDataBind.startSearchCancel.performClick()
        assertTrue(search.isFinishing)
    }

    /** The search screen with [text] searched, the menu of the one unit it finds open. */
    private fun searchMenu(text: String): SearchActivity {
        // Waits for exactly one result and its holder before tapping that row's more button.
        logInAs("13800000001")
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        search.mDataBind.startSearchContent.setText(text)
        waitFor { search.deviceAdapter.itemCount == 1 && search.mDataBind.startSearchList.findViewHolderForAdapterPosition(0) != null }
        search.mDataBind.startSearchList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.device_list_more).performClick()
        return search
    }

    @Test
    fun aFoundUnitsModemIsUpgradedToATwoDigitVersion() {
        // "Genset 1" finds only GS1001, whose upgrade sets its modem version to "V1.10".
        val search = searchMenu("Genset 1")
        tap(search.getString(R.string.cloud_upgrade))
        tap(search.getString(R.string.upgrade))
        waitFor { server.device("GS1001")!!.get("cmmsw").asString == "V1.10" }
    }

    @Test
    fun aFoundUnitIsDeletedFromItsMenu() {
        // Deleting the only found unit empties the search list and removes GS1003 from the server.
        val search = searchMenu("Hospital")
        tap(search.getString(R.string.del))
        tap(search.getText(android.R.string.ok))
        waitFor { search.deviceAdapter.itemCount == 0 }
        assertNull(server.device("GS1003"))
    }
}
