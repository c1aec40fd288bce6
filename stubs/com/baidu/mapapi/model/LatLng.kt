// Stand-in for the Baidu Map SDK's LatLng (com.baidu.mapapi.model, native SDK, not served): a latitude/longitude pair.
package com.baidu.mapapi.model

class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double) {
    override fun toString(): String = "latitude: $latitude, longitude: $longitude"
}
