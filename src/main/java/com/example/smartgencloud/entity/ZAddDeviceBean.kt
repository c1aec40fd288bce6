package com.example.smartgencloud.entity

/** A reply to adding or subscribing to a unit; for the module list, the modules. */
class ZAddDeviceBean(
    val state: String = "",
    val info: String = "",
    val data: List<AddDeviceBean>? = null
)
