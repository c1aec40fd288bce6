package com.example.smartgencloud.entity

/**
 * count arrives as text, "0" when absent. data is never null.
 */
class RunningAndEnergyBean(
    val state: String = "",
    val count: String = "0",
    val data: MutableList<DataBean> = mutableListOf()
) {
    /** One day of a unit: its running time, energy and starts. */
    class DataBean(
        val date: String = "",
        val runtime: String = "",
        val energy: String = "",
        val starts: String = ""
    )
}
