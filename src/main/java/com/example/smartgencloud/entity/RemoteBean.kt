/*
 * A row for a BRV expandable list: getItemSublist hands back children as the sublist, and
 * itemExpand records whether the row is expanded.
 */
package com.example.smartgencloud.entity

import com.drake.brv.item.ItemExpand

class RemoteBean(
    val name: String = "",
    val navid: String = "",
    val moduleid: String = "",
    val children: List<RemoteChildren>? = null,
    override var itemExpand: Boolean = false
) : ItemExpand {
    override fun getItemSublist(): List<Any?>? = children

    class RemoteChildren(
        val name: String = "",
        val navid: String = "",
        val moduleid: String = ""
    )
}
