// Stand-in for the Baidu Location SDK's LocationClientOption (com.baidu.location, native SDK, not served).
package com.baidu.location

class LocationClientOption {
    var isOpenGps: Boolean = false
    private var coorType: String = "gcj02"
    private var scanSpan: Int = 0

    /** Recorded only: the stand-in client reports every fix in WGS-84, whatever is asked for. */
    fun setCoorType(coorType: String) {
        this.coorType = coorType
    }

    fun getCoorType(): String = coorType

    /**
     * Recorded only; this stub's client still sends one fix per start.
     */
    fun setScanSpan(scanSpan: Int) {
        this.scanSpan = scanSpan
    }

    fun getScanSpan(): Int = scanSpan
}
