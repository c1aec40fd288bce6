/*
 * Fetches and edits a user's genset permission settings over HTTP, publishing each parsed
 * SetPermissionBean through LiveData for observers. Each method runs inside rxHttpRequest, whose
 * onRequest block awaits the response and assigns it to the matching LiveData.
 */
package com.example.smartgencloud.ui.activity.setdevice.viewmodel

import androidx.lifecycle.MutableLiveData
import com.common.base.BaseViewModel
import app.common.util.SpUtil
import com.common.ext.rxHttpRequest
import com.example.smartgencloud.entity.SetPermissionBean
import okhttp3.RequestBody
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

class SetPermissionViewModel: BaseViewModel() {

    /**
     * Holds the latest permission list fetched by getSubscribeList, and has no value until the
     * first request completes.
     */
    val subscribeData = MutableLiveData<SetPermissionBean>()
    fun getSubscribeList(token: String){
        rxHttpRequest {
            onRequest = {
                // The saved app language is sent as a cookie with each request
                subscribeData.value =
                    RxHttp.get("gensetalluserauthjson?token=$token")
                        .addHeader(
                            "Cookie",
                            "think_language=" + SpUtil.getMMKV().getString("language", "")
                        ).toClass<SetPermissionBean>().await()
            }
        }
    }

    /**
     * Holds the server's reply to the most recent edit, and shares its name with the method that
     * fills it.
     */
    val setSubscribe = MutableLiveData<SetPermissionBean>()
    /**
     * The caller builds body, which is posted unchanged as the request payload.
     */
    fun setSubscribe(body: RequestBody){
        rxHttpRequest {
            onRequest = {
                setSubscribe.value =
                    RxHttp.postBody("gensetusereditjson")
                        .addHeader(
                            "Cookie",
                            "think_language=" + SpUtil.getMMKV().getString("language", "")
                        ).setBody(body).toClass<SetPermissionBean>().await()
            }
        }
    }
}
