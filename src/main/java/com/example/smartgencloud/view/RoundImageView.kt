package com.example.smartgencloud.view

import android.content.Context
import android.util.AttributeSet

/** An image with rounded corners (8 dp), as the banner shows its pictures. */
class RoundImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CircleImageView(context, attrs) {

    /**
     * 8 dp in pixels; on an xhdpi screen (density 2) this is 16 px.
     */
    override fun radius(): Float = 8 * resources.displayMetrics.density
}
