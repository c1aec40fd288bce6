/*
 * Lets the user choose which chart items of a device are selected for either the "history" or the
 * "alarm" type, then saves the choice. initView reads a chartSetBean from the intent, groups its
 * items by title into dataBean and preselects items flagged for the current type into totalData.
 * Checking items updates totalData and records per-address changes in data. The toolbar save
 * action sends those changes through the view model, and onRequestSuccess closes the screen when
 * the reply arrives.
 */
package com.example.smartgencloud.ui.activity.deviceinfo

import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.util.SpUtil
import app.common.util.ToolbarHelper
import com.example.smartgencloud.R
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivityChartSetBinding
import com.example.smartgencloud.entity.ChartBean
import com.example.smartgencloud.entity.chartSetBean
import com.example.smartgencloud.ui.activity.deviceinfo.adapter.ChartContentDataAdapter
import com.example.smartgencloud.ui.activity.deviceinfo.adapter.ChartSetDataAdapter
import com.example.smartgencloud.ui.activity.deviceinfo.viewmodel.ChartSetViewModel
import app.common.util.showToast
import app.common.util.getString2
import app.common.util.toJson2

class ChartSetActivity : BaseActivity<ChartSetViewModel, ActivityChartSetBinding>() {
    lateinit var chartTitleAdapter: ChartSetDataAdapter
    lateinit var chartContentAdapter: ChartContentDataAdapter
    lateinit var chartData: chartSetBean

    var type = ""
    var token = ""

    var histitle = ""

    var dataList: MutableList<String> = ArrayList()
    /**
     * Maps each group title to its item list; the head list shows the titles and a title click
     * looks its items up here.
     */
    var dataBean: MutableMap<String, MutableList<chartSetBean.DataBean.ListBean>> = HashMap()

    /**
     * Holds only the user's changes since opening, one entry per address carrying its latest
     * state.
     */
    val data=ArrayList<ChartBean.DataBean>()

    companion object{
        // Kept in the companion object, so it is shared by every instance of this activity;
        // written in initView and by the check listener, and read by updateDefine.
        var totalCount = 0
    }

    val totalData: MutableList<chartSetBean.DataBean.ListBean> = ArrayList()

    override fun onRequestSuccess() {
        viewModel.also {
            it.resetData.observe(this){ data->
                when(data.state){
                    "ok"->{
                        showToast(getString2(R.string.edit_success))

                        // The success path returns RESULT_OK to the caller; the failure path
                        // finishes without setting a result, so the caller receives
                        // RESULT_CANCELED.
                        setResult(Activity.RESULT_OK, intent)

                        finish()
                    }

                    else->{
                        showToast(getString2(R.string.edit_failed))
                        finish()
                    }
                }

            }
        }

    }


    override fun initView(savedInstanceState: Bundle?) {
        intent.extras?.run {
            // chartData is lateinit, so the extras must carry "hiscontent"; otherwise reading it
            // below throws.
            chartData = getSerializable("hiscontent") as chartSetBean
            // toString turns a missing extra into the text "null" rather than null.
            histitle = getString("histitle").toString()

            type= getString("type").toString()

            token=getString("token").toString()
        }

        ToolbarHelper
            .initToolbar(toolbar,
                histitle,
                getString2(R.string.save),
                onToolbarBack = {
                    finish()
                },
                onToolbarRightClick = {
                    updateDefine()
                })

        chartTitleAdapter = ChartSetDataAdapter()
        chartContentAdapter = ChartContentDataAdapter()

        mDataBind.recyDeviceChartHead.apply {
            adapter = chartTitleAdapter
            layoutManager = LinearLayoutManager(this@ChartSetActivity)
        }

        mDataBind.recyDeviceChartContent.apply {
            adapter = chartContentAdapter
            layoutManager = LinearLayoutManager(this@ChartSetActivity)
        }


        //判断曲线列表详细数据是否为空
        if (chartData != null) {
            for (utilBean in chartData.data) {

                // Groups with a null or empty list are skipped entirely: no title and no map
                // entry.
                val isEmpty = utilBean.list==null||utilBean.list.isEmpty()

                if (!isEmpty && utilBean.list.size > 0) {
                    for (listBean in utilBean.list) {
                        // Any type other than "history" or "alarm" preselects nothing.
                        when (type) {
                            "history" -> if (listBean.history == 1 && !totalData.contains(listBean)) {
                                totalData.add(listBean)
                            }
                            "alarm" -> if (listBean.alarm == 1 && !totalData.contains(listBean)) {
                                totalData.add(listBean)
                            }
                        }
                    }

                    // With two groups holding 3 and 2 flagged items, this ends at 5.
                    totalCount = totalData.size

                    dataList.add(utilBean.title)
                    dataBean[utilBean.title] = utilBean.list as MutableList<chartSetBean.DataBean.ListBean>
                }
            }


            chartTitleAdapter.setList(dataList)

            // With no group to show, the content list stays empty.
            val s = dataList.getOrElse(0) { "" }

            // The first group's items are shown until a title is clicked.
            val utilBean = dataBean[s]
            chartContentAdapter.setType(type)
            chartContentAdapter.setList(utilBean)

            chartContentAdapter.setOnItemCheckListener(object : ChartContentDataAdapter.OnItemCheckListener {
                override fun onItemCheck(utilBean: chartSetBean.DataBean.ListBean, state: Int) {
                    // State 0 removes the item and 1 adds it; any other state leaves totalData
                    // unchanged but is still recorded in data.
                    when(state){
                        0->{
                            totalData.remove(utilBean)
                        }

                        1->{
                            totalData.add(utilBean)
                        }
                    }

                    totalCount=totalData.size
                    if(data.size>0){
                        var found=false
                       for (item in data){
                           // Matching is by address, so checking A and then unchecking it leaves
                           // one entry for A with state 0.
                           if(item.address==utilBean.add){
                               item.setSelect(state)
                               found=true
                           }
                       }
                        if(!found){
                            data.add(ChartBean.DataBean(utilBean.add,state))
                        }
                    }else{
                        data.add(ChartBean.DataBean(utilBean.add,state))
                    }
                }
            })
        }

        //显示曲线详细数据
        chartTitleAdapter.setOnTitleClickListener(object : ChartSetDataAdapter.OnTitleClickListener {
            override fun onTitleClick(s: String?) {
                // Replaces the content list with the clicked group's items and reapplies the type.
                val utilBean = dataBean[s]
                chartContentAdapter.setType(type)
                chartContentAdapter.setList(utilBean)
            }
        })
    }

    //保存配置
    private fun updateDefine(){
        // More than 20 selected items blocks saving; 21 shows the limit message followed by "21".
        if(totalCount>20){
            showToast(getString2(R.string.chart_max))

            showToast(totalCount.toString())
            return
        }
        // With no changes, success is reported and no request is sent.
        if(data.size==0){
            showToast(getString2(R.string.edit_success))

            finish()
            return
        }
        // The request carries the device token, the stored user token (empty if absent), the type
        // and the recorded changes.
        val bean= ChartBean(token, SpUtil.getMMKV().getString("userToken","").toString(),type,data)

        viewModel.sendCustomData(bean.toJson2())
    }

}
