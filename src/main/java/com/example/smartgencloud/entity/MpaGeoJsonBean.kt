package com.example.smartgencloud.entity

/** The user's units for the map: GeoJSON points, with the units themselves under data. */
class MpaGeoJsonBean(
    val state: String = "",
    val data: List<DeviceListBean.DeiviceBean>? = null
)
