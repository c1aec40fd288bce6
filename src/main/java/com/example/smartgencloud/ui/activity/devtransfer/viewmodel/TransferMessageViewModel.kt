/*
 * Runs POST requests that send a form body plus the stored "language" value as the think_language
 * cookie, parse the reply as TransferDeviceBean and publish it through LiveData. resetQuery feeds
 * fetchTagStateData, which TransferMessageFragment observes, and requestDevice feeds transferData.
 */
package com.example.smartgencloud.ui.activity.devtransfer.viewmodel

import androidx.lifecycle.MutableLiveData
import com.common.base.BaseViewModel
import app.common.util.SpUtil
import com.common.ext.rxHttpRequest
import app.common.net.config.AppConfig
import com.example.smartgencloud.entity.TransferDeviceBean
import okhttp3.RequestBody
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

class TransferMessageViewModel : BaseViewModel() {


    val fetchTagStateData = MutableLiveData<TransferDeviceBean>()
    /**
     * Only requestDevice writes this. TransferMessageFragment observes fetchTagStateData instead.
     */
    val transferData = MutableLiveData<TransferDeviceBean>()
    fun requestDevice(body: RequestBody,url:String) {
        rxHttpRequest {
            // The LiveData is assigned only once await has returned the parsed reply.
            onRequest = {
                // The URL is AppConfig.baseUrl with url appended, so url must carry any path
                // separator itself.
                transferData.value =
                        RxHttp.postBody(AppConfig.baseUrl+url)
                        .addHeader("Cookie", "think_language=${SpUtil.getMMKV().getString("language", "")}")
                        .setBody(body)
                        .toClass<TransferDeviceBean>()
                        .await()
            }
        }

    }
    fun resetQuery(body: RequestBody) {
        rxHttpRequest {
            onRequest = {
                fetchTagStateData.value =
                    RxHttp.postBody("transferlistjson")
                        .addHeader("Cookie", "think_language=${SpUtil.getMMKV().getString("language", "")}")
                        .setBody(body)
                        .toClass<TransferDeviceBean>()
                        .await()
            }
        }
    }
}
