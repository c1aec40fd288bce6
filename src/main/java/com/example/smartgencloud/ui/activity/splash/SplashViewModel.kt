/*
 * Fetches splash-screen welcome data and performs a login, posting each parsed response into a
 * LiveData field for observers. Both requests run inside rxHttpRequest and send a think_language
 * cookie read from MMKV, which is empty when no language is stored.
 */
package com.example.smartgencloud.ui.activity.splash

import androidx.lifecycle.MutableLiveData
import com.common.base.BaseViewModel
import app.common.util.SpUtil
import com.common.ext.rxHttpRequest
import com.example.smartgencloud.entity.UserInfoBean
import com.example.smartgencloud.entity.WelcomeBean
import java.net.ConnectException
import okhttp3.RequestBody
import rxhttp.retry
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

class SplashViewModel : BaseViewModel() {
    val splashData = MutableLiveData<WelcomeBean>()   //启动页图片地址
    val loginData = MutableLiveData<UserInfoBean>()  // 登陆信息
    /**
     * Posts the caller's body unchanged. loginData changes only when await returns, so a request
     * that throws after its retries leaves the last value in place.
     */
    fun login(body: RequestBody) {
        rxHttpRequest {
            onRequest = {
                // up to 2 retries, 5 s apart, only on connection failures
                loginData.value = RxHttp.postBody("checkloginjson")
                    .addHeader("Cookie", "think_language=" + SpUtil.getMMKV().getString("language", ""))
                    .setBody(body)
                    .toResponse<UserInfoBean>()
                    .retry(2, 5000) { it is ConnectException }
                    .await()
            }
            requestCode = "phoneloginjson"
        }
    }

    /**
     * Makes a GET request with no body. Its retry and cookie rules match login's.
     */
    fun splashImage() {
        rxHttpRequest {
            onRequest = {
                splashData.value = RxHttp.get("welcomjson")
                    .addHeader("Cookie", "think_language=" + SpUtil.getMMKV().getString("language", ""))
                    .toResponse<WelcomeBean>()
                    .retry(2, 5000) { it is ConnectException }
                    .await()
            }
            requestCode = "welcomjson"
        }
    }
}
