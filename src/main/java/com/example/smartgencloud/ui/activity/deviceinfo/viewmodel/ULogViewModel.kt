/*
 * Sends device requests to the backend through RxHttp and publishes each decoded response to a
 * MutableLiveData for the UI to observe. Each method passes an onRequest block to rxHttpRequest;
 * the block awaits the response and then assigns the result. Shared values come from the MMKV
 * store: the timezone under "zone", the user token under "userToken" and the language under
 * "language". Only the three maintenance calls set requestCode, each to the name of its own
 * endpoint.
 */
package com.example.smartgencloud.ui.activity.deviceinfo.viewmodel

import androidx.lifecycle.MutableLiveData
import com.common.base.BaseViewModel
import app.common.util.SpUtil
import com.common.ext.rxHttpRequest
import com.example.smartgencloud.entity.EditInfoBean
import com.example.smartgencloud.entity.MaintenanceBean
import com.example.smartgencloud.entity.RunningAndEnergyBean
import com.example.smartgencloud.entity.TrackBean
import com.example.smartgencloud.entity.ULogBean
import okhttp3.FormBody
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

class ULogViewModel : BaseViewModel() {
    /**
     * Results from getDeviceInfo, delMaintenance and statusMaintenance all arrive here with the
     * same EditInfoBean type, so an observer sees all three.
     */
    var deviceInfoData = MutableLiveData<EditInfoBean>()
    var uLogData = MutableLiveData<ULogBean>()
    var trackData = MutableLiveData<TrackBean>()
    var energyData = MutableLiveData<RunningAndEnergyBean>()
    val maintenanceData = MutableLiveData<MaintenanceBean>()

    /**
     * 获取Maintenance
     */
    fun getMaintenance(token: String) {
        rxHttpRequest {
            // requestCode is set only after the value is published, so if await throws, neither is
            // set.
            onRequest = {
                val result = RxHttp.postForm("getmaintainitemjson")
                    .add("token", token)
                    .add("timezone", SpUtil.getMMKV().decodeString("zone").toString())
                    .toClass<MaintenanceBean>()
                    .await()
                maintenanceData.value = result
                requestCode = "getmaintainitemjson"
            }
        }

    }

    /**
     * 删除Maintenance
     */
    fun delMaintenance(id: String, token: String) {
        rxHttpRequest {
            // The device is identified by token and the user by utoken, which is empty when no
            // userToken is stored.
            onRequest = {
                val result = RxHttp.postForm("maintainitemdeljson")
                    .add("id", id)
                    .add("token", token)
                    .add("utoken", SpUtil.getMMKV().getString("userToken", "").toString())
                    .toClass<EditInfoBean>()
                    .await()
                deviceInfoData.value = result
                requestCode = "maintainitemdeljson"
            }
        }
    }

    /**
     * 操作Maintenance
     */
    fun statusMaintenance(id: String, status: String, token: String) {
        rxHttpRequest {
            // The status text is passed through unchanged alongside the item id.
            onRequest = {
                val result = RxHttp.postForm("maintainitemstatusjson")
                    .add("id", id)
                    .add("status", status)
                    .add("token", token)
                    .add("utoken", SpUtil.getMMKV().getString("userToken", "").toString())
                    .toClass<EditInfoBean>()
                    .await()
                deviceInfoData.value = result
                requestCode = "maintainitemstatusjson"
            }
        }

    }

    /**
     * 获取当前设备信息
     */
    fun getDeviceInfo(token: String) {
        rxHttpRequest {
            // The query string is built by joining strings, and the language is sent as the
            // think_language cookie rather than as a parameter.
            onRequest = {
                val result =
                    RxHttp.get("genseteditjson" + "?utoken=" + SpUtil.getMMKV()
                        .getString("userToken", "") + "&token=" + token)
                        .addHeader("Cookie", "think_language=" + SpUtil.getMMKV().getString("language", ""))
                        .toClass<EditInfoBean>()
                        .await()
                deviceInfoData.value = result
            }
        }
    }

    /**
     * 获取日志-所有类型
     */
    fun getLogList(token: String, page: Int) {
        rxHttpRequest {
            // The page number goes in as p. A missing zone is joined into the string as the text
            // "null", and getMaintenance's toString() gives the same result.
            onRequest = {
                val result = RxHttp.get("gensetlogjson" + "?token=" + token + "&p=" + page +
                        "&timezone=" + SpUtil.getMMKV().decodeString("zone"))
                    .addHeader("Cookie", "think_language=" + SpUtil.getMMKV().getString("language", ""))
                    .toClass<ULogBean>()
                    .await()
                uLogData.value = result
            }
        }
    }

    /**
     * TimeEnergy日志
     */
    fun getTimeEnergyLog(token: String, page: Int) {
        rxHttpRequest {
            // The awaited result is assigned directly, and no timezone or requestCode is added
            // here.
            onRequest = {
                energyData.value = RxHttp.get("gensetrunningtimejson" + "?token=" + token + "&p=" + page)
                    .addHeader("Cookie", "think_language=" + SpUtil.getMMKV().getString("language", ""))
                    .toClass<RunningAndEnergyBean>()
                    .await()
            }
        }
    }

    /**
     * 获取位置轨迹
     */
    fun getTrackList(body: FormBody) {
        rxHttpRequest {
            // The caller builds the whole form body, and this call adds only the language cookie.
            onRequest = {
                val result =
                    RxHttp.postBody("gensettrackjson")
                        .addHeader("Cookie", "think_language=" + SpUtil.getMMKV().getString("language", ""))
                        .setBody(body)
                        .toClass<TrackBean>()
                        .await()
                trackData.value = result
            }
        }
    }
}
