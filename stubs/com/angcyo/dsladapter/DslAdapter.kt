// Stand-in for DslAdapter (com.angcyo.dsladapter, not served): a RecyclerView adapter over DslAdapterItems, each bringing its own layout and bind code.
package com.angcyo.dsladapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

open class DslAdapter : RecyclerView.Adapter<DslViewHolder>() {

    /** The items, in display order. */
    val adapterItems: MutableList<DslAdapterItem> = ArrayList()

    private var recyclerView: RecyclerView? = null
    private var rendering = false

    /** Runs [action] (which adds items) and then refreshes the whole list once. */
    fun render(action: DslAdapter.() -> Unit) {
        rendering = true
        try {
            action()
        } finally {
            rendering = false
        }
        notifyChanged { notifyDataSetChanged() }
    }

    fun addLastItem(item: DslAdapterItem) {
        item.itemDslAdapter = this
        adapterItems.add(item)
        if (!rendering) notifyChanged { notifyItemInserted(adapterItems.size - 1) }
    }

    fun <T : DslAdapterItem> addLastItem(item: T, init: T.() -> Unit) {
        item.init()
        addLastItem(item)
    }

    internal fun notifyItemChanged(item: DslAdapterItem, payload: Any?) {
        if (rendering) return
        val position = adapterItems.indexOf(item)
        if (position >= 0) notifyChanged { notifyItemChanged(position, payload) }
    }

    /** RecyclerView refuses notifications while it lays out or scrolls; those are posted to run after it. */
    private fun notifyChanged(notify: () -> Unit) {
        val rv = recyclerView
        if (rv != null && rv.isComputingLayout) rv.post(notify) else notify()
    }

    override fun getItemCount(): Int = adapterItems.size

    override fun getItemViewType(position: Int): Int = adapterItems[position].itemLayoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DslViewHolder =
        DslViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    override fun onBindViewHolder(holder: DslViewHolder, position: Int) {
        onBindViewHolder(holder, position, mutableListOf())
    }

    override fun onBindViewHolder(holder: DslViewHolder, position: Int, payloads: MutableList<Any>) {
        val item = adapterItems[position]
        val previous = holder.boundItem
        holder.boundItem = item
        if (previous !== item && holder.attached) {
            previous?.onViewDetached()
            item.onViewAttached()
        }
        item.onItemBind(holder, position, item, payloads)
    }

    override fun onViewAttachedToWindow(holder: DslViewHolder) {
        if (holder.attached) return
        holder.attached = true
        holder.boundItem?.onViewAttached()
    }

    override fun onViewDetachedFromWindow(holder: DslViewHolder) {
        if (!holder.attached) return
        holder.attached = false
        holder.boundItem?.onViewDetached()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }
}
