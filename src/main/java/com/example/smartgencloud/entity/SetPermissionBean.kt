package com.example.smartgencloud.entity

/** The users of a unit and their rights ("1" or "0"), or the reply to changing them. */
class SetPermissionBean(
    val state: String = "",
    val info: String = "",
    val data: List<DataBean>? = null
) {
    /**
     * The four rights default to "0" when absent; userid and name default to empty.
     */
    class DataBean(
        val userid: String = "",
        val name: String = "",
        val created: String = "0",
        val manage: String = "0",
        val control: String = "0",
        val subscribe: String = "0"
    )
}
