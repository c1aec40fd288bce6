// Stand-in for XPopupExt (com.lxj.xpopupext, not served): a bottom popup with year, month and day wheels,
// opened on the default date; confirming hands the chosen date to the TimePickerListener.
package com.lxj.xpopupext.popup

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.contrarywind.adapter.NumericWheelAdapter
import com.contrarywind.listener.OnItemSelectedListener
import com.contrarywind.view.WheelView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopupext.listener.TimePickerListener
import java.util.Calendar

class TimePickerPopup(context: Context) : BottomPopupView(context) {

    private var date: Calendar = Calendar.getInstance()
    private var timePickerListener: TimePickerListener? = null
    private lateinit var yearWheel: WheelView
    private lateinit var monthWheel: WheelView
    private lateinit var dayWheel: WheelView

    fun setDefaultDate(date: Calendar): TimePickerPopup {
        this.date = date.clone() as Calendar
        return this
    }

    fun setTimePickerListener(listener: TimePickerListener?): TimePickerPopup {
        timePickerListener = listener
        return this
    }

    internal override fun createImplView(): View {
        val panel = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
        }
        val bar = LinearLayout(context)
        val cancel = barButton(context.getText(android.R.string.cancel), 0xFF999999.toInt())
        cancel.setOnClickListener { dismiss() }
        val confirm = barButton(context.getText(android.R.string.ok), 0xFF3C7EF6.toInt())
        confirm.setOnClickListener { view ->
            timePickerListener?.onTimeConfirm(chosenDate().time, view)
            dismiss()
        }
        bar.addView(cancel)
        bar.addView(View(context), LinearLayout.LayoutParams(0, 1, 1f))
        bar.addView(confirm)
        panel.addView(bar)

        val wheels = LinearLayout(context).apply { setPadding(0, dp(8f), 0, dp(16f)) }
        val year = date.get(Calendar.YEAR)
        yearWheel = wheel(MIN_YEAR, MAX_YEAR, year.coerceIn(MIN_YEAR, MAX_YEAR) - MIN_YEAR, false)
        monthWheel = wheel(1, 12, date.get(Calendar.MONTH), true)
        dayWheel = wheel(1, daysOf(year, date.get(Calendar.MONTH)), date.get(Calendar.DAY_OF_MONTH) - 1, true)
        for (wheel in listOf(yearWheel, monthWheel, dayWheel)) {
            wheels.addView(wheel, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        panel.addView(wheels)
        return panel
    }

    private fun wheel(min: Int, max: Int, current: Int, cyclic: Boolean): WheelView = WheelView(context).apply {
        setAdapter(NumericWheelAdapter(min, max))
        setCyclic(cyclic)
        setCurrentItem(current)
        setOnItemSelectedListener(OnItemSelectedListener { onWheelTurned() })
    }

    /** A new year or month may have fewer days: the day wheel is rebuilt and its day kept where it fits. */
    private fun onWheelTurned() {
        val year = MIN_YEAR + yearWheel.getCurrentItem()
        val days = daysOf(year, monthWheel.getCurrentItem())
        if (dayWheel.getItemsCount() != days) {
            val day = dayWheel.getCurrentItem().coerceAtMost(days - 1)
            dayWheel.setAdapter(NumericWheelAdapter(1, days))
            dayWheel.setCurrentItem(day)
        }
        timePickerListener?.onTimeChanged(chosenDate().time)
    }

    private fun chosenDate(): Calendar = (date.clone() as Calendar).apply {
        set(Calendar.DAY_OF_MONTH, 1)
        set(Calendar.YEAR, MIN_YEAR + yearWheel.getCurrentItem())
        set(Calendar.MONTH, monthWheel.getCurrentItem())
        set(Calendar.DAY_OF_MONTH, dayWheel.getCurrentItem() + 1)
    }

    private fun daysOf(year: Int, month: Int): Int =
        Calendar.getInstance().apply { clear(); set(year, month, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)

    private fun barButton(text: CharSequence, color: Int): TextView = TextView(context).apply {
        this.text = text
        setTextColor(color)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        setPadding(dp(18f), dp(14f), dp(18f), dp(14f))
        isClickable = true
    }

    /**
     * Only year, month and day wheels exist, and years run from 1970 to 2100. XPopupExt's
     * TimePickerPopup also offers time fields through setMode and a year range through
     * setYearRange. A default date outside these years opens clamped to 1970 or 2100.
     */
    private companion object {
        const val MIN_YEAR = 1970
        const val MAX_YEAR = 2100
    }
}
