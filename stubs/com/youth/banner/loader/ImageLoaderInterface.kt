// Stand-in for Banner 1.4's ImageLoaderInterface (com.youth.banner, not served): makes the view of one page and shows an image in it.
package com.youth.banner.loader

import android.content.Context
import android.view.View

interface ImageLoaderInterface<T : View> {

    fun displayImage(context: Context, path: Any, imageView: T)

    fun createImageView(context: Context): T
}
