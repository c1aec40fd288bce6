package com.example.smartgencloud.entity

/** A unit's monitor points, keyed by point code (c1.. buttons, s100.. lamps, g200.. gauges). */
class MonitorStateBean(
    val state: String = "",
    val data: Map<String, Point> = emptyMap()
) {
    /**
     * max is numeric; a point without one reads 0.
     */
    class Point(
        val item: String = "",
        val add: String = "",
        val unit: String = "",
        val max: Int = 0
    )
}
