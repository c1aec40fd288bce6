package com.example.smartgencloud.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image cut to the largest circle that fits the view. */
open class CircleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    /**
     * One path is reused, so drawing allocates nothing.
     */
    private val clip = Path()

    /** the corner radius of the clip; half the smaller side makes a circle */
    protected open fun radius(): Float = minOf(width, height) / 2f

    override fun onDraw(canvas: Canvas) {
        // Rebuilt on every draw because the size may have changed.
        clip.reset()
        clip.addRoundRect(0f, 0f, width.toFloat(), height.toFloat(), radius(), radius(), Path.Direction.CW)
        // Restored after drawing, so the clip does not reach later drawing on this canvas.
        canvas.save()
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restore()
    }
}
