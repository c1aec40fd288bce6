package com.example.smartgencloud.entity

/** One point of a parameter curve: its coordinates, and whether the curve uses it. */
class coordBean(
    val isshow: Int = 0,
    val x: String = "",
    val y: String = ""
)
