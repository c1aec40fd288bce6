// Stand-in for XPopup (com.lxj.xpopup, not served): an attached popup drawn as a speech bubble whose arrow
// points at the view given to atView.
package com.lxj.xpopup.core

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.view.View
import android.widget.FrameLayout

open class BubbleAttachPopupView(context: Context) : AttachPopupView(context) {

    private var arrowOffset = 0
    private var arrowWidth = dp(12f)
    private var arrowHeight = dp(8f)
    private val bubble = Bubble(context)

    /** Moves the arrow sideways from the point right under (or over) the view's centre. */
    fun setArrowOffset(offset: Int): BubbleAttachPopupView {
        arrowOffset = offset
        bubble.invalidate()
        return this
    }

    fun setArrowWidth(width: Int): BubbleAttachPopupView {
        arrowWidth = width
        bubble.invalidate()
        return this
    }

    fun setArrowHeight(height: Int): BubbleAttachPopupView {
        arrowHeight = height
        bubble.setPadding(0, height, 0, height)
        return this
    }

    internal override fun addImplView(impl: View) {
        bubble.setPadding(0, arrowHeight, 0, arrowHeight)
        bubble.addView(impl)
        super.addImplView(bubble)
    }

    internal override fun onAttachPlaced(anchorCenterX: Int, showUp: Boolean) {
        bubble.arrowX = anchorCenterX
        bubble.arrowUnder = showUp
        bubble.invalidate()
    }

    /** The bubble: a rounded body with room for the arrow above and below it. */
    private inner class Bubble(context: Context) : FrameLayout(context) {
        var arrowX = 0
        var arrowUnder = false
        /**
         * The bubble is always white with a fixed corner radius here, while the library's
         * BubbleAttachPopupView lets setBubbleBgColor and setBubbleRadius change them.
         */
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
        private val path = Path()
        private val radius = dp(6f).toFloat()

        init {
            setWillNotDraw(false)
            isClickable = true
        }

        override fun onDraw(canvas: Canvas) {
            val w = width.toFloat()
            val top = arrowHeight.toFloat()
            val bottom = height - arrowHeight.toFloat()
            path.reset()
            path.addRoundRect(RectF(0f, top, w, bottom), radius, radius, Path.Direction.CW)
            val half = arrowWidth / 2f
            val x = (arrowX + arrowOffset).toFloat().coerceIn(radius + half, (w - radius - half).coerceAtLeast(radius + half))
            if (arrowUnder) {
                path.moveTo(x - half, bottom)
                path.lineTo(x, height.toFloat())
                path.lineTo(x + half, bottom)
            } else {
                path.moveTo(x - half, top)
                path.lineTo(x, 0f)
                path.lineTo(x + half, top)
            }
            path.close()
            canvas.drawPath(path, paint)
            super.onDraw(canvas)
        }
    }
}
