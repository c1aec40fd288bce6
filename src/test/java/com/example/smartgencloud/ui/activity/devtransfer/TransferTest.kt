/*
 * Tests for handing a unit to another account: accepting, rejecting and revoking a waiting
 * transfer, and starting one from a unit's menu. firstWaiting logs in, opens the transfer list,
 * expects exactly one transfer on the resumed page, clicks it, and builds TransferInfoActivity
 * from the intent that click started. The outcome is checked in the server's records for unit
 * GS1005 and transfer "1", or in a new transfer "3" for GS1002.
 */
package com.example.smartgencloud.ui.activity.devtransfer

import android.content.Intent
import android.widget.EditText
import com.example.smartgencloud.AppTest
import com.example.smartgencloud.R
import com.example.smartgencloud.ui.activity.device.DeviceHomeFragment
import com.example.smartgencloud.ui.activity.devtransfer.adapter.TransferDeviceAdapter
import com.example.smartgencloud.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class TransferTest : AppTest() {

    /** The details of the first transfer waiting in [account]'s list, opened from the list. */
    private fun firstWaiting(account: String): TransferInfoActivity {
        logInAs(account)
        val list = Robolectric.buildActivity(TransferDeviceActivity::class.java).setup().get()
        // The list holds several TransferMessageFragment pages, and only the resumed one is on
        // screen.
        waitFor { list.supportFragmentManager.fragments.any { it is TransferMessageFragment && it.isResumed } }
        val waiting = list.supportFragmentManager.fragments.filterIsInstance<TransferMessageFragment>().first { it.isResumed }
        val adapter = waiting.mDataBind.homePagerList.adapter as TransferDeviceAdapter
        waitFor { adapter.itemCount == 1 }
        waitFor { waiting.mDataBind.homePagerList.findViewHolderForAdapterPosition(0) != null }
        waiting.mDataBind.homePagerList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        // Robolectric records the started intent instead of launching it, so the test builds the
        // details screen from that intent itself.
        val started: Intent = shadowOf(list.application).nextStartedActivity
        return Robolectric.buildActivity(TransferInfoActivity::class.java, started).setup().get()
    }

    @Test
    fun acceptATransferSentToMe() {
        val info = firstWaiting("13800000001")
        info.mDataBind.tvAccept.performClick()
        // Accepting makes the receiving account the owner of GS1005.
        waitFor { server.device("GS1005")!!.get("owner").asString == "13800000001" }
    }

    @Test
    fun rejectATransferSentToMe() {
        val info = firstWaiting("13800000001")
        info.mDataBind.tvReject.performClick()
        waitFor { info.isFinishing }
        // Rejecting leaves the sender as owner and marks transfer "1" as "Rejected".
        assertEquals("ops@example.com", server.device("GS1005")!!.get("owner").asString)
        assertEquals("Rejected", server.transfer("1")!!.get("result").asString)
    }

    @Test
    fun revokeMyTransferRequest() {
        // The sending account opens its own request from its list.
        val info = firstWaiting("ops@example.com")
        info.mDataBind.tvRevoke.performClick()
        waitFor { info.isFinishing }
        assertEquals("Revoked", server.transfer("1")!!.get("result").asString)
    }

    @Test
    fun transferAUnitFromItsMenu() {
        logInAs("13800000001")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mDataBind.mainNavigation.selectedItemId = R.id.action_device
        // The device tab holds three fragments, and all of them must be added before the first is
        // used.
        waitFor { main.deviceFragment.fragments.size == 3 && main.deviceFragment.fragments.all { it.isAdded } }
        val all = main.deviceFragment.fragments[0] as DeviceHomeFragment
        waitFor { all.deviceAdapter.itemCount == 5 }
        // Scrolls to GS1002's row so its view holder gets bound and can be long-clicked.
        val position = all.deviceAdapter.data.indexOfFirst { it.token == "GS1002" }
        all.mDataBind.homePagerList.scrollToPosition(position)
        waitFor { all.mDataBind.homePagerList.findViewHolderForAdapterPosition(position) != null }
        all.mDataBind.homePagerList.findViewHolderForAdapterPosition(position)!!.itemView.performLongClick()
        // The set_zhuan menu entry opens a dialog with a field for the receiving account.
        tap(main.getString(R.string.set_zhuan))
        waitFor { find<EditText>(ShadowDialog.getLatestDialog().window!!.decorView) { it is EditText }.isShown }
        find<EditText>(ShadowDialog.getLatestDialog().window!!.decorView) { it is EditText }.setText("ops@example.com")
        tap(main.getText(android.R.string.ok))
        // The request is stored as transfer "3" for GS1002, with the entered account as ruserid.
        waitFor { server.transfer("3")?.get("token")?.asString == "GS1002" }
        assertEquals("ops@example.com", server.transfer("3")!!.get("ruserid").asString)
    }
}
