// Stand-in for the Baidu Map SDK's Stroke (com.baidu.mapapi.map, native SDK, not served): an outline width in pixels and a colour.
package com.baidu.mapapi.map

class Stroke(@JvmField val strokeWidth: Int, @JvmField val color: Int)
