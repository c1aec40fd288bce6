/*
 * A server reply with a state and an info message, both empty by default.
 */
package com.example.smartgencloud.ui.activity.login.entity

class UserRegisterBean(
    val state: String = "",
    val info: String = ""
)
