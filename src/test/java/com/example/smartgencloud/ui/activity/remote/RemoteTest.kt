package com.example.smartgencloud.ui.activity.remote

import android.content.Intent
import android.widget.TextView
import app.common.util.SpUtil
import app.common.util.toJson2
import com.example.smartgencloud.AppTest
import com.example.smartgencloud.R
import com.example.smartgencloud.entity.DeviceListBean
import com.lxj.xpopup.impl.InputConfirmPopupView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog

class RemoteTest : AppTest() {

    private fun unit() = DeviceListBean.DeiviceBean(token = "GS1001", gsname = "Plant A Genset 1", modulename = "HGM9510")

    @Test
    fun theModulesOfTheUnit() {
        logInAs("13800000001")
        val page = Robolectric.buildActivity(RemoteActivity::class.java, Intent().putExtra("device", unit())).setup().get()
        waitFor { page.mDataBind.recyWhiteList.adapter?.itemCount ?: 0 >= 2 }
    }

    @Test
    fun anEditedParameterIsWrittenToTheUnitAndReadBack() {
        logInAs("13800000001")
        SpUtil.getMMKV().encode("deviceOneData", mapOf("40001" to 5).toJson2())
        val intent = Intent().putExtra("device", unit()).putExtra("navid", "11").putExtra("moduleid", "1").putExtra("title", "Timers")
        val page = Robolectric.buildActivity(RemoteDetailActivity::class.java, intent).setup().get()
        waitFor { find<TextView>(page.mDataBind.recyRemoteDetail) { it.id == R.id.remote_two_name && (it as TextView).text == "Start delay" }.isShown }
        (find<TextView>(page.mDataBind.recyRemoteDetail) { it.id == R.id.remote_two_name && (it as TextView).text == "Start delay" }.parent as android.view.View).performClick()
        val popup = find<InputConfirmPopupView>(ShadowDialog.getLatestDialog().window!!.decorView) { it is InputConfirmPopupView }
        popup.editText.setText("12")
        find<TextView>(popup) { it is TextView && it.text == page.getText(android.R.string.ok) }.performClick()
        waitFor { server.device("GS1001")!!.getAsJsonObject("params")?.get("40001")?.asString == "12" }
        assertEquals("12", com.alibaba.fastjson.JSON.parseObject(SpUtil.getMMKV().decodeString("deviceThreeData"))["40001"].toString())
    }
}
