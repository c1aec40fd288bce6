// Stand-in for Banner 1.4's DepthPageTransformer (com.youth.banner, not served): the leaving page stays put while it fades and shrinks.
package com.youth.banner.transformer

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

class DepthPageTransformer : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        when {
            position < -1f || position > 1f -> page.alpha = 0f
            position <= 0f -> {
                page.alpha = 1f
                page.translationX = 0f
                page.scaleX = 1f
                page.scaleY = 1f
            }
            else -> {
                // the page on the right stays where it is under the one coming in
                val scale = MIN_SCALE + (1f - MIN_SCALE) * (1f - abs(position))
                page.alpha = 1f - position
                page.translationX = page.width * -position
                page.scaleX = scale
                page.scaleY = scale
            }
        }
    }

    private companion object {
        const val MIN_SCALE = 0.75f
    }
}
