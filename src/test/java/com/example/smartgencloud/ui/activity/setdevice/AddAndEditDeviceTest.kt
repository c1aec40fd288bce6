/*
 * Covers adding, subscribing to, scanning, editing and sharing units, and setting a sharing user's
 * rights and the unit's codes. Tests that call logInAs do so before building their screen. Most
 * tests fill the data-bound form fields and click submit. They then wait for the page to finish or
 * for the unit's record to change, and read that record through server.device(token). The share
 * test needs no login and decodes the shown code image with ZXing.
 */
package com.example.smartgencloud.ui.activity.setdevice

import android.app.Activity
import android.content.Intent
import android.widget.CheckBox
import com.example.smartgencloud.AppTest
import com.example.smartgencloud.R
import com.example.smartgencloud.ui.activity.setmap.MapSelectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.graphics.drawable.BitmapDrawable
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer

class AddAndEditDeviceTest : AppTest() {

    @Test
    fun addAUnit() {
        logInAs("13800000001")
        val page = Robolectric.buildActivity(AddDeviceActivity::class.java).setup().get()
        // The product list has to be filled before submitting; ?: 0 counts a missing adapter as
        // empty.
        waitFor { page.mDataBind.addDeviceControlProduct.adapter?.count ?: 0 > 0 }
        page.mDataBind.deviceIdEdit.setText("860000000099")
        page.mDataBind.addDeviceName.setText("Mill Genset")
        page.mDataBind.addDeviceSubmit.performClick()
        waitFor { page.isFinishing }
        // The new unit is looked up as GS1007. The let gives 1 only if its hostid matches, 0 on a
        // mismatch and null if the unit is absent, so every failure differs from 1.
        assertEquals(1, server.device("GS1007")?.let { if (it.get("hostid").asString == "860000000099") 1 else 0 })
    }

    @Test
    fun subscribeWithTheOwnersCode() {
        logInAs("13800000001")
        val page = Robolectric.buildActivity(AddSubscribeActivity::class.java).setup().get()
        // The form takes GS1005's host id from the server and the subscribe code 3434.
        page.mDataBind.etSubscribeHostid.setText(server.device("GS1005")!!.get("hostid").asString)
        page.mDataBind.etSubscribeCode.setText("3434")
        page.mDataBind.btSubscribeSubmit.performClick()
        waitFor { page.isFinishing }
        // Success shows as the account's key in the unit's users object.
        assertTrue(server.device("GS1005")!!.getAsJsonObject("users").has("13800000001"))
    }

    @Test
    fun scanANewUnitToAddIt() {
        logInAs("13800000001")
        // The smartgen.scan property supplies the scanned host id, and the finally block clears it
        // so later tests start without it.
        System.setProperty("smartgen.scan", "860000000077")
        try {
            val page = Robolectric.buildActivity(SaoDeviceActivity::class.java).setup().get()
            // peek leaves the recorded start in place, so the next line can still take it and read
            // its hostid extra.
            waitFor { shadowOf(page).peekNextStartedActivity()?.component?.className == AddDeviceActivity::class.java.name }
            assertEquals("860000000077", shadowOf(page).nextStartedActivity.getStringExtra("hostid"))
        } finally {
            System.clearProperty("smartgen.scan")
        }
    }

    @Test
    fun theScanScreenAsksForAUnitsCode() {
        logInAs("13800000001")
        val page = Robolectric.buildActivity(SaoDeviceActivity::class.java).setup().get()
        // Without the property, the result text shows only the scan hint.
        assertEquals(page.getString(R.string.ui_scan_hint), page.mDataBind.tvSaoResult.text.toString())
    }

    @Test
    fun editAUnitAndPlaceIt() {
        logInAs("13800000001")
        val intent = Intent().putExtra("token", "GS1002")
        val page = Robolectric.buildActivity(EditDeviceInfoActivity::class.java, intent).setup().get()
        // Waiting for the loaded name keeps the load from overwriting the name typed next.
        waitFor { page.mDataBind.editGsName.text.toString() == "Plant A Genset 2" }
        page.mDataBind.editGsName.setText("Plant A Genset 2b")
        page.mDataBind.editInfoLocation.performClick()
        // The location click starts MapSelectActivity for a result, which the test answers by
        // hand.
        val pick = shadowOf(page).nextStartedActivityForResult
        assertEquals(MapSelectActivity::class.java.name, pick.intent.component!!.className)
        // receiveResult delivers RESULT_OK with an address and coordinates, as if they were picked
        // on the map.
        shadowOf(page).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().putExtra("googleadd", "Dock 4").putExtra("googlelatitude", "31.2").putExtra("googlelongtude", "121.5"))
        page.mDataBind.editInfoSubmit.performClick()
        waitFor { page.isFinishing }
        // The page returns RESULT_OK, and the server record holds the new name and the picked
        // latitude.
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertEquals("Plant A Genset 2b", server.device("GS1002")!!.get("gsname").asString)
        assertEquals("31.2", server.device("GS1002")!!.get("latitude").asString)
    }

    @Test
    fun giveASharingUserControl() {
        logInAs("13800000001")
        val intent = Intent().putExtra("token", "GS1001")
        val page = Robolectric.buildActivity(SetPermissionActivity::class.java, intent).setup().get()
        // Position 1 is the second user row, the sharing user whose manage flag is checked below.
        waitFor { page.mDataBind.rvPermissionUsers.findViewHolderForAdapterPosition(1) != null }
        val row = page.mDataBind.rvPermissionUsers.findViewHolderForAdapterPosition(1)!!.itemView
        row.findViewById<CheckBox>(R.id.permission_manage).performClick()
        // The manage flag is stored as the string "1".
        waitFor { server.device("GS1001")!!.getAsJsonObject("users").getAsJsonObject("ops@example.com").get("manage").asString == "1" }
    }

    @Test
    fun theUnitsCodesAreShownAndChanged() {
        logInAs("13800000001")
        val page = Robolectric.buildActivity(SubConCodeActivity::class.java, Intent().putExtra("token", "GS1001")).setup().get()
        // 2222 is the subscribe code the server holds for GS1001, so seeing it means the load is
        // done.
        waitFor { page.mDataBind.subscribeCode.text.toString() == "2222" }
        page.mDataBind.controlCode.setText("123")
        page.mDataBind.subCodeEdit.performClick()
        // A three-digit control code is rejected locally with the see_hint toast, and the page
        // stays open.
        assertEquals(page.getString(R.string.see_hint), ShadowToast.getTextOfLatestToast())
        page.mDataBind.controlCode.setText("1234")
        page.mDataBind.edidLockCode.setText("5678")
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        page.mDataBind.subCodeEdit.performClick()
        waitFor { page.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        // With four-digit codes the page finishes with RESULT_OK, and the server keeps 1234 as
        // concode and 5678 as lockcode.
        assertEquals("1234", server.device("GS1001")!!.get("concode").asString)
        assertEquals("5678", server.device("GS1001")!!.get("lockcode").asString)
    }

    @Test
    fun theShareCodeHoldsTheUnitsHostId() {
        val intent = Intent().putExtra("gsname", "Plant A Genset 1").putExtra("hostid", "860000000001")
        val page = Robolectric.buildActivity(UnitShareActivity::class.java, intent).setup().get()
        val bitmap = (page.mDataBind.unitShareImg.drawable as BitmapDrawable).bitmap
        // getPixels fills one ARGB int per pixel, row by row, which is the layout
        // RGBLuminanceSource reads.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // HybridBinarizer turns the luminance into black and white before MultiFormatReader
        // decodes it.
        val read = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels))))
        // The decoded text must be exactly the hostid extra, not the unit name.
        assertEquals("860000000001", read.text)
    }
}
