package com.example.smartgencloud.ui.fragment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.common.base.BaseViewModel
import app.common.util.SpUtil
import com.common.ext.rxHttpRequest
import com.example.smartgencloud.entity.WelcomeBean
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

class MeViewModel : BaseViewModel() {

    private val logOutData = MutableLiveData<WelcomeBean>()

    fun getLogOutData(): MutableLiveData<WelcomeBean> {
        return logOutData
    }

    fun logOut() {
        rxHttpRequest {
            onRequest = {
                // Missing preferences fall back to empty strings, so the request is still sent
                // with an empty language cookie and empty token headers.
                // LiveData.setValue throws when called off the main thread, so this relies on
                // onRequest resuming there.
                logOutData.value =
                    RxHttp.postForm("phonelogoutjson")
                        .addHeader(
                            "Cookie", "think_language=${
                                SpUtil.getMMKV().getString("language", "")
                            }"
                        )
                        .add("utoken", SpUtil.getMMKV().getString("userToken", ""))
                        .add("devicetoken", SpUtil.getMMKV().getString("deviceToken", ""))
                        .toResponse<WelcomeBean>().await()
            }
        }
    }
}
