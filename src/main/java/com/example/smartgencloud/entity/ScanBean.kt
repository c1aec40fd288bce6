package com.example.smartgencloud.entity

/** What the server knows of a scanned unit code: whether a unit with it is registered already. */
class ScanBean(
    val state: String = "",
    val info: String = "",
    val data: DataBean? = null
) {
    /**
     * exists is text, "0" by default; gsname may be null.
     */
    class DataBean(
        val hostid: String = "",
        val exists: String = "0",
        val gsname: String? = null
    )
}
