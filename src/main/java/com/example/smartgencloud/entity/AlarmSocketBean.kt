/*
 * Carries a current alarm list and a historical alarm list that share the same item type; both
 * lists default to empty.
 */
package com.example.smartgencloud.entity

import java.io.Serializable

class AlarmSocketBean(
    val alarm: List<HisalarmBean> = emptyList(),
    val hisalarm: List<HisalarmBean> = emptyList()
) {
    class HisalarmBean(
        val alarm: String = "",
        val item: String = "",
        val starttime: String = "",
        val endtime: String = "",
        val color: String = ""
    ) : Serializable
}
