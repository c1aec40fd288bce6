package com.example.smartgencloud.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A dial: a 270° arc filled to the share of its maximum, with the value and unit in the middle and a title below. */
class DashBord @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val density = resources.displayMetrics.density
    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 8 * density
        color = Color.LTGRAY
    }
    /**
     * A copy of the track, so the stroke matches and only the colour differs.
     */
    private val bar = Paint(track).apply { color = Color.rgb(0x1E, 0x6F, 0xD9) }
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 14 * density
        color = Color.DKGRAY
    }
    private var title = ""
    private var unit = ""
    private var max = 0
    private var progress = 0f
    private var value = ""

    fun setTilteName(name: String) {
        title = name
        invalidate()
    }

    /** The dial's unit and maximum, shown under the scale. */
    fun initDial(unit: String?, max: Int) {
        this.unit = unit ?: ""
        // max is shown only as the "0 - max" text. The arc follows the fraction given to
        // setProgress.
        this.max = max
        invalidate()
    }

    /** [fraction] of the maximum (0..1) and the value's text. */
    fun setProgress(fraction: Float, value: String) {
        // Clamped, so the bar never sweeps past the track.
        progress = fraction.coerceIn(0f, 1f)
        this.value = value
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // Inset by the stroke on each side so the stroke is not cut off. At density 2 in a 200px
        // square, the stroke is 16px, size 168px and left 16px.
        val size = minOf(width, height) - track.strokeWidth * 2
        val left = (width - size) / 2f
        val top = track.strokeWidth
        val arc = RectF(left, top, left + size, top + size)
        // Starts at 135° and sweeps clockwise, leaving a 90° gap at the bottom.
        canvas.drawArc(arc, 135f, 270f, false, track)
        // For example, progress 0.5 sweeps 135°.
        canvas.drawArc(arc, 135f, 270f * progress, false, bar)
        canvas.drawText("$value $unit", width / 2f, top + size / 2f, text)
        canvas.drawText("0 - $max", width / 2f, top + size / 2f + text.textSize * 1.4f, text)
        canvas.drawText(title, width / 2f, top + size * 0.9f, text)
    }
}
