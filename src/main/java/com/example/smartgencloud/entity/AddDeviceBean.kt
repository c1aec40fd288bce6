package com.example.smartgencloud.entity

/** One choice of the add-device pickers (product, brand, module, port, baud rate). */
class AddDeviceBean(
    val id: String = "",
    val name: String = ""
) {
    /**
     * Returns name so lists that render items through toString, such as ArrayAdapter, show the
     * name, not the id.
     */
    override fun toString() = name
}
