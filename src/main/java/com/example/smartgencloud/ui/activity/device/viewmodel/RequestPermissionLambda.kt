/*
 * Fetches the permissions a user holds on one device and stores the parsed DevicePermissionBean in
 * permissionResult.
 */
package com.example.smartgencloud.ui.activity.device.viewmodel

import app.common.util.SpUtil
import com.example.smartgencloud.entity.DevicePermissionBean
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

class RequestPermissionLambda(
    private val viewModel: DeviceHomeViewModel,
    private val sn: String
) {
    suspend fun invoke() {
        // sn goes in as token and the saved user token as utoken (empty if unset); a thrown await
        // leaves permissionResult unchanged.
        viewModel.permissionResult.value =
            RxHttp
                .get(
                    "gensetuserallauthjson" +
                            "?token=${sn}&utoken=${SpUtil.getMMKV().getString("userToken", "")}"
                )
                .addHeader("Cookie", "think_language=${SpUtil.getMMKV().getString("language", "")}")
                .toClass<DevicePermissionBean>().await()
    }
}
