// Stand-in for the Huawei HMS Scan Kit's HmsScanBase (com.huawei.hms.ml.scan, native SDK, not served): the code-type constants.
package com.huawei.hms.ml.scan;

public class HmsScanBase {
    public static final int ALL_SCAN_TYPE = 0;
    public static final int QRCODE_SCAN_TYPE = 1;

    HmsScanBase() {
    }
}
