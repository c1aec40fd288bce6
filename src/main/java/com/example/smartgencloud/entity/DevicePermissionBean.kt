/*
 * A state, an info text and five string flags; DeviceHomeViewModel uses this type for its
 * permission, delete and transfer results.
 */
package com.example.smartgencloud.entity

class DevicePermissionBean(
    val state: String = "",
    val info: String = "",
    val data: DataBean = DataBean()
) {
    class DataBean(
        val created: String = "",
        val configstatus: String = "",
        val manage: String = "",
        val control: String = "",
        val subscribe: String = ""
    )
}
