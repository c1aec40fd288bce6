/*
 * Only a state and an info text, both empty by default.
 */
package com.example.smartgencloud.entity

class UpgradeBean(
    val state: String = "",
    val info: String = ""
)
