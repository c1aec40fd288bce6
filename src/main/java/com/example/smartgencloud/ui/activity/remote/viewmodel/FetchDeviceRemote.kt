package com.example.smartgencloud.ui.activity.remote.viewmodel

import app.common.util.SpUtil
import rxhttp.wrapper.param.RxHttp
import rxhttp.timeout
import rxhttp.toParser

/**
 * Reads a device's remote config by token into deviceParamsResult.
 */
class FetchDeviceRemote(val model : RemoteViewModel,val token : String){

    /**
     * The token and user token are sent as form fields, and the language goes in both the cookie
     * and a field.
     */
    suspend fun fetch() {
        model.deviceParamsResult.value =
            RxHttp.postForm("configdata/readconfig")
                .addHeader("Cookie", "think_language=${SpUtil.getMMKV().getString("language", "")}")
                .add("token", token)
                .add("utoken",SpUtil.getMMKV().getString("userToken", ""))
                .add("language",SpUtil.getMMKV().getString("language", ""))
                .toParser(RemoteConfigParser())
                // waits up to 300 seconds for the device config
                .timeout(300000L).await()

    }
}
