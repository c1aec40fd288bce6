package com.example.smartgencloud.entity

/**
 * data is null when the reply has none. One type serves items, cycles and records, so the fields a
 * row doesn't use stay empty.
 */
class MaintenanceBean(
    val state: String = "",
    val info: String = "",
    val data: List<MaintenanceDate>? = null
) {
    /** An item, one of its cycles (id, name, recentday, recenthours) or one of a cycle's records (id, time, project, model, remark). */
    data class MaintenanceDate(
        val id: String = "",
        val name: String = "",
        val time: String = "",
        val project: String = "",
        val model: String = "",
        val remark: String = "",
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
