// Stand-in for Banner 1.4's ImageLoader (com.youth.banner, not served): an image loader whose pages are plain ImageViews.
package com.youth.banner.loader

import android.content.Context
import android.widget.ImageView

abstract class ImageLoader : ImageLoaderInterface<ImageView> {

    override fun createImageView(context: Context): ImageView = ImageView(context)
}
