/*
 * Carries two tokens, a type, and address entries whose select value can still change after
 * construction through setSelect.
 */
package com.example.smartgencloud.entity

class ChartBean(
    val token: String,
    val utoken: String,
    val type: String,
    val data: List<DataBean>
) {
    class DataBean(
        val address: String,
        private var select: Int
    ) {
        fun setSelect(select: Int) {
            this.select = select
        }
    }
}
