// Stand-in for the Baidu Map SDK's BitmapDescriptorFactory (com.baidu.mapapi.map, native SDK, not served).
package com.baidu.mapapi.map

import androidx.annotation.DrawableRes

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromResource(@DrawableRes resourceId: Int): BitmapDescriptor = BitmapDescriptor(resourceId)
}
