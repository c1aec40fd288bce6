// Stand-in for BRV (com.drake.brv, not served): the RecyclerView adapter built from models, one layout per model type, with clicks and expandable groups.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.item.ItemExpand

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Model class -> layout shown for it; the layout id is also the item view type. */
    @PublishedApi
    internal val typePool = LinkedHashMap<Class<*>, Int>()

    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private val clickListeners = LinkedHashMap<Int, BindingViewHolder.(Int) -> Unit>()

    /** The shown rows: the models, with the sub-lists of expanded models inserted after them. */
    private var rows: MutableList<Any?> = ArrayList()

    /** When true, expanding a group first collapses every other expanded group. */
    var singleExpandMode = false

    var models: List<Any?>?
        get() = rows
        set(value) {
            rows = flatten(value)
            notifyDataSetChanged()
        }

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = layout
    }

    /** Model class -> the function that picks the layout of each model of it. */
    @PublishedApi
    internal val typeBlocks = LinkedHashMap<Class<*>, Any.(Int) -> Int>()

    @Suppress("UNCHECKED_CAST")
    inline fun <reified M> addType(noinline block: M.(position: Int) -> Int) {
        typeBlocks[M::class.java] = block as Any.(Int) -> Int
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (viewId in id) clickListeners[viewId] = block
    }

    fun @receiver:IdRes Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[this] = block
    }

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int {
        val model = rows[position]
        val type: Class<*>? = model?.javaClass
        return type?.let { typePool[it] }
            ?: typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: model?.let { m -> typeBlocks.entries.firstOrNull { it.key.isInstance(m) }?.value?.invoke(m, position) }
            ?: throw IllegalStateException("No addType for model ${type?.name} at position $position")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return BindingViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // This only records the model. BRV also sets the model on the row's data binding under
        // BRV.modelId.
        holder.boundModel = rows[position]
        onBind?.invoke(holder)
    }

    /** Replaces the models, telling the RecyclerView only about the rows that differ (by equals). */
    internal fun setDifferModels(newModels: List<Any?>?, detectMoves: Boolean, commitCallback: Runnable?) {
        val old = rows
        val new = flatten(newModels)
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(oldPosition: Int, newPosition: Int) = old[oldPosition] == new[newPosition]
            override fun areContentsTheSame(oldPosition: Int, newPosition: Int) = old[oldPosition] == new[newPosition]
        }, detectMoves)
        rows = new
        diff.dispatchUpdatesTo(this)
        commitCallback?.run()
    }

    private fun flatten(list: List<Any?>?): MutableList<Any?> {
        val out = ArrayList<Any?>()
        list?.forEach { addWithSublist(it, out) }
        return out
    }

    private fun addWithSublist(model: Any?, out: MutableList<Any?>) {
        out.add(model)
        if (model is ItemExpand && model.itemExpand) {
            model.getItemSublist()?.forEach { addWithSublist(it, out) }
        }
    }

    /** Number of rows shown below the model at [index] because it (and its expanded children) are expanded. */
    private fun shownBelow(index: Int): Int {
        val model = rows[index]
        if (model !is ItemExpand || !model.itemExpand) return 0
        return flatten(model.getItemSublist()).size
    }

    private fun indexOfModel(model: Any?): Int = rows.indexOfFirst { it === model }

    private fun collapseAt(index: Int): Int {
        val model = rows[index] as? ItemExpand ?: return 0
        if (!model.itemExpand) return 0
        val count = shownBelow(index)
        repeat(count) { rows.removeAt(index + 1) }
        model.itemExpand = false
        notifyItemChanged(index)
        if (count > 0) notifyItemRangeRemoved(index + 1, count)
        return count
    }

    private fun expandAt(start: Int): Int {
        var index = start
        val model = rows[index] as? ItemExpand ?: return 0
        if (model.itemExpand) return 0
        if (singleExpandMode) {
            // Collapse the other expanded groups, except those that contain this model.
            for (other in rows.indices.reversed()) {
                if (other == index) continue
                val below = shownBelow(other)
                if (below > 0 && !(index > other && index <= other + below)) {
                    collapseAt(other)
                    index = indexOfModel(model)
                }
            }
        }
        model.itemExpand = true
        val sub = flatten(model.getItemSublist())
        rows.addAll(index + 1, sub)
        notifyItemChanged(index)
        if (sub.isNotEmpty()) notifyItemRangeInserted(index + 1, sub.size)
        return sub.size
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @PublishedApi
        internal var boundModel: Any? = null

        val context: Context get() = itemView.context

        init {
            for ((id, block) in clickListeners) {
                // Every tap runs the block. BRV's onClick ignores repeat taps that come within its
                // click throttle interval.
                itemView.findViewById<View>(id)?.setOnClickListener { block(this, id) }
            }
        }

        inline fun <reified M> getModel(): M = boundModel as M

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById(id)

        /** Shows the sub-list of this row's model below it; returns the number of rows added. */
        fun expand(): Int {
            val index = indexOfModel(boundModel)
            return if (index < 0) 0 else expandAt(index)
        }

        /** Hides the rows shown below this row's model; returns the number of rows removed. */
        fun collapse(): Int {
            val index = indexOfModel(boundModel)
            return if (index < 0) 0 else collapseAt(index)
        }
    }
}
