/*
 * Paints a circle centred in the view, as wide as its smaller side, in red until setBackColor()
 * picks another colour.
 */
package com.example.smartgencloud.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A filled circle whose colour marks an alarm's kind. */
class RoundBackChange @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED }

    fun setBackColor(color: Int) {
        paint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // For a 40 × 30 view the radius is 15, so the circle touches the top and bottom edges.
        canvas.drawCircle(width / 2f, height / 2f, minOf(width, height) / 2f, paint)
    }
}
