/*
 * Lets the user choose between the "inland" and "outland" map types, stored under "maptype". When
 * nothing is stored yet, the default comes from the saved language. Each change of the radio group
 * is written straight to storage and confirmed with a toast.
 */
package com.example.smartgencloud.ui.activity.editinfo

import android.os.Bundle
import android.widget.RadioGroup
import com.common.base.BaseViewModel
import com.example.smartgencloud.R
import com.example.smartgencloud.base.BaseActivity
import com.example.smartgencloud.databinding.ActivityMapTypeChangeBinding
import app.common.util.SpUtil
import app.common.util.showToast
import app.common.util.getString2
import app.common.util.initBack

class MapTypeChangeActivity : BaseActivity<BaseViewModel, ActivityMapTypeChangeBinding>() {

    /**
     * Holds the last selection and is only written by the radio listener.
     */
    var currentMap: String = ""

    override fun initView(savedInstanceState: Bundle?) {
        toolbar.initBack(getString2(R.string.own_map_change)) {
            finish()
        }

        // 未保存地图类型时，英文语言默认 outland，其余默认 inland
        var mapType = SpUtil.getMMKV().getString("maptype", "")
        // Covers both a missing key and a blank value, e.g. no "maptype" with language "en-us"
        // gives "outland" and checks rbMaptypeGoogle.
        if (mapType.isNullOrBlank()) {

            when (SpUtil.getMMKV().getString("language", "")) {
                "en-us" -> mapType = "outland"
                else -> {
                    mapType = "inland"
                }
            }
        }

        if (mapType == "outland") {
            mDataBind.rbMaptypeGoogle.isChecked = true
        } else if (mapType == "inland") {
            mDataBind.rbMaptypeBaidu.isChecked = true
        }

        mDataBind.rgMaptype.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_maptype_baidu -> currentMap = "inland"
                R.id.rb_maptype_google -> currentMap = "outland"
            }
            // Saved on every check change with no separate confirm step; an id outside the two
            // cases saves whatever currentMap already holds.
            SpUtil.getMMKV().putString("maptype", currentMap)
            showToast(getString2(R.string.map_chage_success))
        })
    }

}
