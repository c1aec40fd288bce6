/*
 * Maps section keys such as "generatorlist" to item lists. It is Serializable so
 * DeviceInfoActivity can put it in a Bundle, and value is its only mutable field.
 */
package com.example.smartgencloud.entity

import java.io.Serializable

class RealDataBean(
    val data: Map<String, MutableList<BeanUtil>> = emptyMap()
) : Serializable {
    class BeanUtil(
        val item: String = "",
        val unit: String = "",
        var value: String? = null,
        val add: String = "",
        val itemadd: String = "",
        val valaction: Int = 0
    ) : Serializable
}
