// Stand-in for the Baidu Map SDK's MyLocationData (com.baidu.mapapi.map, native SDK, not served): the fix shown by the location layer.
package com.baidu.mapapi.map

class MyLocationData private constructor(
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    /** Accuracy radius in metres. */
    @JvmField val accuracy: Float,
    /** Heading in degrees clockwise from north. */
    @JvmField val direction: Float,
) {
    class Builder {
        private var latitude = 0.0
        private var longitude = 0.0
        private var accuracy = 0f
        private var direction = 0f

        fun latitude(latitude: Double): Builder = apply { this.latitude = latitude }

        fun longitude(longitude: Double): Builder = apply { this.longitude = longitude }

        fun accuracy(accuracy: Float): Builder = apply { this.accuracy = accuracy }

        fun direction(direction: Float): Builder = apply { this.direction = direction }

        fun build(): MyLocationData = MyLocationData(latitude, longitude, accuracy, direction)
    }
}
