// Stand-in for the Baidu Map SDK's BaiduMapOptions (com.baidu.mapapi.map, native SDK, not served): how a MapView starts.
package com.baidu.mapapi.map

class BaiduMapOptions {
    internal var initialMapType: Int = BaiduMap.MAP_TYPE_NORMAL
    internal var showZoomControls: Boolean = true
    internal var showScaleControl: Boolean = true

    fun mapType(type: Int): BaiduMapOptions = apply { initialMapType = type }

    fun zoomControlsEnabled(enabled: Boolean): BaiduMapOptions = apply { showZoomControls = enabled }

    fun scaleControlEnabled(enabled: Boolean): BaiduMapOptions = apply { showScaleControl = enabled }
}
