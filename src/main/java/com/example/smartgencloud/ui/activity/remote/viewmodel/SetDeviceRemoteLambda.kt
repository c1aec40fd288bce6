package com.example.smartgencloud.ui.activity.remote.viewmodel

import app.common.util.SpUtil
import rxhttp.wrapper.param.RxHttp
import rxhttp.timeout
import rxhttp.toParser

/** Writes the remote config data for a device and publishes the server response. */
class SetDeviceRemoteLambda(
    private val model: RemoteViewModel,
    private val token: String,
    private val data: String
) {
    /**
     * Suspends until the server replies, then stores the parsed response in saveParamsResult,
     * replacing any earlier result.
     */
    suspend operator fun invoke() {
        // The "language" preference goes into both the cookie and a form field, so the two always
        // match. A missing preference is sent as an empty string.
        model.saveParamsResult.value = RxHttp.postForm("configdata/writeconfig")
            .addHeader("Cookie", "think_language=" + SpUtil.getMMKV().getString("language", ""))
            .add("token", token)
            .add("utoken", SpUtil.getMMKV().getString("userToken", ""))
            .add("language", SpUtil.getMMKV().getString("language", ""))
            .add("data", data)
            .toParser(DeviceInfoParser())
            .timeout(600000L)
            .await()
    }
}
