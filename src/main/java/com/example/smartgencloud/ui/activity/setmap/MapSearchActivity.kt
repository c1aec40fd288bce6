/*
 * Lets the user search devices and hands the chosen one back to the calling screen. initView sets
 * up the list, runs an empty-text search and then wires the listeners. Each search goes through
 * viewModel.getSearch, and the observer set up in onRequestSuccess fills both the adapter and
 * databean from mapSearchData. Tapping a row returns the matching bean from databean, so databean
 * must have been set by a successful response first.
 */
package com.example.smartgencloud.ui.activity.setmap

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.smartgencloud.R
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivityMapSearchBinding
import com.example.smartgencloud.entity.DeviceListBean
import com.example.smartgencloud.ui.activity.device.adapter.DeviceListAdapter
import app.common.util.ViewClickUtil
import app.common.util.getString2
import app.common.util.hideKeyboardForActivity
import app.common.util.showToast

class MapSearchActivity : BaseActivity<MapStartViewModel, ActivityMapSearchBinding>() {
    var gsName = ""
    lateinit var searchAdapter: DeviceListAdapter     // 获取列表
    /**
     * Kept in step with the adapter's rows so a click position can be mapped back to its bean.
     */
    lateinit var databean: List<DeviceListBean.DeiviceBean>       // 用于返回数据
    override fun initView(savedInstanceState: Bundle?) {
        searchAdapter = DeviceListAdapter()
        mDataBind.mapSearchList.run {
            adapter = searchAdapter
            layoutManager = LinearLayoutManager(this@MapSearchActivity)
        }
        // An empty query fills the list as soon as the screen opens, before the user types.
        doSearch("")
        initListener()
    }

    /**
     * 加载数据
     */
    private fun doSearch(searchContent: String) {
        viewModel.getSearch(searchContent)

    }

    /**
     * 设置监听
     */
    fun initListener() {
        ViewClickUtil.setOnClick(mDataBind.startSearchCancel) {
            finish()
        }
        mDataBind.startSearchContent.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every change, including deletions, sends a new query with the field's full
                // current text.
                doSearch(s.toString())
            }
            override fun afterTextChanged(s: Editable?) {
            }
        })
        mDataBind.startSearchContent.setOnEditorActionListener{ _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH){   //搜索按钮按下时，关闭输入法
                hideKeyboardForActivity(this@MapSearchActivity)
                // Returning true marks the search action as handled; any other action returns
                // false and is left to the default handling.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        searchAdapter.setOnItemClickListener { _, _, position ->
            Intent().apply {
                // The caller reads the bean back under the key "serbean".
                putExtra("serbean", databean[position])
                // The bean travels in the result Intent with RESULT_OK, and the activity closes
                // right after.
                setResult(Activity.RESULT_OK,this)
                finish()
            }
        }
    }


    override fun onRequestSuccess() {

        viewModel.mapSearchData.observe(this) {
            // An "error" state clears the visible list and shows a no-data toast, leaving databean
            // unchanged.
            if(it.state == "error"){
                searchAdapter.setList(null)
                showToast(getString2(R.string.no_data_yet))
                return@observe
            }
            searchAdapter.setList(it.data)
            databean = it.data
        }
    }
    override fun showToolBar() = false
}
