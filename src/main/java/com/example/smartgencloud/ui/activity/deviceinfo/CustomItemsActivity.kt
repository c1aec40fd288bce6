/*
 * Lets the user rename real-time data items and change their units for one device category, then
 * sends the changes to the server. initView reads the item map, token and title from the intent
 * extras, turns the title into a key into currentBean.data, and lists that key's items in
 * CustomDataAdapter. The adapter's callbacks merge each edit into the pending list `data`, with
 * one entry per item address. Submit or restore serializes `data` with the token and the stored
 * userToken, then calls viewModel.sendCustomData. The resetData observer shows the outcome and
 * closes the page.
 */
package com.example.smartgencloud.ui.activity.deviceinfo

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.example.smartgencloud.R
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivityCustomItemsBinding
import com.example.smartgencloud.entity.CustomBean
import com.example.smartgencloud.entity.RealDataBean
import com.example.smartgencloud.ui.activity.deviceinfo.adapter.CustomDataAdapter
import com.example.smartgencloud.ui.activity.deviceinfo.viewmodel.EngineViewModel

import app.common.util.ToolbarHelper
import app.common.util.SpUtil
import app.common.util.getString2
import app.common.util.showToast

import okhttp3.RequestBody
import app.common.util.ViewClickUtil
import app.common.util.toJson2
import app.common.util.initBack

/**
 * desc :发电机 母排 引擎 IO口 负载 市电 自定义项编辑页面
 */
class CustomItemsActivity : BaseActivity<EngineViewModel, ActivityCustomItemsBinding>() {
    var text:String=""
    /**
     * Stays empty when the title matches none of the six category labels below.
     */
    var currentKey:String=""
    var token:String=""
    lateinit var currentBean: RealDataBean
    /**
     * Pending edits keyed by item address. Both change callbacks update an existing entry in place
     * instead of adding a second one for the same address.
     */
    private val data = ArrayList<CustomBean.DataBean>()
    lateinit var body: RequestBody
    lateinit var customadapter:CustomDataAdapter
    override fun initView(savedInstanceState: Bundle?) {
        val bundle=intent.extras
        bundle?.let {
            currentBean= it.getSerializable("realcontent") as RealDataBean
            // Calling toString() on a missing extra gives the text "null", not a Kotlin null.
            token= it.getString("token").toString()
            text= it.getString("realtitle").toString()
        }
        toolbar.initBack(getString2(R.string.edited)+text){
            finish()
        }
        // The title must equal the localized resource string exactly, because the match is a plain
        // string comparison against each label.
        when(text){
            getString2(R.string.busbar)->{
                currentKey="busbarlist"
            }
            getString2(R.string.engine)->{
                currentKey="enginelist"
            }
            getString2(R.string.generator)->{
                currentKey="generatorlist"
            }
            getString2(R.string.iolist)->{
                currentKey="iolist"
            }
            getString2(R.string.load)->{
                currentKey="loadlist"
            }
            getString2(R.string.mians_supply)->{
                currentKey="mainlist"
            }

        }
        customadapter= CustomDataAdapter(text)
        // With a null parent, the header is inflated without parent layout params and sits above
        // the item rows.
        val headView: View = layoutInflater.inflate(R.layout.adapter_real_data_first, null)
        customadapter.addHeaderView(headView)
        mDataBind.customItemContent.apply {
            adapter = customadapter
            layoutManager = LinearLayoutManager(this@CustomItemsActivity)
        }
        customadapter.setList(currentBean.data[currentKey])
        //自定义监听：单位和名称的修改分别回调，记录到待提交列表
         customadapter.dataChangedListener = object :CustomDataAdapter.OnDataChangedListener{
            // Works as an upsert on address. For example, changing the unit of the item at address
            // 5 twice leaves one entry holding the second unit. A new entry copies the item's
            // current name from bean, so it carries both fields.
            override fun onUnitChanged(bean: RealDataBean.BeanUtil?, unit: String?) {

                if (!data.isEmpty()) {
                    var falg = false
                    data.forEach {
                        if (it.address == bean!!.itemadd) {
                            falg = true
                            it.unit = unit
                        }
                    }
                    if (!falg) {
                        data.add(CustomBean.DataBean(bean!!.itemadd, bean!!.item, unit))
                    }
                } else {
                    data.add(CustomBean.DataBean(bean!!.itemadd, bean!!.item, unit))

                }
            }

            // Mirrors onUnitChanged, but a new entry takes its unit from bean and its name from
            // the edit.
            override fun onItemChanged(bean: RealDataBean.BeanUtil?, item: String?) {

                if (!data.isEmpty()) {
                    var falg = false
                    data.forEach {
                        if (it.address == bean!!.itemadd) {
                            falg = true
                            it.item = item
                        }
                    }
                    if (!falg) {
                        data.add(CustomBean.DataBean(bean!!.itemadd, item, bean!!.unit))
                    }
                } else {
                    data.add(CustomBean.DataBean(bean!!.itemadd, item, bean!!.unit))}}}

    }


    override fun onBindViewClick() {
        mDataBind.run {
            ViewClickUtil.setOnClick(customItemRestore, customItemSubmit) {
                when (it.id) {
                    R.id.custom_item_restore -> {//恢复
                        // Restore appends one address-only entry for every item in the current
                        // category to `data`, then posts the list to the reset path. It stops
                        // silently if the category has no list.
                        val datalist:MutableList<RealDataBean.BeanUtil>? = currentBean.data[currentKey]
                        if (datalist == null) {
                            return@setOnClick
                        }
                        for (i in 0 until datalist.size) {
                            data.add(CustomBean.DataBean(datalist[i].itemadd))
                        }
                        val json = CustomBean(token, SpUtil.getMMKV().getString("userToken", ""), data).toJson2()

                        viewModel.sendCustomData(json, "deviceitems/reset")
                    }
                    R.id.custom_item_submit -> {//提交
                        // With no pending edits the page closes without a request.
                        if (data.isEmpty()) {
                            showToast(getString2(R.string.edit_success))
                            finish()
                            return@setOnClick
                        }
                        // Any pending entry with an empty name blocks the whole submit and shows a
                        // toast.
                        data.forEach {
                            if (it.item.isEmpty()) {
                                showToast(getString2(R.string.perfect_infomation))
                                return@setOnClick
                            }
                        }
                        val json = CustomBean(token, SpUtil.getMMKV().getString("userToken", ""), data).toJson2()
                        viewModel.sendCustomData(json, "deviceitems/edit")
                    }
                }
            }
        }
    }





    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // The observer is registered here, in onRequestSuccess. A state of "ok" returns RESULT_OK
        // with the original intent. Any other state shows the failure text and still closes the
        // page, without setting a result.
        viewModel.resetData.observe(this){
            if(it.state.equals("ok")){
                showToast(getString2(R.string.edit_success))
                setResult(RESULT_OK, intent)
                finish()
            }else{
                showToast(getString2(R.string.edit_failed))
                finish()
            }
        }
    }

}
