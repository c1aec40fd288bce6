// Stand-in for DslAdapter (com.angcyo.dsladapter, not served): the view holder that finds (and caches) the views of an item layout.
package com.angcyo.dsladapter

import android.util.SparseArray
import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

open class DslViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val views = SparseArray<View>()

    /** The item last bound to this holder. */
    internal var boundItem: DslAdapterItem? = null

    /** Whether the holder's view is on screen, i.e. counted by [boundItem] as showing it. */
    internal var attached = false

    /** The view with [id] inside the item layout, or null. */
    fun view(@IdRes id: Int): View? {
        views.get(id)?.let { return it }
        val found = itemView.findViewById<View>(id) ?: return null
        views.put(id, found)
        return found
    }
}
