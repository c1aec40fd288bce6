/*
 * A state and an info text, with one DataBean of total, used and left strings.
 */
package com.example.smartgencloud.entity

class TrafficBean(
    val state: String = "",
    val info: String = "",
    val data: DataBean = DataBean()
) {
    class DataBean(
        val total: String = "",
        val used: String = "",
        val left: String = ""
    )
}
