/*
 * Groups of chart items under titles, each item flagged by the history and alarm integers;
 * HistoryFragment draws the items whose history is 1. Every level is Serializable, so the whole
 * tree can travel in an Intent.
 */
package com.example.smartgencloud.entity

import java.io.Serializable

class chartSetBean(
    val state: String = "",
    val data: List<DataBean> = emptyList()
) : Serializable {
    class DataBean(
        val title: String = "",
        val list: List<ListBean>? = null
    ) : Serializable {
        data class ListBean(
            val add: String = "",
            val item: String = "",
            val unit: String = "",
            val history: Int = 0,
            val alarm: Int = 0
        ) : Serializable
    }
}
