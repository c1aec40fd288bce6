/*
 * Ten string fields, all empty by default; SysncaccoutBean carries one of these as its data.
 */
package com.example.smartgencloud.entity

class UserInfoBean(
    val userid: String = "",
    val utoken: String = "",
    val name: String = "",
    val phone: String = "",
    val email: String = "",
    val password: String = "",
    val photo: String = "",
    val alarmflag: String = "",
    val statusflag: String = "",
    val actionflag: String = ""
)
