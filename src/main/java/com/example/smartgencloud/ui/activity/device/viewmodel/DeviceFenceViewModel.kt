/*
 * Posts the caller's form body to the "gensetfencejson" endpoint, sending the stored language as a
 * cookie, and publishes the parsed DevicePermissionBean through fenceData.
 */
package com.example.smartgencloud.ui.activity.device.viewmodel

import androidx.lifecycle.MutableLiveData
import com.common.base.BaseViewModel
import com.common.ext.rxHttpRequest
import com.example.smartgencloud.entity.DevicePermissionBean
import okhttp3.FormBody
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp
import app.common.util.SpUtil

class DeviceFenceViewModel: BaseViewModel() {
    /**
     * Each call to electronicFence replaces the value, so observers see only the latest response.
     */
    var fenceData = MutableLiveData<DevicePermissionBean>()

    fun electronicFence(body: FormBody) {
        rxHttpRequest {
            onRequest = {
                fenceData.value = RxHttp.postBody("gensetfencejson")
                    .addHeader("Cookie", "think_language=" + SpUtil.getMMKV().getString("language", ""))
                    .setBody(body)
                    .toClass<DevicePermissionBean>()
                    .await()
            }
        }
    }
}
