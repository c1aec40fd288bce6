/*
 * Holds a state, an info text and one DataBean of a unit's editable details. Every DataBean field
 * is a string that defaults to empty, except alarmnum, which defaults to "0".
 */
package com.example.smartgencloud.entity

class EditInfoBean(
    val state: String = "",
    val info: String = "",
    val data: DataBean = DataBean()
) {
    /**
     * The gs, eg and gr prefixes each repeat brand, type, number, factory, exp and power; gs adds
     * voltage, current, frequency, rpm, vbatt and mpa, and md has number, factory, exp and
     * subaddr.
     */
    class DataBean(
        val gsname: String = "",
        val gsaddress: String = "",
        val hostid: String = "",
        val card: String = "",
        val iccid: String = "",
        val gsbrand: String = "",
        val gstype: String = "",
        val gsnumber: String = "",
        val gsfactory: String = "",
        val gsexp: String = "",
        val gspower: String = "",
        val gsvoltage: String = "",
        val gscurrent: String = "",
        val gsfrequency: String = "",
        val gsrpm: String = "",
        val gsvbatt: String = "",
        val gsmpa: String = "",
        val egbrand: String = "",
        val egtype: String = "",
        val egnumber: String = "",
        val egfactory: String = "",
        val egexp: String = "",
        val egpower: String = "",
        val grbrand: String = "",
        val grtype: String = "",
        val grnumber: String = "",
        val grfactory: String = "",
        val grexp: String = "",
        val grpower: String = "",
        val mdnumber: String = "",
        val mdfactory: String = "",
        val mdexp: String = "",
        val mdsubaddr: String = "",
        val status: String = "",
        val alarmnum: String = "0",
        val latitude: String = "",
        val longitude: String = ""
    )
}
