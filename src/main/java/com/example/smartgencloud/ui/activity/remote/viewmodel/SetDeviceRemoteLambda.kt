package com.example.smartgencloud.ui.activity.remote.viewmodel

import app.common.util.SpUtil
import m.g.l.e0
import rxhttp.T
import rxhttp.h0

/** Writes the remote config data for a device and publishes the server response. */
class SetDeviceRemoteLambda(
    private val model: RemoteViewModel,
    private val token: String,
    private val data: String
) {
    /**
     * Suspends until the server replies, then stores the parsed response in remoteResult,
     * replacing any earlier result.
     */
    suspend operator fun invoke() {
        // The "language" preference goes into both the cookie and a form field, so the two always
        // match. A missing preference is sent as an empty string.
        model.remoteResult().value = e0.l("configdata/writeconfig")
            .k("Cookie", "think_language=" + SpUtil.getMMKV().getString("language", ""))
            .o1("token", token)
            .o1("utoken", SpUtil.getMMKV().getString("userToken", ""))
            .o1("language", SpUtil.getMMKV().getString("language", ""))
            .o1("data", data)
            .h0(DeviceInfoParser())
            .T(600000L)
            .c()
    }
}
