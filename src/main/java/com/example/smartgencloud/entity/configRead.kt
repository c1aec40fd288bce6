/*
 * Holds startadd and datalen as strings, both empty by default.
 */
package com.example.smartgencloud.entity

class configRead(
    val startadd: String = "",
    val datalen: String = ""
)
