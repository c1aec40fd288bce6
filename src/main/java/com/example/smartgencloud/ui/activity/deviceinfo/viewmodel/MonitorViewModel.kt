/*
 * Sends a unit's monitor requests through rxHttpRequest and publishes each reply in its own
 * LiveData for the screen to observe. Monitor state and control commands are posted with the
 * caller's form body. The permission query is a GET that carries the unit token, the stored user
 * token and the stored language as a cookie. Control replies go to one of two LiveData depending
 * on whether the form holds a lockcode field.
 */
package com.example.smartgencloud.ui.activity.deviceinfo.viewmodel

import androidx.lifecycle.MutableLiveData
import app.common.util.SpUtil
import com.common.base.BaseViewModel
import com.common.ext.rxHttpRequest
import com.example.smartgencloud.entity.DevicePermissionBean
import com.example.smartgencloud.entity.MonitorStateBean
import okhttp3.RequestBody
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/** A unit's monitor page: its points, the user's rights on it and the commands sent to it. */
class MonitorViewModel : BaseViewModel() {
    val monitorStateResult = MutableLiveData<MonitorStateBean>()
    val permissionResult = MutableLiveData<DevicePermissionBean>()
    /** the reply to a command sent with the unit's lock code */
    val messageResult = MutableLiveData<DevicePermissionBean>()
    /** the reply to any other command */
    val controlResult = MutableLiveData<DevicePermissionBean>()

    fun getMonitorState(body: RequestBody) {
        rxHttpRequest {
            onRequest = {
                monitorStateResult.value = RxHttp.postBody("devicedata/getmonitorstate").setBody(body)
                    .toClass<MonitorStateBean>().await()
            }
        }
    }

    fun getDevicePermission(token: String) {
        rxHttpRequest {
            onRequest = {
                permissionResult.value =
                    RxHttp.get("gensetuserallauthjson?token=$token&utoken=${SpUtil.getMMKV().getString("userToken", "")}")
                        .addHeader("Cookie", "think_language=${SpUtil.getMMKV().getString("language", "")}")
                        .toClass<DevicePermissionBean>().await()
            }
        }
    }

    fun sendControl(body: RequestBody) {
        rxHttpRequest {
            onRequest = {
                val reply = RxHttp.postBody("devicedata/control").setBody(body).toClass<DevicePermissionBean>().await()
                val locked = (body as? okhttp3.FormBody)?.let { form -> (0 until form.size).any { form.name(it) == "lockcode" } } == true
                (if (locked) messageResult else controlResult).value = reply
            }
        }
    }
}
