// Stand-in for the Baidu Map SDK's CoordinateConverter (com.baidu.mapapi.utils, native SDK, not served).
package com.baidu.mapapi.utils

import com.baidu.mapapi.model.LatLng

/**
 * The stand-in map and location client keep every coordinate in WGS-84, so converting from GPS or
 * COMMON into the map's system is the identity: the point comes back unchanged.
 */
class CoordinateConverter {
    enum class CoordType { GPS, COMMON }

    private var from: CoordType = CoordType.GPS
    private var source: LatLng? = null

    fun from(type: CoordType): CoordinateConverter {
        from = type
        return this
    }

    fun coord(latLng: LatLng): CoordinateConverter {
        source = latLng
        return this
    }

    /**
     * Whatever from() set, the SDK itself converts these points into BD-09 coordinates.
     */
    fun convert(): LatLng {
        val point = checkNotNull(source) { "CoordinateConverter: coord(LatLng) was not set" }
        return LatLng(point.latitude, point.longitude)
    }
}
