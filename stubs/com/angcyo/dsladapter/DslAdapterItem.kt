// Stand-in for DslAdapter (com.angcyo.dsladapter, not served): one list item with its own layout and bind code, a LifecycleOwner resumed while its view is on screen.
package com.angcyo.dsladapter

import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

open class DslAdapterItem : LifecycleOwner {

    /** The layout inflated for this item; it is also the item's view type. */
    @LayoutRes
    var itemLayoutId: Int = -1

    /** A key for finding the item again with findItemByTag. */
    var itemTag: String? = null

    /** The adapter the item was added to. */
    var itemDslAdapter: DslAdapter? = null

    private val lifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /** Fills the item's views; subclasses override this. */
    open fun onItemBind(itemHolder: DslViewHolder, itemPosition: Int, adapterItem: DslAdapterItem, payloads: List<Any>) {
    }

    /** Binds the item again, so that changed fields show. */
    fun updateAdapterItem(payload: Any? = null) {
        itemDslAdapter?.notifyItemChanged(this, payload)
    }

    /** How many on-screen view holders currently show this item. */
    private var attachedViews = 0

    internal fun onViewAttached() {
        attachedViews++
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    internal fun onViewDetached() {
        if (attachedViews > 0) attachedViews--
        if (attachedViews == 0 && lifecycleRegistry.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            lifecycleRegistry.currentState = Lifecycle.State.CREATED
        }
    }
}
