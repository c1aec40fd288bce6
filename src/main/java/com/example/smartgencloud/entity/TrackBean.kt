/*
 * A list of latitude/longitude string pairs; both fields can be reassigned.
 */
package com.example.smartgencloud.entity

class TrackBean(
    val info: MutableList<DataBean> = mutableListOf()
) {
    class DataBean(
        var latitude: String = "",
        var longitude: String = ""
    )
}
