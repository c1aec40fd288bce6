/*
 * A title with its item list; each item's fields, valaction and default included, are strings
 * defaulting to empty.
 */
package com.example.smartgencloud.entity

class RemoteDetailBean(
    val title: String = "",
    val itemlist: List<Itemlist> = emptyList()
) {
    class Itemlist(
        val name: String = "",
        val address: String = "",
        val valaction: String = "",
        val type: String = "",
        val default: String = "",
        val unit: String = ""
    )
}
