// Stand-in for AndroidAutoSize's AutoSizeCompat (me.jessyan.autosize, not served): rescales a Resources' density so that the screen spans a given number of dp.
package me.jessyan.autosize

import android.content.res.Resources

object AutoSizeCompat {

    /** The design width used by the global form; the app's manifest names none, so the usual 360dp. */
    private const val DESIGN_WIDTH_IN_DP = 360f

    /** Fits the screen's width to the global design width. */
    @JvmStatic
    fun autoConvertDensityOfGlobal(resources: Resources) {
        autoConvertDensity(resources, DESIGN_WIDTH_IN_DP, true)
    }

    /** Sets density so that the screen's width (or height) is sizeInDp dp, keeping the user's font scale. */
    @JvmStatic
    fun autoConvertDensity(resources: Resources, sizeInDp: Float, isBaseOnWidth: Boolean) {
        val metrics = resources.displayMetrics
        val screenPx = if (isBaseOnWidth) metrics.widthPixels else metrics.heightPixels
        if (screenPx <= 0 || sizeInDp <= 0f) return
        val system = Resources.getSystem().displayMetrics
        val fontScale = system.scaledDensity / system.density
        val density = screenPx / sizeInDp
        metrics.density = density
        metrics.densityDpi = (density * 160).toInt()
        metrics.scaledDensity = density * fontScale
    }
}
