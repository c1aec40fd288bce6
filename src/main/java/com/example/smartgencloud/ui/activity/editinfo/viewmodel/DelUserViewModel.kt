/*
 * Drives account deletion in two steps. sendCode posts the account with act set to deluser to
 * getcaptcha. delUser then posts the stored user token and the entered code to delUserCode. Each
 * request runs through rxHttpRequest, sends the saved language as a think_language cookie, and
 * stores the parsed TransferDeviceBean in its own LiveData for the screen to observe.
 */
package com.example.smartgencloud.ui.activity.editinfo.viewmodel

import androidx.lifecycle.MutableLiveData
import com.common.base.BaseViewModel
import com.common.core.databinding.StringObservableField
import app.common.util.SpUtil
import com.common.ext.LoadingType
import com.common.ext.rxHttpRequest
import com.example.smartgencloud.R
import com.example.smartgencloud.entity.TransferDeviceBean
import okhttp3.FormBody
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp
import app.common.util.getString2

class DelUserViewModel : BaseViewModel() {


    val delUserData = MutableLiveData<TransferDeviceBean>()
    /**
     * Keeping separate LiveData for code delivery and for deletion lets a screen react to each
     * step on its own.
     */
    val sendCodeData = MutableLiveData<TransferDeviceBean>()


    /**
     * 验证码
     */
    val code = StringObservableField()

    /**
     * 发送验证码
     */
    fun sendCode(account: String) {
        val body = FormBody.Builder()
                .add("userid", account)
                .add("act", "deluser")
                .build()
        rxHttpRequest {
            onRequest = {
                sendCodeData.value = RxHttp.postBody("getcaptcha")
                        .addHeader("Cookie", "think_language=${
                            SpUtil.getMMKV().getString("language", "")
                        }")
                        .setBody(body)
                        .toClass<TransferDeviceBean>()
                        .await()
            }
        }
    }


    /**
     * 注销
     */
    fun delUser() {
        // The code is read when delUser is called, so it must already hold the entered captcha at
        // that point.
        val body = FormBody.Builder()
                .add("utoken", SpUtil.getMMKV().decodeString("userToken").toString())
                .add("code", code.get())
                .build()
        rxHttpRequest {
            onRequest = {
                delUserData.value = RxHttp.postBody("delUserCode")
                        .addHeader("Cookie", "think_language=${
                            SpUtil.getMMKV().getString("language", "")
                        }")
                        .setBody(body)
                        .toClass<TransferDeviceBean>()
                        .await()
            }
            // Only the deletion request sets a loading dialog with the state_load message;
            // sendCode leaves loading to rxHttpRequest's defaults.
            loadingType = LoadingType.LOADING_DIALOG
            loadingMessage = getString2(R.string.state_load)
        }
    }
}
