/*
 * Posts a caller-built form for a modem upgrade and stores the parsed UpgradeBean in
 * upgradeResult, sending the stored language as a cookie.
 */
package com.example.smartgencloud.ui.activity.device.viewmodel

import app.common.util.SpUtil
import com.example.smartgencloud.entity.UpgradeBean
import okhttp3.FormBody
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

class RequestCloudUpgradeLambda(
    private val viewModel: DeviceHomeViewModel,
    private val requestBody: FormBody
) {
    suspend fun invoke() {
        // A thrown await skips this assignment, leaving the old value.
        viewModel.upgradeResult.value = RxHttp.postBody(
            "/devicedata/updatasetmodem"
        )
            .addHeader("Cookie", "think_language=${SpUtil.getMMKV().getString("language", "")}")
            .setBody(requestBody)
            .toClass<UpgradeBean>().await()
    }
}
