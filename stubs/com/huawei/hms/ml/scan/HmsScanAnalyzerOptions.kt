// Stand-in for the Huawei HMS Scan Kit's HmsScanAnalyzerOptions (com.huawei.hms.ml.scan, native SDK, not served): which code types a scan looks for.
package com.huawei.hms.ml.scan

class HmsScanAnalyzerOptions private constructor(internal val scanTypes: IntArray) {
    class Creator {
        private var scanTypes = intArrayOf(HmsScanBase.ALL_SCAN_TYPE)

        fun setHmsScanTypes(type: Int, vararg moreTypes: Int): Creator = apply {
            scanTypes = intArrayOf(type, *moreTypes)
        }

        fun create(): HmsScanAnalyzerOptions = HmsScanAnalyzerOptions(scanTypes)
    }
}
