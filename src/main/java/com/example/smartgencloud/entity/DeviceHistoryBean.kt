/*
 * Holds an optional list of entries, each with item, valtype, unit and points pairing a rate with
 * a date.
 */
package com.example.smartgencloud.entity

class DeviceHistoryBean(
    val data: MutableList<DataBean>? = null
) {
    class DataBean(
        val item: String = "",
        val valtype: String = "",
        val unit: String = "",
        val point: List<PointBean> = emptyList()
    ) {
        class PointBean(
            val rate: String = "",
            val date: String = ""
        )
    }
}
