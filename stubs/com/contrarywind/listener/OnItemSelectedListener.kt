// Stand-in for Android-PickerView's wheelview (com.contrarywind:wheelview, not served): told the index a
// wheel settled on.
package com.contrarywind.listener

fun interface OnItemSelectedListener {
    fun onItemSelected(index: Int)
}
