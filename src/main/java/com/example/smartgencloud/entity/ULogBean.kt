package com.example.smartgencloud.entity

/**
 * count arrives as text, "0" when absent. data is never null.
 */
class ULogBean(
    val state: String = "",
    val count: String = "0",
    val data: MutableList<DataBean> = mutableListOf()
) {
    /** One entry of a unit's log: when, who, what. */
    class DataBean(
        val addtime: String = "",
        val name: String = "",
        val userid: String = "",
        val content: String = ""
    )
}
