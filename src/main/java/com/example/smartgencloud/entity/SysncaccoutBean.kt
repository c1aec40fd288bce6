/*
 * A state and an info text wrapping one UserInfoBean, empty by default.
 */
package com.example.smartgencloud.entity

class SysncaccoutBean(
    val state: String = "",
    val info: String = "",
    val data: UserInfoBean = UserInfoBean()
)
