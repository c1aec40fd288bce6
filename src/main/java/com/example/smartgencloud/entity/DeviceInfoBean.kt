/*
 * Carries one info string, empty by default.
 */
package com.example.smartgencloud.entity

class DeviceInfoBean(
    val info: String = ""
)
