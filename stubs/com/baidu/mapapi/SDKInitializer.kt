// Stand-in for the Baidu Map SDK's SDKInitializer (com.baidu.mapapi, native SDK, not served): privacy consent and initialisation.
package com.baidu.mapapi

import android.content.Context
import com.baidu.mapapi.common.BaiduMapSDKException

object SDKInitializer {
    @Volatile
    private var privacyAgreed = false

    @JvmStatic
    fun setAgreePrivacy(context: Context, agree: Boolean) {
        privacyAgreed = agree
    }

    /** Like the SDK, refuses to start before the user has agreed to the privacy policy. */
    @JvmStatic
    @Throws(BaiduMapSDKException::class)
    fun initialize(context: Context) {
        // Only the consent check happens here; the SDK also starts its map engine.
        if (!privacyAgreed) {
            throw BaiduMapSDKException(
                "not agree privacyMode, please call SDKInitializer.setAgreePrivacy(Context, boolean) before initialize"
            )
        }
    }
}
