/*
 * Handles the map-type popup's choices: each records the type on the fragment and in MMKV under
 * "maptype", which initView reads back, then rebuilds the fragment's map container with that map.
 */
package com.example.smartgencloud.ui.activity.deviceinfo

import app.common.util.SpUtil
import com.example.smartgencloud.view.PopupMapSelectView

class MapSelectListener(private val fragment: DeviceTrackFragment) : PopupMapSelectView.onMapSelectedListener {
    override fun onBaiduMapSelected() {
        fragment.currentMapType = "inland"
        SpUtil.getMMKV().putString("maptype","inland")
        fragment.initBaiduMap()
    }

    override fun onGoogleMapSelected() {
        fragment.currentMapType = "outland"
        SpUtil.getMMKV().putString("maptype","outland")
        fragment.initGoogleMap()
    }
}
