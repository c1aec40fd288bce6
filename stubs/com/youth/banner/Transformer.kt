// Stand-in for Banner 1.4's Transformer (com.youth.banner, not served): the page animations a Banner can be given.
package com.youth.banner

import androidx.viewpager.widget.ViewPager
import com.youth.banner.transformer.DepthPageTransformer

object Transformer {
    @JvmField
    val DepthPage: Class<out ViewPager.PageTransformer> = DepthPageTransformer::class.java
}
