// Stand-in for Android-PickerView's wheelview (com.contrarywind:wheelview, not served): a wheel of items that
// turns by drag, fling or tap and settles on one item. Its message handler and easing task are the app's
// renamed copies of the library's own timer classes (app.wheelview.scroll.WheelHandler, WheelScrollTask).
package com.contrarywind.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Handler
import android.util.AttributeSet
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import app.wheelview.scroll.WheelHandler
import app.wheelview.scroll.WheelScrollTask
import com.contrarywind.adapter.WheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import java.util.TimerTask
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.roundToInt

class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    /** Why the wheel is settling: a tap on an item, the end of a fling, or the end of a drag. */
    enum class ACTION { CLICK, FLING, DAGGLE }

    private val wheelHandler = WheelHandler(this)
    private var adapter: WheelAdapter<*>? = null
    private var onItemSelectedListener: OnItemSelectedListener? = null
    private var loop = true

    @Volatile
    private var future: ScheduledFuture<*>? = null
    private var clickOffset = 0f

    /** How far the wheel has turned from the item at initPosition, in pixels (items go up as it grows). */
    @Volatile
    var totalScrollY = 0f

    /** The item that sits in the middle when totalScrollY is 0. */
    var initPosition = 0
        private set

    private val textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, resources.displayMetrics)
    val itemHeight: Float = textSize * 2.4f
    private val itemsVisible = 5

    private val centerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFF2A2A2A.toInt()
        textSize = this@WheelView.textSize
        textAlign = Paint.Align.CENTER
    }
    private val outerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xFFA8A8A8.toInt()
        textSize = this@WheelView.textSize * 0.9f
        textAlign = Paint.Align.CENTER
    }
    private val dividerPaint = Paint().apply { color = 0xFFD5D5D5.toInt() }

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var lastY = 0f
    private var downY = 0f
    private var downTime = 0L
    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            fling(velocityY)
            return true
        }
    })

    fun setAdapter(adapter: WheelAdapter<*>?) {
        this.adapter = adapter
        requestLayout()
        invalidate()
    }

    fun setCyclic(cyclic: Boolean) {
        loop = cyclic
    }

    fun isLoop(): Boolean = loop

    fun setOnItemSelectedListener(listener: OnItemSelectedListener?) {
        onItemSelectedListener = listener
    }

    fun getItemsCount(): Int = adapter?.getItemsCount() ?: 0

    fun setCurrentItem(currentItem: Int) {
        cancelFuture()
        initPosition = currentItem
        totalScrollY = 0f
        invalidate()
    }

    /** The item nearest the middle. */
    fun getCurrentItem(): Int {
        val count = getItemsCount()
        if (count == 0) return 0
        val index = initPosition + (totalScrollY / itemHeight).roundToInt()
        return if (loop) Math.floorMod(index, count) else index.coerceIn(0, count - 1)
    }

    override fun getHandler(): Handler = wheelHandler

    /** Tells the listener where the wheel settled. */
    fun onItemSelected() {
        // The listener runs at once, on the calling thread. The library posts this call to run 200
        // ms later.
        onItemSelectedListener?.onItemSelected(getCurrentItem())
    }

    /** Eases the wheel onto an item: the tapped one for CLICK, the nearest one otherwise. */
    fun smoothScroll(action: ACTION) {
        cancelFuture()
        val offset = if (action == ACTION.CLICK) {
            clickOffset
        } else {
            val rest = remainder()
            if (rest > itemHeight / 2) itemHeight - rest else -rest
        }
        future = EXECUTOR.scheduleWithFixedDelay(WheelScrollTask(this, offset.roundToInt()), 0, TICK_MS, TimeUnit.MILLISECONDS)
    }

    fun cancelFuture() {
        future?.let { if (!it.isCancelled) it.cancel(true) }
        future = null
    }

    private fun fling(velocityY: Float) {
        cancelFuture()
        future = EXECUTOR.scheduleWithFixedDelay(InertiaTask(velocityY), 0, TICK_MS, TimeUnit.MILLISECONDS)
    }

    /** How far past the item above the middle the wheel stands, from 0 up to one item height. */
    private fun remainder(): Float = ((totalScrollY % itemHeight) + itemHeight) % itemHeight

    /** A wheel that does not loop stops at its first and last items. */
    private fun bounded(scrollY: Float): Float {
        if (loop) return scrollY
        val top = -initPosition * itemHeight
        val bottom = (getItemsCount() - 1 - initPosition) * itemHeight
        return scrollY.coerceIn(top, bottom.coerceAtLeast(top))
    }

    private fun itemText(index: Int): String = adapter?.getItem(index)?.toString() ?: ""

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widest = 0f
        for (i in 0 until getItemsCount()) widest = maxOf(widest, centerPaint.measureText(itemText(i)))
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, resources.displayMetrics)
        setMeasuredDimension(
            resolveSize((widest + padding).toInt(), widthMeasureSpec),
            resolveSize((itemHeight * itemsVisible).toInt(), heightMeasureSpec)
        )
    }

    /**
     * Rows are drawn flat and evenly spaced here. The library draws them curved, as if on a drum.
     */
    override fun onDraw(canvas: Canvas) {
        val count = getItemsCount()
        val centerY = height / 2f
        canvas.drawLine(0f, centerY - itemHeight / 2, width.toFloat(), centerY - itemHeight / 2, dividerPaint)
        canvas.drawLine(0f, centerY + itemHeight / 2, width.toFloat(), centerY + itemHeight / 2, dividerPaint)
        if (count == 0) return
        val base = floor(totalScrollY / itemHeight).toInt()
        val rest = totalScrollY - base * itemHeight
        val half = itemsVisible / 2 + 1
        for (row in -half..half) {
            var index = initPosition + base + row
            if (loop) index = Math.floorMod(index, count) else if (index !in 0 until count) continue
            val y = centerY + row * itemHeight - rest
            val paint = if (abs(y - centerY) < itemHeight / 2) centerPaint else outerPaint
            val baseline = y - (paint.ascent() + paint.descent()) / 2
            canvas.drawText(itemText(index), width / 2f, baseline, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (getItemsCount() == 0) return super.onTouchEvent(event)
        val flung = gestureDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                cancelFuture()
                lastY = event.rawY
                downY = event.y
                downTime = event.eventTime
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                totalScrollY = bounded(totalScrollY + lastY - event.rawY)
                lastY = event.rawY
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (!flung) {
                val tapped = event.actionMasked == MotionEvent.ACTION_UP && abs(event.y - downY) < touchSlop &&
                    event.eventTime - downTime < ViewConfiguration.getLongPressTimeout()
                if (tapped) {
                    // The row under the finger, counted from the middle one, is brought to the middle.
                    val rest = remainder()
                    val row = ((event.y - height / 2f + rest) / itemHeight).roundToInt()
                    clickOffset = row * itemHeight - rest
                    smoothScroll(ACTION.CLICK)
                } else {
                    smoothScroll(ACTION.DAGGLE)
                }
            }
        }
        return true
    }

    override fun onDetachedFromWindow() {
        cancelFuture()
        super.onDetachedFromWindow()
    }

    /** Turns the wheel on after a fling, slowing down each tick, then has it settle (MSG_SCROLL_FLING). */
    private inner class InertiaTask(velocityY: Float) : TimerTask() {
        private var velocity = velocityY.coerceIn(-MAX_FLING, MAX_FLING)

        override fun run() {
            if (abs(velocity) < MIN_FLING) {
                cancelFuture()
                wheelHandler.sendEmptyMessage(WheelHandler.MSG_SCROLL_FLING)
                return
            }
            val next = totalScrollY - velocity * TICK_MS / 1000f
            val kept = bounded(next)
            totalScrollY = kept
            velocity = if (kept != next) 0f else velocity * 0.92f
            wheelHandler.sendEmptyMessage(WheelHandler.MSG_INVALIDATE)
        }
    }

    private companion object {
        const val TICK_MS = 10L
        const val MAX_FLING = 4000f
        const val MIN_FLING = 30f
        /**
         * One daemon thread is shared by every wheel. The library gives each WheelView its own
         * single-thread executor.
         */
        val EXECUTOR: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor { task ->
            Thread(task, "WheelView").apply { isDaemon = true }
        }
    }
}
