// Stand-in for the Huawei HMS Scan Kit's ScanUtil (com.huawei.hms.hmsscankit, native SDK, not served): builds QR code images and runs a scan.
package com.huawei.hms.hmsscankit

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter
import com.huawei.hms.ml.scan.HmsBuildBitmapOption
import com.huawei.hms.ml.scan.HmsScan
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.huawei.hms.ml.scan.HmsScanBase
import java.lang.reflect.InvocationTargetException

object ScanUtil {
    /** The extra of the scan result intent that holds the decoded [HmsScan]. */
    const val RESULT = "SCAN_RESULT"

    const val SUCCESS = 0

    // What the camera sees: the stand-in has no camera, so the code in front of it is a setting.
    private const val SCAN_PROPERTY = "smartgen.scan"

    /** Encodes [content] as a real QR code (ZXing), [width] by [height] pixels. */
    @JvmStatic
    @Throws(WriterException::class)
    fun buildBitmap(content: String?, type: Int, width: Int, height: Int, option: HmsBuildBitmapOption?): Bitmap {
        if (content.isNullOrEmpty()) throw WriterException("content is empty")
        if (width <= 0 || height <= 0) throw WriterException("width and height must be positive")
        // Only QR codes are built here; Scan Kit can also build other formats, such as barcodes.
        if (type != HmsScanBase.QRCODE_SCAN_TYPE) throw WriterException("unsupported code type $type")
        val style = option ?: HmsBuildBitmapOption.Creator().create()
        val hints = mapOf(EncodeHintType.MARGIN to style.margin, EncodeHintType.CHARACTER_SET to "UTF-8")
        val matrix = try {
            QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints)
        } catch (e: com.google.zxing.WriterException) {
            throw WriterException(e.message)
        }
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) style.bitmapColor else style.backgroundColor
        }
        val bitmap = Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        return if (matrix.width == width && matrix.height == height) bitmap else Bitmap.createScaledBitmap(bitmap, width, height, false)
    }

    /**
     * Opens the scan and hands its outcome to [activity]'s onActivityResult for [requestCode], on
     * the main thread: RESULT_OK with an [HmsScan] under [RESULT] holding the code set in the
     * system property `smartgen.scan`, or RESULT_CANCELED with no data when no code is set (or the
     * options do not look for QR codes), as when the user backs out of the scan screen.
     */
    @JvmStatic
    fun startScan(activity: Activity, requestCode: Int, options: HmsScanAnalyzerOptions?): Int {
        val code = System.getProperty(SCAN_PROPERTY)?.takeIf { it.isNotEmpty() }
        val wanted = options?.scanTypes ?: intArrayOf(HmsScanBase.ALL_SCAN_TYPE)
        val looksForQr = HmsScanBase.ALL_SCAN_TYPE in wanted || HmsScanBase.QRCODE_SCAN_TYPE in wanted
        Handler(Looper.getMainLooper()).post {
            if (activity.isFinishing || activity.isDestroyed) return@post
            if (code != null && looksForQr) {
                val data = Intent().putExtra(RESULT, HmsScan(HmsScanBase.QRCODE_SCAN_TYPE, code))
                deliverResult(activity, requestCode, Activity.RESULT_OK, data)
            } else {
                deliverResult(activity, requestCode, Activity.RESULT_CANCELED, null)
            }
        }
        // Always SUCCESS here; Scan Kit returns an error code when the scan cannot start.
        return SUCCESS
    }

    // onActivityResult is protected; the scan screen's result reaches it the way the framework does.
    private fun deliverResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
        val method = Activity::class.java.getDeclaredMethod(
            "onActivityResult", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Intent::class.java
        )
        method.isAccessible = true
        try {
            method.invoke(activity, requestCode, resultCode, data)
        } catch (e: InvocationTargetException) {
            throw e.targetException
        }
    }
}
