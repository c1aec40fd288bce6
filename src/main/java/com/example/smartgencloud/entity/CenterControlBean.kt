package com.example.smartgencloud.entity

/** The user's units counted by state, for the control page. */
class CenterControlBean(
    val state: String = "",
    val info: String = "",
    val data: DataBean = DataBean()
) {
    /**
     * Counts are strings that default to "0". Parse them before doing any arithmetic.
     */
    class DataBean(
        val total: String = "0",
        val running: String = "0",
        val standby: String = "0",
        val alarm: String = "0",
        val offline: String = "0"
    )
}
