/*
 * Loads the parameter groups of one module and shows each as a RemoteOneItem. initView reads the
 * "device", "navid", "moduleid" and "title" extras and starts getRemoteItems. Each post of
 * remoteItemLiveData builds the groups, giving every one the same merged text of known values and
 * a listener. That listener sends an edit through saveDeviceParams behind a loading dialog, which
 * the saveParamsResult observer hides. It also merges the same registers into the
 * "deviceThreeData" entry, which knownValues reads on the next render.
 */
package com.example.smartgencloud.ui.activity.remote

import android.os.Bundle
import app.common.util.LoadingUtil
import app.common.util.SpUtil
import app.common.util.showToast
import app.common.util.getString2
import app.common.util.initBack
import app.common.util.toJson2
import com.alibaba.fastjson.JSON
import com.angcyo.dsladapter.DslAdapter
import com.drake.brv.utils.linear
import com.example.smartgencloud.R
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivityRemoteCoordBinding
import com.example.smartgencloud.entity.DeviceListBean
import com.example.smartgencloud.ui.activity.remote.viewmodel.RemoteViewModel

/**
 * One module's parameters ("device", "navid", "moduleid", "title"), a RemoteOneItem a group, filled with the
 * values read from the unit ("deviceOneData") and the user's edits ("deviceThreeData"). An edit is written to the
 * unit at once and kept among the edits.
 */
class RemoteDetailActivity : BaseActivity<RemoteViewModel, ActivityRemoteCoordBinding>() {

    private val groups = DslAdapter()
    /**
     * Set in initView; its token addresses every write made from the groups.
     */
    private lateinit var device: DeviceListBean.DeiviceBean

    override fun initView(savedInstanceState: Bundle?) {
        device = intent.getSerializableExtra("device") as DeviceListBean.DeiviceBean
        toolbar.initBack(intent.getStringExtra("title") ?: "") { finish() }
        mDataBind.recyRemoteDetail.linear()
        mDataBind.recyRemoteDetail.adapter = groups
        // Missing extras become empty strings, not nulls.
        viewModel.getRemoteItems(intent.getStringExtra("navid") ?: "", intent.getStringExtra("moduleid") ?: "")
    }

    /** The values known for the module, as text: those read from the unit, with the user's edits over them. */
    private fun knownValues(): String {
        // Keys are registers. Later puts replace earlier ones, and "deviceThreeData" is read
        // second, so an edit wins: "deviceOneData" {"40":5} with "deviceThreeData" {"40":7} gives
        // "40" → "7".
        val values = LinkedHashMap<String, String>()
        listOf("deviceOneData", "deviceThreeData").forEach { key ->
            SpUtil.getMMKV().decodeString(key, "")?.takeIf { it.isNotEmpty() }
                ?.let { JSON.parseObject(it).forEach { (k, v) -> values[k] = v.toString() } }
        }
        // An empty map gives "" rather than the text of an empty object.
        return if (values.isEmpty()) "" else values.toJson2()
    }

    override fun onRequestSuccess() {
        viewModel.remoteItemLiveData.observe(this) { list ->
            val known = knownValues()
            groups.render {
                list.forEach { group ->
                    groups.addLastItem(RemoteOneItem().apply {
                        title = group.title
                        itemlist = ArrayList(group.itemlist)
                        defaultValue = known
                        setThreeDataListener(object : RemoteOneItem.UpdataThree {
                            override fun onSetData(m: Map<String, Int>) {
                                // Hidden again by the saveParamsResult observer below.
                                LoadingUtil.showLoading(this@RemoteDetailActivity, getString2(R.string.state_load))
                                viewModel.saveDeviceParams(device.token, m.toJson2())
                            }

                            override fun onThreeData(m: Map<String, Int>) {
                                // Reads the stored edits and lets the new values replace the old
                                // ones for the same registers. For example {"40":7} plus
                                // {"40":9,"41":2} gives {"40":9,"41":2}. The whole map is then
                                // stored back.
                                val edits = LinkedHashMap<String, Int>()
                                SpUtil.getMMKV().decodeString("deviceThreeData", "")?.takeIf { it.isNotEmpty() }
                                    ?.let { JSON.parseObject(it).forEach { (k, v) -> edits[k] = (v as Number).toInt() } }
                                edits.putAll(m)
                                SpUtil.getMMKV().encode("deviceThreeData", edits.toJson2())
                            }
                        })
                    })
                }
            }
        }
        // Each write reply ends the loading dialog and shows the server's message.
        viewModel.saveParamsResult.observe(this) {
            LoadingUtil.hideLoading(this)
            showToast(it.info)
        }
    }
}
