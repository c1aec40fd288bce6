/*
 * Holds a state, an info text and a list of DataDTO entries. Each entry is Serializable, so it can
 * travel in an Intent or Bundle. Only rname and cname may be null; every other field defaults to
 * an empty string.
 */
package com.example.smartgencloud.entity

import java.io.Serializable

class TransferDeviceBean(
    val state: String = "",
    val info: String = "",
    val data: MutableList<DataDTO> = mutableListOf()
) {
    class DataDTO(
        val id: String = "",
        val gsname: String = "",
        val ruserid: String = "",
        val rname: String? = null,
        val cuserid: String = "",
        val cname: String? = null,
        val statustext: String = "",
        val addtime: String = "",
        val endtime: String = "",
        val status: String = "",
        val cutoken: String = "",
        val rutoken: String = ""
    ) : Serializable
}
