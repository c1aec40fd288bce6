/*
 * Shows the real-time readings of one device module in a list and updates their values from a
 * stored socket status. The module name picks a key into the bean's data map, and the list under
 * that key is shown below a header row. A status JSON read from MMKV under "GenStutas" is parsed
 * and posted to stateSocketLive. The observer registered in onRequestSuccess copies monitor values
 * into matching list items and resets the adapter, and it uses readDataAdapter, so initView must
 * run first.
 */
package com.example.smartgencloud.ui.activity.deviceinfo

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.common.base.BaseDbFragment
import com.example.smartgencloud.R
import com.example.smartgencloud.databinding.FragmentEnginerBinding
import com.example.smartgencloud.entity.RealDataBean
import com.example.smartgencloud.entity.StateSocketBean
import com.example.smartgencloud.ui.activity.deviceinfo.adapter.RealDataAdapter
import com.example.smartgencloud.ui.activity.deviceinfo.viewmodel.EngineViewModel
import app.common.helper.gson.GsonProvider
import app.common.util.SpUtil
import app.common.util.showToast
import app.common.util.getString2

/**
 * 引擎模块fragment
 */
class EngineFragment() : BaseDbFragment<EngineViewModel, FragmentEnginerBinding>() {

    /** The module's name and data are kept in the arguments, so that the system can make the page again. */
    constructor(moduleName: String, dataBean: RealDataBean) : this() {
        // The keys "data" and "dataBean" are read back by the data and currentBean getters, which
        // throw if the fragment has no arguments or lacks either entry.
        arguments = Bundle().apply { putString("data", moduleName); putSerializable("dataBean", dataBean) }
    }

    //模块名称
    val data: String get() = requireArguments().getString("data")!!

    /**
     * Stays null until initView, and stays null afterwards when the data map has no entry for
     * currentKey.
     */
    var listBean: MutableList<RealDataBean.BeanUtil>? = null
    var currentKey = ""

    //当前模块数据
    val currentBean: RealDataBean get() = requireArguments().getSerializable("dataBean") as RealDataBean
    lateinit var readDataAdapter: RealDataAdapter

    /**
     * socket实时数据
     */
    val stateSocketLive = MutableLiveData<StateSocketBean>()

    override fun initView(savedInstanceState: Bundle?) {
        // Maps the module name to a data-map key, for example the engine string gives
        // "enginelist". With no else branch, an unmatched name leaves currentKey empty.
        when (data) {
            getString2(R.string.busbar) -> {
                currentKey = "busbarlist"
            }
            getString2(R.string.engine) -> {
                currentKey = "enginelist"
            }
            getString2(R.string.generator) -> {
                currentKey = "generatorlist"
            }
            getString2(R.string.iolist) -> {
                currentKey = "iolist"
            }
            getString2(R.string.load) -> {
                currentKey = "loadlist"
            }
            getString2(R.string.mians_supply) -> {
                currentKey = "mainlist"
            }
            getString2(R.string.bengzu) -> {
                currentKey = "pumpsetlist"
            }
            getString2(R.string.aircompressor) -> {
                currentKey = "aircompressorlist"
            }
            getString2(R.string.pumplist) -> {
                currentKey = "pumplist"
            }
            getString2(R.string.gearboxlist) -> {
                currentKey = "gearboxlist"
            }
            getString2(R.string.device_info_fan) -> {
                currentKey = "airfanlist"
            }
            "1#" -> {
                currentKey = "voltage1list"
            }
            "2#" -> {
                currentKey = "voltage2list"
            }
            "3#" -> {
                currentKey = "voltage3list"
            }
        }
        // A key with no entry in the map yields null here, and the observer then ignores every
        // status update.
        listBean = currentBean.data[currentKey]
        readDataAdapter = RealDataAdapter(data)
        // The header row shows the module name on the left and the value column title on the
        // right.
        val headView = layoutInflater.inflate(R.layout.adapter_real_data_first, null)
        headView.findViewById<TextView>(R.id.real_data_left).text = data
        headView.findViewById<TextView>(R.id.real_data_right).text = getString2(R.string.num_value)
        readDataAdapter.addHeaderView(headView)
        mDataBind.engineRecycler.also {
            it.adapter = readDataAdapter
            it.layoutManager = LinearLayoutManager(requireContext())
        }
        //设置数据(默认取值)
        readDataAdapter.setList(listBean)

        //设置socket监测状态
        stateSocketLive.postValue(
            GsonProvider.getGson().fromJson(
                SpUtil.getMMKV().getString("GenStutas", ""),
                StateSocketBean::class.java
            )
        )
    }

    override fun onRequestSuccess() {
        //监听实时数据变化
        stateSocketLive.observe(this) {
            // Skips updates for a module that has no list.
            if (listBean == null) return@observe
            // empty stored status parses to null
            if (it == null) return@observe
            // For each monitor entry, the first list item with an equal add takes its value. For
            // example, a monitor entry with add 3 and value 220 sets the value of the first item
            // with add 3 to 220. Entries with no match change nothing, and the work grows as
            // monitor size times list size.
            for (k in 0 until it.monitor.size) {
                for (i in listBean!!.indices) {
                    if (it.monitor[k].add != listBean!![i].add) continue
                    listBean!![i].value = it.monitor[k].value
                    break
                }
            }
            // The whole list is set again after all values are copied, so the adapter shows the
            // updated values.
            readDataAdapter.setList(listBean)
        }
    }

    /**
     * 获取当前实时的
     */
    fun setCurrentSocket() {
        // The raw stored status is shown as a toast and then parsed and posted the same way as in
        // initView, so the observer applies it again.
        showToast(SpUtil.getMMKV().getString("GenStutas", "").toString())
        stateSocketLive.postValue(
            GsonProvider.getGson().fromJson(
                SpUtil.getMMKV().getString("GenStutas", ""),
                StateSocketBean::class.java
            )
        )
    }
}
