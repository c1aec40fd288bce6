/*
 * Shows the history records of one alarm passed in through intent extras. initView reads the
 * alarm, a state code and a token, then sets the title from the alarm's item and time span. It
 * either shows the empty view at once (state 0) or asks ChartSetViewModel.loadChartInfo for the
 * records. onRequestSuccess observes chartInfoData and fills MoreLineAdapter, falling back to
 * showEmpty when nothing comes back. showEmpty chooses its message from the same state code.
 */
package com.example.smartgencloud.ui.activity.deviceinfo

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.smartgencloud.R
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivityAlarmHistoryBinding
import com.example.smartgencloud.entity.AlarmSocketBean
import com.example.smartgencloud.entity.DeviceHistoryBean
import com.example.smartgencloud.ui.activity.deviceinfo.adapter.MoreLineAdapter
import com.example.smartgencloud.ui.activity.deviceinfo.viewmodel.ChartSetViewModel
import okhttp3.FormBody
import app.common.util.SpUtil
import app.common.util.getString2
import app.common.util.initBack

class AlarmHistoryActivity : BaseActivity<ChartSetViewModel, ActivityAlarmHistoryBinding>() {

    lateinit var emptyinof: TextView

    lateinit var data: AlarmSocketBean.HisalarmBean

    /**
     * Stays -1 only when the intent has no extras; if the extras lack "state", getInt returns 0.
     */
    var state: Int = -1
    var token: String = ""
    lateinit var hisotrData: MutableList<DeviceHistoryBean.DataBean>
    lateinit var morelineAdapter: MoreLineAdapter

    override fun initView(savedInstanceState: Bundle?) {
        toolbar.initBack(getString2(R.string.alarm_info)) { finish() }
        intent.extras?.let {
            data = it.getSerializable("hisararm") as AlarmSocketBean.HisalarmBean
            state = it.getInt("state")
            token = it.getString("token").toString()
        }

        mDataBind.tvAlarmHisTitle.text = data.item + ":" + data.starttime + "-" + data.endtime

        hisotrData = ArrayList()

        //初始化适配器
        morelineAdapter = MoreLineAdapter()
        mDataBind.rcyAlarmHisInfo.apply {
            adapter = morelineAdapter
            layoutManager = LinearLayoutManager(this@AlarmHistoryActivity)
        }
        //设置初始状态
        morelineAdapter.setEmptyView(R.layout.adapter_moreline_empty)

        val body = FormBody.Builder()
        body.add("token", token)
        body.add("utoken", SpUtil.getMMKV().getString("userToken", "").toString())
        body.add("alarmid", data.alarm)
        body.add("timezone", "${SpUtil.getMMKV().decodeString("zone")}")
        body.add("language", "${SpUtil.getMMKV().getString("language", "")}")
        // State 0 skips the network call and shows an empty list with the no-data-check message.
        if (state == 0) {
            morelineAdapter.setList(hisotrData)
            showEmpty()
        } else {
            viewModel.loadChartInfo(body.build())
        }

    }

    override fun onRequestSuccess() {
        viewModel.chartInfoData.observe(this) {
            // A null response and a null or empty data list both lead to the same state-based
            // empty message.
            if (it == null) {
                showEmpty()
            } else if (it.data.isNullOrEmpty()) {
                showEmpty()
            } else {
                hisotrData = it.data
                morelineAdapter.setList(hisotrData)
            }
        }
    }

    //空界面
    fun showEmpty() {
        // Relies on the empty layout set earlier via setEmptyView; calling this before that would throw on
        // the non-null assertion.
        emptyinof =
            morelineAdapter.emptyLayout!!.findViewById(R.id.load_data_empty)
        // For example, state -1 shows wait_data, 0 shows no_data_check, and any other value such
        // as 1 shows now_no_data.
        if (state == -1) {
            emptyinof.text = getString2(R.string.wait_data)
        }else{
            when(state){
               0 ->{ emptyinof.text = getString2(R.string.no_data_check)}
               else -> { emptyinof.text = getString2(R.string.now_no_data)}
            }
        }
    }
}
