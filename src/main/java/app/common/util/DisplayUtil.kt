/*
 * Converts dp and sp to pixels with the application context's metrics; adding 0.5 before
 * truncating rounds to the nearest.
 */
package app.common.util

import app.common.core.AppContext

object DisplayUtil {
    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * AppContext.context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun sp2px(sp: Float): Int = (sp * AppContext.context.resources.displayMetrics.scaledDensity + 0.5f).toInt()
}
