/*
 * Wraps version, address and text fields, all of which default to empty strings.
 */
package com.example.smartgencloud.entity

class CheckVersion(
    val data: DataBean = DataBean()
) {
    class DataBean(
        val version: String = "",
        val address: String = "",
        val utext: String = ""
    )
}
