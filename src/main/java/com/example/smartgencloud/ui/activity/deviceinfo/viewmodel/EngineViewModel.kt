/*
 * Sends a caller-built JSON string to a caller-chosen URL and publishes the parsed
 * DevicePermissionBean through resetData for observers; the call runs inside rxHttpRequest.
 */
package com.example.smartgencloud.ui.activity.deviceinfo.viewmodel

import androidx.lifecycle.MutableLiveData
import com.common.base.BaseViewModel
import com.common.ext.rxHttpRequest
import com.example.smartgencloud.entity.DevicePermissionBean
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

class EngineViewModel : BaseViewModel() {

    var resetData = MutableLiveData<DevicePermissionBean>()

    //发送post请求
    fun sendCustomData(data: String, url: String) {
        rxHttpRequest {
            onRequest = {
                resetData.value = RxHttp.postJson(url)
                    .addAll(data)
                    .toClass<DevicePermissionBean>()
                    .await()
            }
            // The tag stays the same whatever url is passed, so every call of sendCustomData
            // carries the same request code.
            requestCode = "deviceitems/reset"
        }
    }
}
