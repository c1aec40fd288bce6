// Stand-in for the Baidu Map SDK's BitmapDescriptor (com.baidu.mapapi.map, native SDK, not served): a marker icon.
package com.baidu.mapapi.map

import androidx.annotation.DrawableRes

/** Names an app drawable; the map view that draws it loads the image with its own resources. */
class BitmapDescriptor internal constructor(@DrawableRes internal val resourceId: Int)
