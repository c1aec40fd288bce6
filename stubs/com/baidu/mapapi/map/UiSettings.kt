// Stand-in for the Baidu Map SDK's UiSettings (com.baidu.mapapi.map, native SDK, not served): the map's gesture and control switches.
package com.baidu.mapapi.map

class UiSettings internal constructor(private val map: BaiduMap) {
    /** Draws a north marker in the top-left corner. */
    var isCompassEnabled: Boolean = true
        set(value) {
            field = value
            map.redraw()
        }

    /** A double tap zooms in one level. */
    var isDoubleClickZoomEnabled: Boolean = true
}
