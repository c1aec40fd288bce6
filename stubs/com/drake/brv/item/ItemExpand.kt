// Stand-in for BRV (com.drake.brv, not served): a model that BindingAdapter can expand into its sub-list and collapse again.
package com.drake.brv.item

interface ItemExpand {
    /** Whether the sub-list is currently shown below this model. */
    var itemExpand: Boolean

    /** The models shown below this one while it is expanded. */
    fun getItemSublist(): List<Any?>?
}
