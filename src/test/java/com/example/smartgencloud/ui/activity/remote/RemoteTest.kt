/*
 * Tests the remote parameter screens for one unit. RemoteActivity lists a module's parameter
 * groups and reads, writes, saves, imports and shares parameter files, while RemoteDetailActivity
 * edits single parameters. Values pass through two MMKV JSON strings: deviceOneData holds values
 * read from the unit, and deviceThreeData holds the edits that saving, importing and writing to
 * the unit use. Files go to FileUtil's config directory as .hgm files. start() logs in, opens
 * GS1001 and waits for at least two list rows, so the tests that use it begin after the first
 * load.
 */
package com.example.smartgencloud.ui.activity.remote

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import app.common.util.SpUtil
import app.common.util.toJson2
import app.config.file.FileUtil
import com.example.smartgencloud.AppTest
import com.example.smartgencloud.R
import com.example.smartgencloud.entity.DeviceListBean
import com.lxj.xpopup.impl.InputConfirmPopupView
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class RemoteTest : AppTest() {

    /**
     * GS1001 with module HGM9510 is the unit opened by start(); imported files are checked against
     * this module name.
     */
    private fun unit() = DeviceListBean.DeiviceBean(token = "GS1001", gsname = "Plant A Genset 1", modulename = "HGM9510")

    private fun start(): RemoteActivity {
        logInAs("13800000001")
        val page = Robolectric.buildActivity(RemoteActivity::class.java, Intent().putExtra("device", unit())).setup().get()
        // adapter?.itemCount ?: 0 counts a missing adapter as zero rows, so the wait keeps going
        // until at least 2 rows are shown.
        waitFor { page.mDataBind.recyWhiteList.adapter?.itemCount ?: 0 >= 2 }
        return page
    }

    /** Chooses the menu entry [option] of the screen's toolbar. */
    private fun menu(page: RemoteActivity, option: Int) {
        page.toolbar.imageRight.performClick()
        tap(page.getString(option))
    }

    /** Confirms the file name the dialog offers, and lets the screen's pause before closing pass. */
    private fun confirmName(page: RemoteActivity) {
        tap(page.getText(android.R.string.ok))
        // Idling the main looper for three seconds moves Robolectric's clock past delayed posts in
        // that range, so the closing step runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    }

    /**
     * Only .hgm files count, so other files in the directory do not upset the single() checks.
     */
    private fun files() = FileUtil().getConfigDir()!!.listFiles()!!.filter { it.name.endsWith(".hgm") }

    /**
     * Parses the edits string with fastjson so single keys can be compared.
     */
    private fun edits() = com.alibaba.fastjson.JSON.parseObject(SpUtil.getMMKV().decodeString("deviceThreeData"))

    @Test
    fun theUnitsParametersAreReadAndSavedToANewFile() {
        val page = start()
        // remote_module_two reads the unit's parameters; saving waits for the remote_module_eight
        // toast first.
        menu(page, R.string.remote_module_two)
        waitFor { ShadowToast.getTextOfLatestToast() == page.getString(R.string.remote_module_eight) }
        // With no file imported, remote_module_five asks for a name, and confirming it creates
        // exactly one new file.
        menu(page, R.string.remote_module_five)
        confirmName(page)
        assertEquals(page.getString(R.string.remote_module_ten), ShadowToast.getTextOfLatestToast())
        val saved = FileUtil().readConfig(files().single().path)
        assertEquals(server.device("GS1001")!!.getAsJsonObject("params").get("40002").asInt, saved["40002"])
        // The saved file, parsed to the same JSON form, must equal the whole deviceOneData string,
        // not only key 40002.
        assertEquals(com.alibaba.fastjson.JSON.parseObject(SpUtil.getMMKV().decodeString("deviceOneData")), com.alibaba.fastjson.JSON.parseObject(saved.toJson2()))
    }

    @Test
    fun editsAreSavedAsAFileThatImportsAndSavesBackToItself() {
        val page = start()
        // Edits are put straight into MMKV as 40001=12, as if changed on screen.
        SpUtil.getMMKV().encode("deviceThreeData", mapOf("40001" to 12).toJson2())
        // remote_module_six saves the edits, not the read values, to a new file.
        menu(page, R.string.remote_module_six)
        confirmName(page)
        val file = files().single()
        assertEquals(12, FileUtil().readConfig(file.path)["40001"])
        // A second screen is opened so that the import starts without the first page's state.
        val again = start()
        menu(again, R.string.remote_module_four)
        tap(file.name)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // After importing, the edits hold 40001 again; comparing as strings avoids depending on
        // the parsed number type.
        assertEquals("12", edits()["40001"].toString())
        SpUtil.getMMKV().encode("deviceThreeData", mapOf("40001" to 14).toJson2())
        // With a file imported, remote_module_five writes back to that file with no name dialog,
        // so 40001 becomes 14 and no second file appears.
        menu(again, R.string.remote_module_five)
        waitFor { FileUtil().readConfig(file.path)["40001"] == 14 }
        assertEquals(listOf(file), files())
    }

    @Test
    fun editsAreMergedIntoTheUnitAndAFileIsShared() {
        val page = start()
        // The file is written under the name tapped later, HGM9510_saved.hgm, with a configRead
        // entry for 40001 that the shared text is checked for.
        FileUtil().writeConfigFile("GS1001", "HGM9510_saved", mapOf("40003" to 4), arrayListOf(com.example.smartgencloud.entity.configRead("40001", "16")))
        SpUtil.getMMKV().encode("deviceThreeData", mapOf("40003" to 4).toJson2())
        menu(page, R.string.remote_module_three)
        // remote_module_three sends the edits to the unit, so the server's params for GS1001 get
        // 40003=4.
        waitFor { server.device("GS1001")!!.getAsJsonObject("params")?.get("40003")?.asInt == 4 }
        menu(page, R.string.remote_module_seven)
        tap("HGM9510_saved.hgm")
        // Sharing starts a chooser whose EXTRA_INTENT carries the file as an EXTRA_STREAM URI.
        val chooser = shadowOf(page).nextStartedActivity
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The shared content is read through the content resolver and must hold the Config_40001
        // entry.
        assertTrue(page.contentResolver.openInputStream(shared)!!.reader().readText().contains("Config_40001"))
    }

    @Test
    fun aFileOfAnotherModuleOrWithoutParametersLeavesTheEdits() {
        val page = start()
        // Two files: one named for another module, and one for this module with an empty Config
        // element.
        File(FileUtil().getConfigDir(), "HGM6120_1.hgm").writeText("<Controller/>")
        File(FileUtil().getConfigDir(), "HGM9510_1.hgm").writeText("<Controller><Config></Config></Controller>")
        menu(page, R.string.remote_module_four)
        tap("HGM6120_1.hgm")
        // The other module's file is refused at once with remote_module_one_three, formatted with
        // the unit's module HGM9510.
        assertEquals(java.text.MessageFormat.format(page.getString(R.string.remote_module_one_three), "HGM9510"), ShadowToast.getTextOfLatestToast())
        menu(page, R.string.remote_module_four)
        tap("HGM9510_1.hgm")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // The empty file imports nothing, so deviceThreeData stays unset.
        assertEquals(null, SpUtil.getMMKV().decodeString("deviceThreeData"))
    }

    @Test
    fun aUnitWithoutParameterMenusShowsAnEmptyList() {
        logInAs("13800000001")
        // GS1006 with module HGM6120 has no parameter menus on the server.
        val unit = DeviceListBean.DeiviceBean(token = "GS1006", gsname = "Warehouse Genset", modulename = "HGM6120")
        val page = Robolectric.buildActivity(RemoteActivity::class.java, Intent().putExtra("device", unit)).setup().get()
        // A set remoteListResult shows the answer has arrived, even though it is empty.
        waitFor { page.viewModel.remoteListResult.value != null }
        assertEquals(0, page.mDataBind.recyWhiteList.adapter!!.itemCount)
        // An empty answer must not be reported as a network error.
        assertFalse(ShadowToast.showedToast(page.getString(R.string.net_err_retry)))
    }

    @Test
    fun aModuleOpensToItsGroupsAndAGroupToItsParameters() {
        val page = start()
        // row finds the TextView with the given text inside the list and returns its parent, which
        // is the clickable row.
        val row = { name: String -> find<TextView>(page.mDataBind.recyWhiteList) { it is TextView && it.text == name }.parent as android.view.View }
        row("Module").performClick()
        // Opening a module expands its groups in the same list, so Timers must be shown before it
        // is clicked.
        waitFor { row("Timers").isShown }
        row("Timers").performClick()
        val opened = shadowOf(page).nextStartedActivity
        assertEquals(RemoteDetailActivity::class.java.name, opened.component!!.className)
        // The group's navid 11 is passed on to the detail screen.
        assertEquals("11", opened.getStringExtra("navid"))
    }

    @Test
    fun anEditedParameterIsWrittenToTheUnitAndReadBack() {
        logInAs("13800000001")
        // deviceOneData seeded with 40001=5 gives the detail page a current value to show.
        SpUtil.getMMKV().encode("deviceOneData", mapOf("40001" to 5).toJson2())
        val intent = Intent().putExtra("device", unit()).putExtra("navid", "11").putExtra("moduleid", "1").putExtra("title", "Timers")
        val page = Robolectric.buildActivity(RemoteDetailActivity::class.java, intent).setup().get()
        waitFor { find<TextView>(page.mDataBind.recyRemoteDetail) { it.id == R.id.remote_two_name && (it as TextView).text == "Start delay" }.isShown }
        (find<TextView>(page.mDataBind.recyRemoteDetail) { it.id == R.id.remote_two_name && (it as TextView).text == "Start delay" }.parent as android.view.View).performClick()
        // The edit popup is an XPopup InputConfirmPopupView, found inside the latest dialog's
        // decor view.
        val popup = find<InputConfirmPopupView>(ShadowDialog.getLatestDialog().window!!.decorView) { it is InputConfirmPopupView }
        popup.editText.setText("12")
        find<TextView>(popup) { it is TextView && it.text == page.getText(android.R.string.ok) }.performClick()
        // Confirming 12 writes 40001 on the unit's server record, and the same value must then
        // appear in deviceThreeData.
        waitFor { server.device("GS1001")!!.getAsJsonObject("params")?.get("40001")?.asString == "12" }
        assertEquals("12", com.alibaba.fastjson.JSON.parseObject(SpUtil.getMMKV().decodeString("deviceThreeData"))["40001"].toString())
    }
}
