/*
 * An integer code plus a DataBean holding banner image entries and product_id/product_name pairs,
 * all empty by default.
 */
package com.example.smartgencloud.entity

class IndexDataBean(
    val code: Int = 0,
    val data: DataBean = DataBean()
) {
    class DataBean(
        val banner: MutableList<Banner> = mutableListOf(),
        val xinpin: List<Xinpin> = emptyList()
    ) {
        class Banner(
            val carousel_img: String = ""
        )

        class Xinpin(
            val product_id: String = "",
            val product_name: String = ""
        )
    }
}
