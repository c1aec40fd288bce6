package com.example.smartgencloud.ui.fragment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.common.base.BaseViewModel
import app.common.util.SpUtil
import com.common.ext.rxHttpRequest
import com.example.smartgencloud.entity.WelcomeBean
import m.g.l.w
import rxhttp.wrapper.param.toResponse

class MeViewModel : BaseViewModel() {

    private val logOutData = MutableLiveData<WelcomeBean>()

    fun getLogOutData(): MutableLiveData<WelcomeBean> {
        return logOutData
    }

    fun logOut() {
        rxHttpRequest {
            onRequest = {
                val value = getLogOutData()
                // Missing preferences fall back to empty strings, so the request is still sent
                // with an empty language cookie and empty token headers.
                val load =
                    w.T("phonelogoutjson")
                        .k(
                            "Cookie", "think_language=${
                                SpUtil.getMMKV().getString("language", "")
                            }"
                        )
                        .H0("utoken", SpUtil.getMMKV().getString("userToken", ""))
                        .H0("devicetoken", SpUtil.getMMKV().getString("deviceToken", ""))
                        .toResponse<WelcomeBean>().await()
                // LiveData.setValue throws when called off the main thread, so this relies on
                // onRequest resuming there.
                value.setValue(load)
            }
        }
    }
}
