// Stand-in for the Baidu Location SDK's BDLocation (com.baidu.location, native SDK, not served): one location fix.
package com.baidu.location

class BDLocation {
    var latitude: Double = 0.0
    var longitude: Double = 0.0

    /** Accuracy radius in metres. */
    var radius: Float = 0f

    /** Heading in degrees clockwise from north. */
    var direction: Float = 0f

    override fun toString(): String = "BDLocation(latitude=$latitude, longitude=$longitude, radius=$radius, direction=$direction)"
}
