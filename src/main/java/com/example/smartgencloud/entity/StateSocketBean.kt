/*
 * An integer monitorflag plus a list of add/value entries, each with an optional color.
 */
package com.example.smartgencloud.entity

class StateSocketBean(
    val monitorflag: Int = 0,
    val monitor: List<MonitorBean> = emptyList()
) {
    class MonitorBean(
        val add: String = "",
        val value: String = "",
        val color: String? = null
    )
}
