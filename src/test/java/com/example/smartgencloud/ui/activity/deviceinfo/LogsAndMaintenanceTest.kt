/*
 * Tests for the log, run-time and maintenance pages of DeviceInfoActivity (tabs 5, 6 and 7), and
 * for the screens that add maintenance items, plans and records. The tests act through views and
 * dialogs, then check the JSON arrays "logs", "runtime" and "maintenance" that the test server
 * keeps for GS1001. itemMenu opens the menu of one maintenance row, and tap then picks an entry by
 * its text. row finds a plan row by a TextView's text and returns that view's parent, so the text
 * must appear only once on the screen.
 */
package com.example.smartgencloud.ui.activity.deviceinfo

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.example.smartgencloud.AppTest
import com.example.smartgencloud.R
import com.example.smartgencloud.ui.activity.device.DeviceInfoActivity
import com.example.smartgencloud.ui.activity.maintenance.AddMaintenanceActivity
import com.example.smartgencloud.ui.activity.maintenance.AddMaintenanceDetailActivity
import com.example.smartgencloud.ui.activity.maintenance.MaintenancePlanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

class LogsAndMaintenanceTest : AppTest() {

    /**
     * Logs in, opens GS1001 and switches to tab [page]. This file uses tab 5 for the log, 6 for
     * run time and 7 for maintenance.
     */
    private fun unit(page: Int): DeviceInfoActivity {
        logInAs("13800000001")
        val intent = Intent().putExtra("devicetoken", "GS1001").putExtra("gsname", "Plant A Genset 1")
        return Robolectric.buildActivity(DeviceInfoActivity::class.java, intent).setup().get().also {
            it.mDataBind.deviceInfoTab.setCurrentItem(page)
        }
    }

    /**
     * Gives 0 while a list has no adapter, so the waits can compare counts before the list is set
     * up.
     */
    private fun rows(list: RecyclerView) = list.adapter?.itemCount ?: 0

    /** Opens the menu of row [position] on the unit's maintenance page. */
    private fun itemMenu(position: Int): DeviceInfoActivity {
        val info = unit(7)
        val items = info.pages[7] as MaintenanceFragment
        // A view holder is null until its row is bound, so the test waits for it before reaching
        // into the row.
        waitFor { items.view != null && items.mDataBind.recyUlogList.findViewHolderForAdapterPosition(position) != null }
        items.mDataBind.recyUlogList.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<android.view.View>(R.id.iv_mainte_more).performClick()
        return info
    }

    /**
     * Reads the array again on each call, so it sees what the server has stored since the last
     * read.
     */
    private fun maintenance() = server.device("GS1001")!!.getAsJsonArray("maintenance")

    /**
     * Returns the controller rather than the activity, so a test can pause and resume the plan
     * screen.
     */
    private fun plan(itemid: String) =
        Robolectric.buildActivity(MaintenancePlanActivity::class.java, Intent().putExtra("token", "GS1001").putExtra("itemid", itemid)).setup()

    /** The plan's row that shows [text]. */
    private fun row(page: MaintenancePlanActivity, text: String) =
        find<android.widget.TextView>(page.mDataBind.root) { it is android.widget.TextView && it.text == text }.parent as android.view.View

    @Test
    fun theUnitsLogAndItsDays() {
        val info = unit(5)
        val log = info.pages[5] as ULogFragment
        val logs = server.device("GS1001")!!.getAsJsonArray("logs").size()
        // The log must show one row per entry in the server's "logs" array for the unit.
        waitFor { log.view != null && rows(log.mDataBind.recyUlogList) == logs }
        info.mDataBind.deviceInfoTab.setCurrentItem(6)
        val days = info.pages[6] as TimeAndEnergyFragment
        // The run-time page must show one row per entry in the server's "runtime" array.
        waitFor { days.view != null && rows(days.mDataBind.recyTimeenergItem) == server.device("GS1001")!!.getAsJsonArray("runtime").size() }
    }

    @Test
    fun anItemsMenuNamesItsOwnStateAndDisablesIt() {
        // the enabled first item is drawn before the disabled second one
        val info = itemMenu(0)
        tap(info.getString(R.string.maintenance_item_disable))
        // Disabling an item stores "0" as its itemstatus on the server.
        waitFor { maintenance()[0].asJsonObject.get("itemstatus").asString == "0" }
    }

    @Test
    fun addAMaintenanceItemAndRecordItsService() {
        logInAs("13800000001")
        // The new item is expected to be appended, so it is read back at index [before].
        val before = server.device("GS1001")!!.getAsJsonArray("maintenance").size()
        val add = Robolectric.buildActivity(AddMaintenanceActivity::class.java,
            Intent().putExtra("token", "GS1001").putExtra("type", "add")).setup().get()
        add.mDataBind.run {
            etMaintenProject.setText("Oil filter")
            etMaintenCycleDay.setText("180")
            etMaintenCycleH.setText("500")
            etMaintenReminderDay.setText("7")
            etMaintenReminderH.setText("20")
            // Sets the last service day as plain text, without going through a date picker.
            etMaintenRecentDay.text = "2025-01-01"
            etMaintenRecentH.setText("100")
            btAddBottom.performClick()
        }
        waitFor { add.isFinishing }
        val item = server.device("GS1001")!!.getAsJsonArray("maintenance")[before].asJsonObject
        assertEquals("Oil filter", item.get("itemname").asString)

        val plan = plan(item.get("itemid").asString).get()
        plan.mDataBind.etMaintenPlan.setText("Changed the filter")
        // Opens the date picker and confirms it without changing it, which must fill in today's
        // date.
        plan.mDataBind.etMaintenRecentDay.performClick()
        tap(plan.getText(android.R.string.ok))
        // Formats today in the default locale, the form the date field is compared against.
        val today = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
        assertEquals(today, plan.mDataBind.etMaintenRecentDay.text.toString())
        plan.mDataBind.etMaintenRecentH.setText("610")
        plan.mDataBind.btAddBottom.performClick()
        waitFor { row(plan, "Changed the filter").isShown }
        // Saving a record keeps the plan open and shows the record in its list, and the item's
        // recentday on the server becomes today.
        assertFalse(plan.isFinishing)
        assertEquals(today, maintenance()[before].asJsonObject.get("recentday").asString)
    }

    @Test
    fun editAMaintenanceItemFromItsMenu() {
        val info = itemMenu(0)
        tap(info.getString(R.string.edit))
        val edit = next(info) as AddMaintenanceActivity
        // The edit form opens filled in with the first item, whose name is "Oil change".
        assertEquals("Oil change", edit.mDataBind.etMaintenProject.text.toString())
        edit.mDataBind.etMaintenCycleDay.setText("90")
        edit.mDataBind.btAddBottom.performClick()
        waitFor { edit.isFinishing }
        // The changed cycle of 90 days is stored on the first item.
        assertEquals("90", maintenance()[0].asJsonObject.get("cycleday").asString)
    }

    @Test
    fun deleteAMaintenanceItemFromItsMenu() {
        val info = itemMenu(1)
        tap(info.getString(R.string.del))
        // Deleting the second item leaves one item on the server and one row on the page.
        waitFor { maintenance().size() == 1 }
        val items = info.pages[7] as MaintenanceFragment
        waitFor { rows(items.mDataBind.recyUlogList) == 1 }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's height, with room for the list under the form
    fun aPlansCyclesOpenToTheirRecordsAndAreEditedOrDeleted() {
        logInAs("13800000001")
        val page = plan("1").get()
        waitFor { row(page, "January service").isShown }
        // A click on a cycle opens its records below it.
        row(page, "January service").performClick()
        waitFor { row(page, "2025-01-10  Oil and filter").isShown }
        row(page, "2025-01-10  Oil and filter").performLongClick()
        tap(page.getString(R.string.del))
        tap(page.getText(android.R.string.ok))
        // Deleting the only record of the first cycle leaves that cycle's details array empty.
        waitFor { server.device("GS1001")!!.getAsJsonArray("maintenance")[0].asJsonObject.getAsJsonArray("cycles")[0].asJsonObject.getAsJsonArray("details").isEmpty }
        waitFor { row(page, "January service").isShown }
        // A long click on a cycle offers edit and delete. Editing fills the form, and the save
        // renames the cycle.
        row(page, "January service").performLongClick()
        tap(page.getString(R.string.edit))
        page.mDataBind.etMaintenPlan.setText("Winter service")
        page.mDataBind.btAddBottom.performClick()
        waitFor { row(page, "Winter service").isShown }
        row(page, "Winter service").performLongClick()
        tap(page.getString(R.string.del))
        tap(page.getText(android.R.string.ok))
        // Deleting the renamed cycle empties the item's cycles array.
        waitFor { server.device("GS1001")!!.getAsJsonArray("maintenance")[0].asJsonObject.getAsJsonArray("cycles").isEmpty }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // room for the cycle and its records under the form
    fun aRecordIsAddedToACycleAndEditedFromThePlan() {
        logInAs("13800000001")
        // Keeps the controller, so the plan can be paused and resumed after each record is saved.
        val plan = plan("1")
        val page = plan.get()
        waitFor { row(page, "January service").isShown }
        row(page, "January service").performLongClick()
        tap(page.getString(R.string.ui_maint_record_add))
        var record = next(page) as AddMaintenanceDetailActivity
        // Saving an empty record shows the complete_mes toast and keeps the record page open.
        record.mDataBind.btAddBottom.performClick()
        assertEquals(page.getString(R.string.complete_mes), ShadowToast.getTextOfLatestToast())
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)) // past the tap guard
        record.mDataBind.run {
            etMaintenDetailTime.text = "2025-07-01"
            etMaintenDetailProject.setText("Coolant")
            etMaintenDetailModel.setText("G48")
            etMaintenDetailRemark.setText("topped up")
            btAddBottom.performClick()
        }
        waitFor { record.isFinishing }
        // The plan goes through pause and resume before its list is checked, and the wait that
        // follows expects the new record after the resume.
        plan.pause().resume()
        waitFor { row(page, "2025-07-01  Coolant").isShown }
        row(page, "2025-07-01  Coolant").performLongClick()
        tap(page.getString(R.string.edit))
        record = next(page) as AddMaintenanceDetailActivity
        // Editing a record reopens the detail page filled with its saved model "G48".
        assertEquals("G48", record.mDataBind.etMaintenDetailModel.text.toString())
        record.mDataBind.etMaintenDetailProject.setText("Coolant and hoses")
        record.mDataBind.btAddBottom.performClick()
        waitFor { record.isFinishing }
        plan.pause().resume()
        waitFor { row(page, "2025-07-01  Coolant and hoses").isShown }
    }
}
