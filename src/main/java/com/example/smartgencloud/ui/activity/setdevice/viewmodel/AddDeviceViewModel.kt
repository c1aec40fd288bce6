/*
 * Issues HTTP requests for device records, subscription codes and option lists, and puts each
 * decoded response into its own LiveData for observers. Each method follows the same pattern: it
 * runs inside the onRequest block of rxHttpRequest, adds a think_language cookie from the MMKV
 * "language" key, awaits the typed response and assigns it. Several paths pair a GET that loads
 * with a POST that saves: genseteditjson, codeeditjson and gensetaddjson. Callers pass in form
 * bodies or query strings that are already built.
 */
package com.example.smartgencloud.ui.activity.setdevice.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.smartgencloud.repository.UserRepository
import com.common.base.BaseViewModel
import com.common.ext.rxHttpRequest
import com.example.smartgencloud.entity.AddDeviceBean
import com.example.smartgencloud.entity.EditInfoBean
import com.example.smartgencloud.entity.ScanBean
import com.example.smartgencloud.entity.SubscribeConCodeBean
import com.example.smartgencloud.entity.ZAddDeviceBean
import okhttp3.FormBody
import rxhttp.async
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp
import app.common.util.SpUtil

class AddDeviceViewModel : BaseViewModel() {
    /**
     * setModelData fills this list and the next three, one server option list each.
     */
    val communicationModelData = MutableLiveData<List<AddDeviceBean>>()
    val catModelData = MutableLiveData<List<AddDeviceBean>>()
    val brandModelData = MutableLiveData<List<AddDeviceBean>>()
    val baudRateModelData = MutableLiveData<List<AddDeviceBean>>()
    /**
     * setControlModel sets this for the chosen brand id.
     */
    val controlModelData = MutableLiveData<ZAddDeviceBean>()
    /**
     * setSubmit and setSubscribe both write here, so an observer cannot tell which post produced
     * the latest value.
     */
    var submitData = MutableLiveData<ZAddDeviceBean>()
    var sendData = MutableLiveData<ScanBean>()
    /**
     * getDeviceInfo fills this through a GET of genseteditjson, while updateInfo holds the reply
     * to the POST of that same path.
     */
    var deviceInfoData = MutableLiveData<EditInfoBean>()
    var updateInfo = MutableLiveData<EditInfoBean>()
    /**
     * The GET of codeeditjson lands here, and the POST of that path from setSubConCode lands in
     * updateSubConCodeData.
     */
    var subConCodeData = MutableLiveData<SubscribeConCodeBean>()
    var updateSubConCodeData = MutableLiveData<SubscribeConCodeBean>()

    /**
     * The body is sent as given and no user token is added here, so any fields the server needs
     * must already be in it.
     */
    fun updateDeviceInfo(body: FormBody) {
        rxHttpRequest {
            // Assigning value rather than postValue means this block must run on the main thread,
            // as LiveData.setValue requires, and the same holds for every method below.
            onRequest = {
                updateInfo.value =
                    RxHttp.postBody("genseteditjson").addHeader(
                        "Cookie",
                        "think_language=${SpUtil.getMMKV().getString("language", "")}"
                    ).setBody(body).toClass<EditInfoBean>().await()
            }
        }
    }

    /**
     * The stored user token and the given device token both go into the query, and a missing
     * stored token gives an empty utoken parameter.
     */
    fun getDeviceInfo(token: String) {
        rxHttpRequest {
            onRequest = {
                deviceInfoData.value =
                    RxHttp.get("genseteditjson?utoken=${SpUtil.getMMKV().getString("userToken", "")}&token=$token")
                        .addHeader(
                            "Cookie",
                            "think_language=${SpUtil.getMMKV().getString("language", "")}"
                        ).toClass<EditInfoBean>().await()
            }
        }
    }

    fun getSubConCode(query: String) {
        rxHttpRequest {
            onRequest = {
                // The query string is appended to the path with no separator, so the caller must
                // include any leading "?" and query syntax itself.
                subConCodeData.value = RxHttp.get("codeeditjson$query").addHeader(
                    "Cookie",
                    "think_language=${SpUtil.getMMKV().getString("language", "")}"
                )
                    .toClass<SubscribeConCodeBean>().await()
            }
        }
    }

    fun sendData(query: String) {
        rxHttpRequest {
            onRequest = {
                // The query argument is appended to the path unchanged, so it must carry its own
                // query separator and parameters.
                sendData.value = RxHttp.get("gensetaddjson$query").addHeader(
                    "Cookie", "think_language=${SpUtil.getMMKV().getString("language", "")}"
                ).toClass<ScanBean>().await()
            }
        }
    }

    /**
     * For brandid 3 the path becomes modulejson?brandid=3&&utoken= followed by the stored token.
     */
    fun setControlModel(brandid: Int) {
        rxHttpRequest {
            onRequest = {
                controlModelData.value = RxHttp.get(
                    "modulejson?brandid=$brandid&&utoken=${SpUtil.getMMKV().getString("userToken", "")}"
                )
                    .addHeader(
                        "Cookie", "think_language=${SpUtil.getMMKV().getString("language", "")}"
                    )
                    .toClass<ZAddDeviceBean>().await()
            }
        }
    }

    // Starts all four option-list requests at once, then publishes each result in turn.
    fun setModelData() {
        rxHttpRequest {
            // Results are assigned in a fixed order, so catModelData is set first even if a later
            // request finished earlier, and an exception from one await skips the assignments
            // after it.
            onRequest = {
                val catData = UserRepository.getCatModel().async(this)
                val brandData = UserRepository.getBrandModel().async(this)
                val communicationData =
                    UserRepository.getCommunicationModel().async(this)
                val baudRateData = UserRepository.getBaudRateModel().async(this)
                catModelData.value = catData.await()
                brandModelData.value = brandData.await()
                communicationModelData.value = communicationData.await()
                baudRateModelData.value = baudRateData.await()
            }
        }
    }

    fun setSubConCode(body: FormBody) {
        rxHttpRequest {
            onRequest = {
                updateSubConCodeData.value =
                    RxHttp.postBody("codeeditjson").addHeader(
                        "Cookie",
                        "think_language=${SpUtil.getMMKV().getString("language", "")}"
                    ).setBody(body).toClass<SubscribeConCodeBean>().await()
            }
        }
    }

    /**
     * The GET of this same path in sendData decodes a ScanBean, but this POST decodes a
     * ZAddDeviceBean.
     */
    fun setSubmit(body: FormBody) {
        rxHttpRequest {
            onRequest = {
                submitData.value =
                    RxHttp.postBody("gensetaddjson").addHeader(
                        "Cookie",
                        "think_language=${SpUtil.getMMKV().getString("language", "")}"
                    ).setBody(body).toClass<ZAddDeviceBean>().await()
            }
        }
    }

    /**
     * Its result overwrites any earlier setSubmit result in submitData.
     */
    fun setSubscribe(body: FormBody) {
        rxHttpRequest {
            onRequest = {
                submitData.value =
                    RxHttp.postBody("subscribejson").addHeader(
                        "Cookie",
                        "think_language=${SpUtil.getMMKV().getString("language", "")}"
                    ).setBody(body).toClass<ZAddDeviceBean>().await()
            }
        }
    }
}
