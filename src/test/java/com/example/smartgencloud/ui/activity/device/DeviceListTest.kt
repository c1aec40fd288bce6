package com.example.smartgencloud.ui.activity.device

import android.widget.TextView
import com.example.smartgencloud.AppTest
import com.example.smartgencloud.R
import com.example.smartgencloud.ui.activity.main.MainActivity
import com.lxj.xpopup.impl.CenterListPopupView
import com.lxj.xpopup.impl.ConfirmPopupView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class DeviceListTest : AppTest() {

    private fun tabs(): Pair<MainActivity, List<DeviceHomeFragment>> {
        logInAs("13800000001")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mDataBind.mainNavigation.selectedItemId = R.id.action_control
        waitFor { main.two.fragments.size == 3 && main.two.fragments.all { it.isAdded } }
        return main to main.two.fragments.map { it as DeviceHomeFragment }
    }

    private fun popupText(match: (TextView) -> Boolean): TextView =
        find(ShadowDialog.getLatestDialog().window!!.decorView) { it is TextView && match(it) }

    @Test
    fun theTabsListTheUsersUnitsByState() {
        val (_, pages) = tabs()
        waitFor { pages[0].deviceAdapter.itemCount == 5 }
        waitFor { DeviceHomeFragment.redRoundView.text == "2" }
    }

    @Test
    fun tapOpensTheUnit() {
        val (main, pages) = tabs()
        waitFor { pages[0].deviceAdapter.itemCount == 5 }
        waitFor { pages[0].mDataBind.homePagerList.findViewHolderForAdapterPosition(0) != null }
        pages[0].mDataBind.homePagerList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(DeviceInfoActivity::class.java.name, started.intent.component!!.className)
        assertEquals(pages[0].deviceAdapter.getItem(0).token, started.intent.getStringExtra("devicetoken"))
    }

    @Test
    fun unsubscribeFromTheMenu() {
        val (main, pages) = tabs()
        waitFor { pages[0].deviceAdapter.itemCount == 5 }
        val position = pages[0].deviceAdapter.data.indexOfFirst { it.token == "GS1004" }
        pages[0].mDataBind.homePagerList.scrollToPosition(position)
        waitFor { pages[0].mDataBind.homePagerList.findViewHolderForAdapterPosition(position) != null }
        pages[0].mDataBind.homePagerList.findViewHolderForAdapterPosition(position)!!.itemView.performLongClick()
        waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.let { runCatching { find<CenterListPopupView>(it) { v -> v is CenterListPopupView } }.isSuccess } == true }
        popupText { it.text == main.getString(R.string.back_ding) }.performClick()
        popupText { it.text == main.getText(android.R.string.ok) }.performClick()
        waitFor { !server.device("GS1004")!!.getAsJsonObject("users").has("13800000001") }
        waitFor { pages[0].deviceAdapter.itemCount == 4 }
    }

    @Test
    fun searchAsYouType() {
        logInAs("13800000001")
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        search.mDataBind.startSearchContent.setText("Hospital")
        waitFor { search.deviceAdapter.itemCount == 1 }
        assertEquals("GS1003", search.deviceAdapter.getItem(0).token)
        assertFalse(search.isFinishing)
    }
}
