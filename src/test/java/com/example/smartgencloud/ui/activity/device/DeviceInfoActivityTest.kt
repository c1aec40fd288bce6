package com.example.smartgencloud.ui.activity.device

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.util.SpUtil
import com.example.smartgencloud.AppTest
import com.example.smartgencloud.R
import com.example.smartgencloud.ui.activity.deviceinfo.CustomItemsActivity
import com.example.smartgencloud.ui.activity.deviceinfo.EngineFragment
import com.example.smartgencloud.ui.activity.deviceinfo.MonitorFragment
import com.example.smartgencloud.ui.activity.deviceinfo.RealTimeFragment
import com.example.smartgencloud.ui.activity.setdevice.SubConCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class DeviceInfoActivityTest : AppTest() {

    private fun open(account: String = "13800000001", token: String = "GS1001"): DeviceInfoActivity {
        logInAs(account)
        val intent = Intent().putExtra("devicetoken", token).putExtra("gsname", "Plant A Genset 1").putExtra("modulename", "HGM9510")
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

    /** The monitor page of [page], once its points and the user's rights are in. */
    private fun monitor(page: DeviceInfoActivity): MonitorFragment = (page.pages[0] as MonitorFragment).also { m ->
        waitFor { m.c2Container.isShown && m.viewModel.permissionResult.value != null }
    }

    @Test
    fun myRightsOnTheUnitDecideControlAndCreator() {
        val owner = monitor(open())
        assertTrue(owner.permission && owner.created)
        assertTrue(SpUtil.getMMKV().decodeBool("isCreate"))
        val controller = monitor(open("ops@example.com"))
        assertTrue(controller.permission && controller.control && !controller.created)
        assertFalse(SpUtil.getMMKV().decodeBool("isCreate"))
    }

    @Test
    fun aConfirmedCommandReachesTheUnitAndNoneWithoutRights() {
        val page = open()
        val m = monitor(page)
        m.c2Button.performClick()
        tap(page.getString(R.string.ui_confirm))
        waitFor { server.device("GS1001")!!.get("status").asString == "2" }
        waitFor { ShadowToast.showedToast("Command sent: stop") }

        val onlyWatching = monitor(open(token = "GS1004"))
        onlyWatching.c1Button.performClick()
        assertTrue(ShadowToast.showedToast(page.getString(R.string.no_permission)))
        assertEquals("1", server.device("GS1004")!!.get("status").asString)
    }

    @Test
    fun lockingWithNoLockCodeOffersTheCreatorToSetOne() {
        val page = open()
        val m = monitor(page)
        waitFor { m.c10Container.isShown }
        m.c11Button.performClick()
        assertTrue(ShadowToast.showedToast(page.getString(R.string.lock_isunlock)))
        m.c10Button.performClick()
        tap(page.getString(R.string.ui_confirm))
        val next = shadowOf(page).nextStartedActivity
        assertEquals(SubConCodeActivity::class.java.name, next.component!!.className)
        assertEquals("GS1001", next.getStringExtra("token"))
    }

    @Test
    fun theModemRestartOnlyWarns() {
        val page = open()
        val m = monitor(page)
        val logs = server.device("GS1001")!!.getAsJsonArray("logs").size()
        m.mDataBind.monitorModemResatrt.performClick()
        find<TextView>(ShadowDialog.getLatestDialog().window!!.decorView) { it is TextView && it.text == page.getString(R.string.device_danger_continue) }
        tap(page.getString(R.string.ui_confirm))
        waitFor { ShadowDialog.getShownDialogs().none { it.isShowing } }
        assertEquals(logs, server.device("GS1001")!!.getAsJsonArray("logs").size())
    }

    /** The live-data page of [page], showing the section titled [title]. */
    private fun realTime(page: DeviceInfoActivity, title: Int): RealTimeFragment {
        page.mDataBind.deviceInfoTab.setCurrentItem(1)
        val real = page.pages[1] as RealTimeFragment
        waitFor { real.sections.isNotEmpty() }
        real.mDataBind.realPager.setCurrentItem(real.sections.indexOf(page.getString(title)), false)
        return real
    }

    private fun rowTexts(list: RecyclerView, id: Int): List<String> =
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }

    @Test
    fun eachSectionListsItsLiveValues() {
        val page = open()
        val real = realTime(page, R.string.engine)
        val rows = { real.childFragmentManager.fragments.filterIsInstance<EngineFragment>().first { it.data == page.getString(R.string.engine) }.mDataBind.engineRecycler }
        waitFor { rowTexts(rows(), R.id.real_data_first).contains("Engine speed") }
        assertEquals("1500", rowTexts(rows(), R.id.real_data_value)[rowTexts(rows(), R.id.real_data_first).indexOf("Engine speed")])
    }

    /** The custom-items editor, opened from the live-data page on the section titled [title]. */
    private fun editor(page: DeviceInfoActivity, title: Int): CustomItemsActivity {
        realTime(page, title)
        assertTrue(page.mDataBind.deviceInfoRight.isShown)
        page.mDataBind.deviceInfoRight.performClick()
        return next(page) as CustomItemsActivity
    }

    @Test
    fun theEditorOpensOnTheSectionShown() {
        val page = open()
        val editor = editor(page, R.string.engine)
        assertEquals(page.getString(R.string.edited) + page.getString(R.string.engine), editor.toolbar.titleView.text.toString())
        waitFor { rowTexts(editor.mDataBind.customItemContent, R.id.custom_item_name).contains("Coolant temperature") }
    }

    @Test
    fun renamedItemsAndUnitsAreSaved() {
        val editor = editor(open(), R.string.engine)
        waitFor { editor.mDataBind.customItemContent.childCount > 2 }
        val row = editor.mDataBind.customItemContent.getChildAt(2)
        row.findViewById<EditText>(R.id.custom_item_name).setText("Coolant")
        row.findViewById<EditText>(R.id.custom_item_unit).setText("°F")
        editor.mDataBind.customItemSubmit.performClick()
        waitFor { editor.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        val saved = server.device("GS1001")!!.getAsJsonObject("custom").getAsJsonObject("1202")
        assertEquals("Coolant", saved.get("item").asString)
        assertEquals("°F", saved.get("unit").asString)
    }

    @Test
    fun restoringASectionDropsItsCustomNames() {
        val editor = editor(open(), R.string.mians_supply)
        waitFor { rowTexts(editor.mDataBind.customItemContent, R.id.custom_item_name).contains("Grid voltage") }
        editor.mDataBind.customItemRestore.performClick()
        waitFor { editor.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        assertFalse(server.device("GS1001")!!.getAsJsonObject("custom").has("1101"))
    }
}
