/*
 * Robolectric tests that drive the unit screen, opened with a device token, name and module
 * extras, and check what it shows against the fake server and the MMKV store that the shared test
 * base provides. Helpers build the screen as a given account, wait for the monitor page's points
 * and permission result, and open either the live-data page or the custom-items editor on a named
 * section. Most tests act through the screen's tab strip, buttons and confirm dialogs, then wait
 * for a change in the server's stored unit or in the views. MMKV checks depend on the screen
 * opened last, since a later screen overwrites values such as isCreate.
 */
package com.example.smartgencloud.ui.activity.device

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.util.DisplayUtil
import app.common.util.SpUtil
import com.example.smartgencloud.AppTest
import com.example.smartgencloud.R
import com.example.smartgencloud.ui.activity.deviceinfo.AlarmFragment
import com.example.smartgencloud.ui.activity.deviceinfo.ChartSetActivity
import com.example.smartgencloud.ui.activity.deviceinfo.CustomItemsActivity
import com.example.smartgencloud.ui.activity.deviceinfo.EngineFragment
import com.example.smartgencloud.ui.activity.deviceinfo.MonitorFragment
import com.example.smartgencloud.ui.activity.deviceinfo.RealTimeFragment
import com.example.smartgencloud.ui.activity.main.MainActivity
import com.example.smartgencloud.ui.activity.setdevice.SubConCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class DeviceInfoActivityTest : AppTest() {

    /**
     * Logs in before the activity is built, then setup() takes it through create, start and
     * resume, so callers always get a resumed screen; with no arguments it is the default account
     * on unit GS1001.
     */
    private fun open(account: String = "13800000001", token: String = "GS1001"): DeviceInfoActivity {
        logInAs(account)
        val intent = Intent().putExtra("devicetoken", token).putExtra("gsname", "Plant A Genset 1").putExtra("modulename", "HGM9510")
        return Robolectric.buildActivity(DeviceInfoActivity::class.java, intent).setup().get()
    }

    @Test
    fun theSocketBringsTheUnitsLiveState() {
        val page = open()
        // The header name is the gsname extra and is checked as soon as setup() returns, while the
        // live state arrives later and is only waited for.
        assertEquals("Plant A Genset 1", page.mDataBind.deviceInfoName.text.toString())
        waitFor { SpUtil.getMMKV().getString("GenStutas", "")!!.contains("\"monitorflag\":1") }
    }

    @Test
    fun tabsSwitchPagesAndTheAlarmTabCountsAlarms() {
        val page = open()
        // Selecting tab 1 moves the pager at once, so its position is asserted without waiting;
        // the live-data sections fill later.
        page.mDataBind.deviceInfoTab.setCurrentItem(1)
        assertEquals(1, page.mDataBind.deviceInfoPager.currentItem)
        waitFor { (page.pages[1] as RealTimeFragment).sections.isNotEmpty() }
        page.mDataBind.deviceInfoTab.setCurrentItem(3)
        // The alarm tab's label gains a count in parentheses once alarms load, and "(1)" means
        // GS1001 has one alarm on the fake server.
        waitFor { (page.mDataBind.deviceInfoTab.getChildAt(3) as TextView).text.endsWith("(1)") }
        // Finishing the screen directly still hands RESULT_OK to whatever started it.
        page.finish()
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(page).resultCode)
        assertTrue(page.isFinishing)
    }

    @Test
    fun everyPageCanBeReturnedTo() {
        val page = open()
        val real = page.pages[1] as RealTimeFragment
        // The order visits all eight pages, 0 through 7, at least once and returns to 0, 1 and 5,
        // so each page must resume again after being left; every step waits for that page to
        // resume before selecting the next tab.
        for (tab in listOf(1, 5, 0, 1, 2, 3, 4, 5, 6, 7, 0, 1)) {
            page.mDataBind.deviceInfoTab.setCurrentItem(tab)
            waitFor { page.pages[tab].isResumed }
        }
        // After the loop ends on tab 1, the live-data page's own child fragments must come back as
        // well, shown by a resumed EngineFragment among them.
        waitFor { real.childFragmentManager.fragments.filterIsInstance<EngineFragment>().any { it.isResumed } }
    }

    @Test
    fun thePagesComeBackWhenTheSystemMakesTheScreenAgain() {
        logInAs("13800000001")
        // Built without the modulename extra and kept as a controller, unlike open(), so
        // recreate() can later destroy and rebuild the same screen.
        val screen = Robolectric.buildActivity(DeviceInfoActivity::class.java, Intent().putExtra("devicetoken", "GS1001").putExtra("gsname", "Plant A Genset 1")).setup()
        screen.get().mDataBind.deviceInfoTab.setCurrentItem(1)
        waitFor { (screen.get().pages[1] as RealTimeFragment).childFragmentManager.fragments.any { it is EngineFragment } }
        screen.get().mDataBind.deviceInfoTab.setCurrentItem(3)
        // The alarm page must reach state 1 before recreating, so the later check shows that the
        // state survived rather than that it loaded afresh.
        waitFor { (screen.get().pages[3] as AlarmFragment).state == 1 }
        // get() on the recreated controller is a new activity instance; earlier references are
        // stale, so every later check reads page.
        val page = screen.recreate().get()
        waitFor { (page.mDataBind.deviceInfoTab.getChildAt(3) as TextView).text.endsWith("(1)") && (page.pages[3] as AlarmFragment).state == 1 }
        page.mDataBind.chartAlarm.performClick()
        // On the rebuilt screen the chart button starts ChartSetActivity with type "alarm" in its
        // intent.
        assertEquals("alarm", (next(page) as ChartSetActivity).intent.getStringExtra("type"))
        page.mDataBind.deviceInfoTab.setCurrentItem(1)
        // Refresh on tab 1 of the rebuilt screen fills the live-data sections again.
        page.mDataBind.deviceInfoRefresh.performClick()
        waitFor { (page.pages[1] as RealTimeFragment).sections.isNotEmpty() }
    }

    /** The monitor page of [page], once its points and the user's rights are in. */
    private fun monitor(page: DeviceInfoActivity): MonitorFragment = (page.pages[0] as MonitorFragment).also { m ->
        waitFor { m.c2Container.isShown && m.viewModel.permissionResult.value != null }
    }

    @Test
    fun myRightsOnTheUnitDecideControlAndCreator() {
        val owner = monitor(open())
        assertTrue(owner.permission && owner.created)
        assertTrue(SpUtil.getMMKV().decodeBool("isCreate"))
        // Opening the second screen rewrites isCreate, so the false check has to come after it;
        // read earlier, the flag would still hold the owner's true.
        val controller = monitor(open("ops@example.com"))
        assertTrue(controller.permission && controller.control && !controller.created)
        assertFalse(SpUtil.getMMKV().decodeBool("isCreate"))
    }

    @Test
    @Config(qualifiers = "de-rDE") // a phone whose numbers take a decimal comma
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aBarWithoutATitleDrawsItsLiveValue() {
        // Native graphics mode makes draw() paint real pixels into the bitmap, and dataNum is
        // still the string "350" under the decimal-comma locale.
        val bar = monitor(open()).G201Chart
        waitFor { bar.isShown && bar.dataNum == "350" }
        val picture = Bitmap.createBitmap(bar.width, bar.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(picture)
        do bar.draw(canvas) while (bar.displayedValue != 350.0) // the fill grows a step a draw
        // 350 of 1000 kPa: the fill covers the first tenth of the track, which starts 63dp in
        val x = DisplayUtil.dp2px(63f) + (bar.width - DisplayUtil.dp2px(73f)) / 10
        // Samples one pixel a quarter of the bar's height plus 16dp down; for a bar 473dp wide, x
        // is 63dp + (473dp − 73dp) / 10 = 103dp, inside a fill that covers 35% of the track.
        assertEquals(bar.barColor, picture.getPixel(x, bar.height / 4 + DisplayUtil.dp2px(16f)))
    }

    @Test
    fun aConfirmedCommandReachesTheUnitAndNoneWithoutRights() {
        val page = open()
        val m = monitor(page)
        // The c2 button and its confirm send a stop: GS1001's status on the server turns "2" and a
        // toast names the command.
        m.c2Button.performClick()
        tap(page.getString(R.string.ui_confirm))
        waitFor { server.device("GS1001")!!.get("status").asString == "2" }
        waitFor { ShadowToast.showedToast("Command sent: stop") }

        // On GS1004 the default account only watches, so its c1 button shows the no-permission
        // toast at once, asserted without waiting, and the server status stays "1".
        val onlyWatching = monitor(open(token = "GS1004"))
        onlyWatching.c1Button.performClick()
        assertTrue(ShadowToast.showedToast(page.getString(R.string.no_permission)))
        assertEquals("1", server.device("GS1004")!!.get("status").asString)
    }

    @Test
    fun theLightGoesOnWhenAsked() {
        val page = open()
        val m = monitor(page)
        // The light button appears only after the monitor's data are in, so it gets its own wait;
        // confirming sets the server value under "2017" to "1".
        waitFor { m.mBtOpenlight.isShown }
        m.mBtOpenlight.performClick()
        tap(page.getString(R.string.ui_confirm))
        waitFor { server.device("GS1001")!!.getAsJsonObject("values").get("2017")?.asString == "1" }
    }

    /** Taps [button] on the monitor of [page] and answers its lock-code question with [code]. */
    private fun enterLockCode(page: DeviceInfoActivity, button: View, code: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)) // a second tap within half a second is ignored
        button.performClick()
        // The dialog's EditText is looked up afresh on every call, since the latest dialog changes
        // once the tap opens the lock-code question.
        val input = { find<EditText>(ShadowDialog.getLatestDialog().window!!.decorView) { it is EditText } }
        waitFor { input().isShown }
        input().setText(code)
        tap(page.getString(R.string.ui_confirm))
    }

    /**
     * Returns GS unit [token]'s stored value under "2109" from the server, or null when the unit
     * has no such value.
     */
    private fun locked(token: String) = server.device(token)!!.getAsJsonObject("values").get("2109")?.asString

    /** [token]'s screen as [account] opens it from the row on the Devices tab. */
    private fun fromDevicesTab(account: String, token: String): DeviceInfoActivity {
        // Opening through the Devices list gives the screen the intent the list builds; the row is
        // reached through lambdas so the fragment and view holder are read again after each wait.
        logInAs(account)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mDataBind.mainNavigation.selectedItemId = R.id.action_device
        val list = { main.deviceFragment.fragments[0] as DeviceHomeFragment }
        val row = { list().deviceAdapter.data.indexOfFirst { it.token == token }.let { list().mDataBind.homePagerList.findViewHolderForAdapterPosition(it)!!.itemView } }
        waitFor { row().isShown }
        row().performClick()
        // Robolectric records the start without launching it, so the recorded intent is fed to a
        // fresh build.
        return Robolectric.buildActivity(DeviceInfoActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
    }

    @Test
    fun theUnitsLockCodeLocksAndUnlocksItAndStopPassesTheLock() {
        val page = fromDevicesTab("ops@example.com", "GS1001")
        val m = monitor(page)
        waitFor { m.c10Container.isShown && SpUtil.getMMKV().getString("lockCode", "") == "9999" }
        // A wrong code shows lock_code_no and leaves the lock value "0"; the right code sets it to
        // "1".
        enterLockCode(page, m.c10Button, "1234")
        waitFor { ShadowToast.showedToast(page.getString(R.string.lock_code_no)) }
        assertEquals("0", locked("GS1001"))
        enterLockCode(page, m.c10Button, "9999")
        waitFor { locked("GS1001") == "1" }

        // Refresh brings the monitor to isLock; the stop command still reaches the locked unit,
        // and c11 with the code unlocks it back to "0".
        page.mDataBind.deviceInfoRefresh.performClick()
        waitFor { m.isLock }
        m.c2Button.performClick()
        tap(page.getString(R.string.ui_confirm))
        waitFor { server.device("GS1001")!!.get("status").asString == "2" }
        enterLockCode(page, m.c11Button, "9999")
        waitFor { locked("GS1001") == "0" }
    }

    @Test
    fun aUnitWithoutALockCodeOffersToSetOneThenAsksForIt() {
        // GS1002 has no lock code: c11 only toasts that it is unlocked, and c10 with confirm opens
        // SubConCodeActivity for that token instead of asking for a code.
        val page = open(token = "GS1002")
        val m = monitor(page)
        waitFor { m.c10Container.isShown }
        m.c11Button.performClick()
        assertTrue(ShadowToast.showedToast(page.getString(R.string.lock_isunlock)))
        m.c10Button.performClick()
        tap(page.getString(R.string.ui_confirm))
        val codes = next(page) as SubConCodeActivity
        assertEquals("GS1002", codes.intent.getStringExtra("token"))
        // The form's control code must be shown before the new lock code is typed and submitted.
        waitFor { codes.mDataBind.controlCode.text.isNotEmpty() }
        codes.mDataBind.edidLockCode.setText("4321")
        codes.mDataBind.subCodeEdit.performClick()
        waitFor { codes.isFinishing }
        // Once the code screen has finished, c10 asks for the code and 4321 locks the unit.
        enterLockCode(page, m.c10Button, "4321")
        waitFor { locked("GS1002") == "1" }
    }

    @Test
    fun theAlarmResetButtonEndsTheUnitsAlarms() {
        val page = open()
        val m = monitor(page)
        // c21 carries the label "Alarm reset"; after confirming, every alarm stored for GS1001 has
        // a non-empty endtime.
        waitFor { m.c21Container.isShown }
        assertEquals("Alarm reset", m.c21Text.text.toString())
        m.c21Button.performClick()
        tap(page.getString(R.string.ui_confirm))
        waitFor { server.device("GS1001")!!.getAsJsonArray("alarms").all { it.asJsonObject.get("endtime").asString.isNotEmpty() } }
    }

    @Test
    fun theModemRestartOnlyWarns() {
        val page = open()
        val m = monitor(page)
        // The log count is taken first so the check after confirming shows the restart added no
        // log entry.
        val logs = server.device("GS1001")!!.getAsJsonArray("logs").size()
        m.mDataBind.monitorModemResatrt.performClick()
        // Confirms that the latest dialog shows the danger warning before it is confirmed.
        find<TextView>(ShadowDialog.getLatestDialog().window!!.decorView) { it is TextView && it.text == page.getString(R.string.device_danger_continue) }
        tap(page.getString(R.string.ui_confirm))
        // No dialog may stay showing after the confirm before the log count is compared.
        waitFor { ShadowDialog.getShownDialogs().none { it.isShowing } }
        assertEquals(logs, server.device("GS1001")!!.getAsJsonArray("logs").size())
    }

    /** The live-data page of [page], showing the section titled [title]. */
    private fun realTime(page: DeviceInfoActivity, title: Int): RealTimeFragment {
        // Moves to tab 1, waits for the section titles, then jumps the inner pager straight to
        // [title]'s index without smooth scrolling; a title missing from sections gives index -1.
        page.mDataBind.deviceInfoTab.setCurrentItem(1)
        val real = page.pages[1] as RealTimeFragment
        waitFor { real.sections.isNotEmpty() }
        real.mDataBind.realPager.setCurrentItem(real.sections.indexOf(page.getString(title)), false)
        return real
    }

    /**
     * Reads only rows laid out as children of the list, so off-screen rows are missing, and
     * mapNotNull skips rows without view [id].
     */
    private fun rowTexts(list: RecyclerView, id: Int): List<String> =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    @Test
    fun eachSectionListsItsLiveValues() {
        val page = open()
        val real = realTime(page, R.string.engine)
        // Among the EngineFragment children, takes the one whose data equals the engine title.
        val rows = { real.childFragmentManager.fragments.filterIsInstance<EngineFragment>().first { it.data == page.getString(R.string.engine) }.mDataBind.engineRecycler }
        waitFor { rowTexts(rows(), R.id.real_data_first).contains("Engine speed") }
        // Names and values come from the same laid-out rows in the same order, so the index of
        // "Engine speed" in one list finds its value, 1500, in the other.
        assertEquals("1500", rowTexts(rows(), R.id.real_data_value)[rowTexts(rows(), R.id.real_data_first).indexOf("Engine speed")])
    }

    /** The custom-items editor, opened from the live-data page on the section titled [title]. */
    private fun editor(page: DeviceInfoActivity, title: Int): CustomItemsActivity {
        realTime(page, title)
        // The right-hand head button is visible on the live-data page and starts
        // CustomItemsActivity.
        assertTrue(page.mDataBind.deviceInfoRight.isShown)
        page.mDataBind.deviceInfoRight.performClick()
        return next(page) as CustomItemsActivity
    }

    @Test
    fun theEditorOpensOnTheSectionShown() {
        val page = open()
        val editor = editor(page, R.string.engine)
        // The title joins the edited string and the section name with nothing between them.
        assertEquals(page.getString(R.string.edited) + page.getString(R.string.engine), editor.toolbar.titleView.text.toString())
        waitFor { rowTexts(editor.mDataBind.customItemContent, R.id.custom_item_name).contains("Coolant temperature") }
    }

    @Test
    fun renamedItemsAndUnitsAreSavedAndShown() {
        val page = open()
        val editor = editor(page, R.string.engine)
        waitFor { editor.mDataBind.customItemContent.childCount > 2 }
        // Row 2 is the one renamed; the save lands on the server under custom "1202" with item and
        // unit fields.
        val row = editor.mDataBind.customItemContent.getChildAt(2)
        row.findViewById<EditText>(R.id.custom_item_name).setText("Coolant")
        row.findViewById<EditText>(R.id.custom_item_unit).setText("°F")
        editor.mDataBind.customItemSubmit.performClick()
        waitFor { editor.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        val saved = server.device("GS1001")!!.getAsJsonObject("custom").getAsJsonObject("1202")
        assertEquals("Coolant", saved.get("item").asString)
        assertEquals("°F", saved.get("unit").asString)
        // Delivers the editor's RESULT_OK back to the unit screen by hand, after which the live
        // page shows the new name.
        shadowOf(page).receiveResult(editor.intent, Activity.RESULT_OK, null)
        val real = page.pages[1] as RealTimeFragment
        waitFor { real.childFragmentManager.fragments.filterIsInstance<EngineFragment>().any { rowTexts(it.mDataBind.engineRecycler, R.id.real_data_first).contains("Coolant") } }
    }

    @Test
    fun submittingNoEditsClosesTheEditorWithoutARequest() {
        val page = open()
        val editor = editor(page, R.string.engine)
        waitFor { editor.mDataBind.customItemContent.childCount > 2 }
        // With no edits, submit finishes the editor at once, asserted without waiting.
        editor.mDataBind.customItemSubmit.performClick()
        assertTrue(editor.isFinishing)
        // live data asked after the tap comes back after any request the tap sent
        val real = page.pages[1] as RealTimeFragment
        val shown = real.realData
        page.mDataBind.deviceInfoRefresh.performClick()
        waitFor { real.realData !== shown }
        // resetData stays null and the result is RESULT_CANCELED, so no save was answered.
        assertEquals(null, editor.viewModel.resetData.value)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(editor).resultCode)
    }

    @Test
    fun restoringASectionDropsItsCustomNames() {
        // The mains-supply section is edited; restore finishes with RESULT_OK and removes custom
        // "1101" from the server.
        val editor = editor(open(), R.string.mians_supply)
        waitFor { rowTexts(editor.mDataBind.customItemContent, R.id.custom_item_name).contains("Grid voltage") }
        editor.mDataBind.customItemRestore.performClick()
        waitFor { editor.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        assertFalse(server.device("GS1001")!!.getAsJsonObject("custom").has("1101"))
    }
}
