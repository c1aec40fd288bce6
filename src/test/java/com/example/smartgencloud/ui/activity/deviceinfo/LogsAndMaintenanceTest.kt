package com.example.smartgencloud.ui.activity.deviceinfo

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.example.smartgencloud.AppTest
import com.example.smartgencloud.R
import com.example.smartgencloud.ui.activity.device.DeviceInfoActivity
import com.example.smartgencloud.ui.activity.maintenance.AddMaintenanceActivity
import com.example.smartgencloud.ui.activity.maintenance.MaintenancePlanActivity
import com.lxj.xpopup.impl.CenterListPopupView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

class LogsAndMaintenanceTest : AppTest() {

    private fun unit(page: Int): DeviceInfoActivity {
        logInAs("13800000001")
        val intent = Intent().putExtra("devicetoken", "GS1001").putExtra("gsname", "Plant A Genset 1")
        return Robolectric.buildActivity(DeviceInfoActivity::class.java, intent).setup().get().also {
            it.mDataBind.deviceInfoTab.setCurrentItem(page)
        }
    }

    private fun rows(list: RecyclerView) = list.adapter?.itemCount ?: 0

    /** Opens the menu of row [position] on the unit's maintenance page. */
    private fun itemMenu(position: Int): DeviceInfoActivity {
        val info = unit(7)
        val items = info.pages[7] as MaintenanceFragment
        waitFor { items.view != null && items.mDataBind.recyUlogList.findViewHolderForAdapterPosition(position) != null }
        items.mDataBind.recyUlogList.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<android.view.View>(R.id.iv_mainte_more).performClick()
        return info
    }

    private fun maintenance() = server.device("GS1001")!!.getAsJsonArray("maintenance")

    @Test
    fun theUnitsLogAndItsDays() {
        val info = unit(5)
        val log = info.pages[5] as ULogFragment
        val logs = server.device("GS1001")!!.getAsJsonArray("logs").size()
        waitFor { log.view != null && rows(log.mDataBind.recyUlogList) == logs }
        info.mDataBind.deviceInfoTab.setCurrentItem(6)
        val days = info.pages[6] as TimeAndEnergyFragment
        waitFor { days.view != null && rows(days.mDataBind.recyTimeenergItem) == server.device("GS1001")!!.getAsJsonArray("runtime").size() }
    }

    @Test
    fun disableAMaintenanceItemFromItsMenu() {
        val info = unit(7)
        val items = info.pages[7] as MaintenanceFragment
        waitFor { items.view != null && rows(items.mDataBind.recyUlogList) > 0 }
        waitFor { items.mDataBind.recyUlogList.findViewHolderForAdapterPosition(0) != null }
        val first = server.device("GS1001")!!.getAsJsonArray("maintenance")[0].asJsonObject
        items.mDataBind.recyUlogList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.iv_mainte_more).performClick()
        val popup = find<CenterListPopupView>(ShadowDialog.getLatestDialog().window!!.decorView) { it is CenterListPopupView }
        val labels = listOf(info.getString(R.string.maintenance_item_turn), info.getString(R.string.maintenance_item_disable))
        find<android.widget.TextView>(popup) { it is android.widget.TextView && it.text.toString() in labels }.performClick()
        waitFor { server.device("GS1001")!!.getAsJsonArray("maintenance")[0].asJsonObject.get("itemstatus").asString != first.get("itemstatus").asString }
    }

    @Test
    fun addAMaintenanceItemAndRecordItsService() {
        logInAs("13800000001")
        val before = server.device("GS1001")!!.getAsJsonArray("maintenance").size()
        val add = Robolectric.buildActivity(AddMaintenanceActivity::class.java,
            Intent().putExtra("token", "GS1001").putExtra("type", "add")).setup().get()
        add.mDataBind.run {
            etMaintenProject.setText("Oil filter")
            etMaintenCycleDay.setText("180")
            etMaintenCycleH.setText("500")
            etMaintenReminderDay.setText("7")
            etMaintenReminderH.setText("20")
            etMaintenRecentDay.text = "2025-01-01"
            etMaintenRecentH.setText("100")
            btAddBottom.performClick()
        }
        waitFor { add.isFinishing }
        val item = server.device("GS1001")!!.getAsJsonArray("maintenance")[before].asJsonObject
        assertEquals("Oil filter", item.get("itemname").asString)

        val plan = Robolectric.buildActivity(MaintenancePlanActivity::class.java,
            Intent().putExtra("token", "GS1001").putExtra("itemid", item.get("itemid").asString)).setup().get()
        plan.mDataBind.etMaintenPlan.setText("Changed the filter")
        plan.mDataBind.etMaintenRecentDay.setText("2025-06-01")
        plan.mDataBind.etMaintenRecentH.setText("610")
        plan.mDataBind.btAddBottom.performClick()
        waitFor { plan.isFinishing }
        assertEquals("2025-06-01", server.device("GS1001")!!.getAsJsonArray("maintenance")[before].asJsonObject.get("recentday").asString)
    }

    @Test
    fun editAMaintenanceItemFromItsMenu() {
        val info = itemMenu(0)
        tap(info.getString(R.string.edit))
        val edit = next(info) as AddMaintenanceActivity
        assertEquals("Oil change", edit.mDataBind.etMaintenProject.text.toString())
        edit.mDataBind.etMaintenCycleDay.setText("90")
        edit.mDataBind.btAddBottom.performClick()
        waitFor { edit.isFinishing }
        assertEquals("90", maintenance()[0].asJsonObject.get("cycleday").asString)
    }

    @Test
    fun deleteAMaintenanceItemFromItsMenu() {
        val info = itemMenu(1)
        tap(info.getString(R.string.del))
        waitFor { maintenance().size() == 1 }
        val items = info.pages[7] as MaintenanceFragment
        waitFor { rows(items.mDataBind.recyUlogList) == 1 }
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's height, with room for the list under the form
    fun aPlansCyclesOpenToTheirRecordsAndAreEditedOrDeleted() {
        logInAs("13800000001")
        val open = { Robolectric.buildActivity(MaintenancePlanActivity::class.java, Intent().putExtra("token", "GS1001").putExtra("itemid", "1")).setup().get() }
        val row = { page: MaintenancePlanActivity, text: String ->
            find<android.widget.TextView>(page.mDataBind.root) { it is android.widget.TextView && it.text == text }.parent as android.view.View }
        var page = open()
        waitFor { row(page, "January service").isShown }
        row(page, "January service").performClick()
        waitFor { row(page, "2025-01-10  Oil and filter").isShown }
        row(page, "2025-01-10  Oil and filter").performLongClick()
        tap(page.getText(android.R.string.ok))
        waitFor { server.device("GS1001")!!.getAsJsonArray("maintenance")[0].asJsonObject.getAsJsonArray("cycles")[0].asJsonObject.getAsJsonArray("details").isEmpty }
        page = open()
        waitFor { row(page, "January service").isShown }
        row(page, "January service").performLongClick()
        tap(page.getString(R.string.edit))
        page.mDataBind.etMaintenPlan.setText("Winter service")
        page.mDataBind.btAddBottom.performClick()
        waitFor { page.isFinishing }
        page = open()
        waitFor { row(page, "Winter service").isShown }
        row(page, "Winter service").performLongClick()
        tap(page.getString(R.string.del))
        tap(page.getText(android.R.string.ok))
        waitFor { server.device("GS1001")!!.getAsJsonArray("maintenance")[0].asJsonObject.getAsJsonArray("cycles").isEmpty }
    }
}
