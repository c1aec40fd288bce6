package com.example.smartgencloud.ui.activity.device.viewmodel

import androidx.lifecycle.MutableLiveData
import app.common.util.SpUtil
import com.common.base.BaseViewModel
import com.common.ext.rxHttpRequest
import com.example.smartgencloud.entity.DeviceListBean
import com.example.smartgencloud.entity.DevicePermissionBean
import com.example.smartgencloud.entity.TrafficBean
import com.example.smartgencloud.entity.UpgradeBean
import okhttp3.FormBody
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/**
 * The device list and the actions on a device, for the device tabs and the search screen. The delete or
 * unsubscribe result arrives in deleteResult and the transfer result in transferResult,
 * whatever the server answered: the screens show the server's info either way and reload the list.
 */
class DeviceHomeViewModel : BaseViewModel() {
    /**
     * Each LiveData takes its reply as it arrives; the screens observe these and react.
     */
    val deviceListResult = MutableLiveData<DeviceListBean>()
    val permissionResult = MutableLiveData<DevicePermissionBean>()
    val deleteResult = MutableLiveData<DevicePermissionBean>()
    val transferResult = MutableLiveData<DevicePermissionBean>()
    val trafficResult = MutableLiveData<TrafficBean>()
    val upgradeResult = MutableLiveData<UpgradeBean>()

    /** One page (20 devices) of a tab: "all", "alarm" or a status such as "3" for running. */
    fun loadDevices(tag: String, page: Int) {
        // For example, gensetlistjson?utoken=…&tag=alarm&p=2&maptype=…. The language travels as
        // the think_language cookie, not as a query parameter.
        rxHttpRequest {
            onRequest = {
                deviceListResult.value = RxHttp.get(
                    "gensetlistjson?utoken=${SpUtil.getMMKV().getString("userToken", "")}&tag=$tag&p=$page" +
                            "&maptype=${SpUtil.getMMKV().getString("maptype", "")}"
                )
                    .addHeader("Cookie", "think_language=${SpUtil.getMMKV().getString("language", "")}")
                    .toClass<DeviceListBean>().await()
            }
            // searchDevice uses the same requestCode, so both requests report under one name.
            requestCode = "gensetlistjson"
        }
    }

    /** The devices whose name holds [keyword]; an empty keyword gives them all. */
    fun searchDevice(keyword: String) {
        rxHttpRequest {
            onRequest = { FetchDataLambda(this@DeviceHomeViewModel, keyword).invoke() }
            requestCode = "gensetlistjson"
        }
    }

    fun loadPermissions(token: String) {
        rxHttpRequest { onRequest = { RequestPermissionLambda(this@DeviceHomeViewModel, token).invoke() } }
    }

    /** Deletes or unsubscribes a device, as [url] says. */
    fun requestOperation(body: FormBody, url: String) {
        rxHttpRequest { onRequest = { StartDelLambda(this@DeviceHomeViewModel, url, body).invoke() } }
    }

    fun transferDevice(body: FormBody) {
        rxHttpRequest { onRequest = { TransferDeviceLambda(this@DeviceHomeViewModel, body).invoke() } }
    }

    fun loadTraffic(body: FormBody) {
        rxHttpRequest { onRequest = { RequestTrafficLambda(this@DeviceHomeViewModel, body).invoke() } }
    }

    fun requestUpgrade(body: FormBody) {
        rxHttpRequest { onRequest = { RequestCloudUpgradeLambda(this@DeviceHomeViewModel, body).invoke() } }
    }
}
