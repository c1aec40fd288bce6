// Stand-in for the Huawei HMS Scan Kit's HmsBuildBitmapOption (com.huawei.hms.ml.scan, native SDK, not served): how a code image is drawn.
package com.huawei.hms.ml.scan

import android.graphics.Color

class HmsBuildBitmapOption private constructor(
    /** Quiet-zone width around the code, in modules. */
    internal val margin: Int,
    internal val bitmapColor: Int,
    internal val backgroundColor: Int,
) {
    class Creator {
        /**
         * Has no setters; Scan Kit's Creator can set the margin and colours.
         */
        fun create(): HmsBuildBitmapOption = HmsBuildBitmapOption(1, Color.BLACK, Color.WHITE)
    }
}
