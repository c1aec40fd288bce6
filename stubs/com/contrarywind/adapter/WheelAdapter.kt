// Stand-in for Android-PickerView's wheelview (com.contrarywind:wheelview, not served): the items a wheel
// shows.
package com.contrarywind.adapter

/**
 * The library's interface also declares indexOf.
 */
interface WheelAdapter<T> {
    fun getItemsCount(): Int

    fun getItem(index: Int): T
}
