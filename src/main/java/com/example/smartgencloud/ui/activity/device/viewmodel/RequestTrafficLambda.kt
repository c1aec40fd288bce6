/*
 * Posts a caller-built form to the IoT card info endpoint and stores the parsed TrafficBean in
 * trafficResult, with the stored language as a cookie.
 */
package com.example.smartgencloud.ui.activity.device.viewmodel

import app.common.util.SpUtil
import com.example.smartgencloud.entity.TrafficBean
import okhttp3.FormBody
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

class RequestTrafficLambda(
    private val viewModel: DeviceHomeViewModel,
    private val requestBody: FormBody
) {
    suspend fun invoke() {
        // A thrown await leaves trafficResult as it was.
        viewModel.trafficResult.value = RxHttp.postBody("iotcard/getinfo")
            .addHeader("Cookie", "think_language=${SpUtil.getMMKV().getString("language", "")}")
            .setBody(requestBody)
            .toClass<TrafficBean>().await()
    }
}
