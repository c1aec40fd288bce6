/*
 * A state and an info text, with an optional DataBean of three code strings.
 */
package com.example.smartgencloud.entity

class SubscribeConCodeBean(
    val state: String = "",
    val info: String = "",
    val data: DataBean? = null
) {
    class DataBean(
        val concode: String = "",
        val subcode: String = "",
        val lockcode: String = ""
    )
}
