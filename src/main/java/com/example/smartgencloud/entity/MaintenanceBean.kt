package com.example.smartgencloud.entity

class MaintenanceBean(
    val state: String = "",
    val info: String = "",
    val data: List<MaintenanceDate>? = null
) {
    data class MaintenanceDate(
        val itemid: String = "",
        val itemname: String = "",
        val cycleday: String = "",
        val cyclehours: String = "",
        val recentday: String = "",
        val recenthours: String = "",
        val aheadday: String = "",
        val aheadhours: String = "",
        val nextday: String = "",
        val nexthours: String = "",
        val itemstatus: String = ""
    )
}
