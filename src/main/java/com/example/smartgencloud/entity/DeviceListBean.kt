/*
 * Holds one page of the device list as DeviceHomeViewModel.loadDevices parses it: a state, a count
 * and the devices. MpaGeoJsonBean reuses DeiviceBean for its own list. Because DeiviceBean is a
 * data class, two instances with equal fields compare equal, and because it is Serializable it can
 * be passed in an Intent or Bundle.
 */
package com.example.smartgencloud.entity

import java.io.Serializable

class DeviceListBean(
    val state: String = "",
    val count: String = "0",
    val data: MutableList<DeiviceBean> = mutableListOf()
) {
    /**
     * Only gsaddress may be null; count and alarmnum default to "0", updatemodem to 0, and every
     * other field to an empty string.
     */
    data class DeiviceBean(
        val id: String = "",
        val token: String = "",
        val hostid: String = "",
        val gsname: String = "",
        val gsaddress: String? = null,
        val gsimg: String = "",
        val status: String = "",
        val statustext: String = "",
        val alarmnum: String = "0",
        val modulename: String = "",
        val seriesname: String = "",
        val template: String = "",
        val latitude: String = "",
        val longitude: String = "",
        val updatemodem: Int = 0,
        val cmmsw: String = "",
        val cmmnv: String = "",
        val card: String = "",
        val fenceradius: String = "",
        val fencestatus: String = "",
        val fencelatitude: String = "",
        val fencelongitude: String = ""
    ) : Serializable
}
