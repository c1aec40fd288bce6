// Stand-in for Android-PickerView's wheelview (com.contrarywind:wheelview, not served): the numbers from
// minValue to maxValue, both included, as wheel items.
package com.contrarywind.adapter

class NumericWheelAdapter(private val minValue: Int, private val maxValue: Int) : WheelAdapter<Any> {
    override fun getItemsCount(): Int = maxValue - minValue + 1

    override fun getItem(index: Int): Any = if (index in 0 until getItemsCount()) minValue + index else 0
}
