package com.example.smartgencloud.ui.activity.devtransfer

import android.content.Intent
import com.example.smartgencloud.AppTest
import com.example.smartgencloud.ui.activity.devtransfer.adapter.TransferDeviceAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class TransferTest : AppTest() {

    @Test
    fun acceptATransferSentToMe() {
        logInAs("13800000001")
        val list = Robolectric.buildActivity(TransferDeviceActivity::class.java).setup().get()
        waitFor { list.supportFragmentManager.fragments.any { it is TransferMessageFragment && it.isResumed } }
        val waiting = list.supportFragmentManager.fragments.filterIsInstance<TransferMessageFragment>().first { it.isResumed }
        val adapter = waiting.mDataBind.homePagerList.adapter as TransferDeviceAdapter
        waitFor { adapter.itemCount == 1 }
        waitFor { waiting.mDataBind.homePagerList.findViewHolderForAdapterPosition(0) != null }
        waiting.mDataBind.homePagerList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val started: Intent = shadowOf(list.application).nextStartedActivity
        val info = Robolectric.buildActivity(TransferInfoActivity::class.java, started).setup().get()
        info.mDataBind.tvAccept.performClick()
        waitFor { server.device("GS1005")!!.get("owner").asString == "13800000001" }
    }
}
