/*
 * Runs the login, registration and password-reset screens. Each method builds a request from the
 * bound text fields or from a body it is given, sends it inside rxHttpRequest, and puts the parsed
 * reply into its own LiveData for the screen to observe. Register, reset and send-code all read
 * registerName, registercode and registerword, so the screen must fill those fields before calling
 * them. Every request carries the language stored in MMKV as a think_language cookie.
 */
package com.example.smartgencloud.ui.activity.login.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.common.base.BaseViewModel
import com.common.core.databinding.StringObservableField
import com.common.ext.rxHttpRequest
import com.example.smartgencloud.entity.TransferDeviceBean
import com.example.smartgencloud.entity.UserInfoBean
import com.example.smartgencloud.ui.activity.login.entity.UserRegisterBean
import okhttp3.FormBody
import okhttp3.RequestBody
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse
import app.common.util.SpUtil

class LoginViewModel : BaseViewModel() {

    val userName = StringObservableField()
    val password = StringObservableField()
    /**
     * Each LiveData is assigned only after await returns, so if a request throws, the observer
     * keeps the previous value.
     */
    val loginData = MutableLiveData<UserInfoBean>()
    val checkIsData = MutableLiveData<TransferDeviceBean>()
    val sendCodeData = MutableLiveData<TransferDeviceBean>()
    val resetPassWordData = MutableLiveData<TransferDeviceBean>()
    val registerData = MutableLiveData<UserRegisterBean>()

    /**
     * registerName is the userid for checkIsContains, register, resetPassWord and sendCode, and
     * each of them trims it before sending.
     */
    val registerName = StringObservableField()
    /**
     * The password and the code are sent as typed, with no trimming, so any stray spaces become
     * part of the value.
     */
    val registerword = StringObservableField()
    val registercode = StringObservableField()
    val registerNickName = StringObservableField()


    /**
     * 验证是否包含用户名
     */
    fun checkIsContains() {
        rxHttpRequest {
            onRequest = {
                // registerName is trimmed, as in the other requests, and URL-encoded into the query
                // string.
                checkIsData.value = RxHttp.get("findpasswordcapjson?userid=${Uri.encode(registerName.get().trim())}")
                    .addHeader("Cookie", "think_language=" + SpUtil.getMMKV().getString("language", ""))
                    .toClass<TransferDeviceBean>()
                    .await()
            }
        }
    }

    /**
     * 用户登录
     */
    fun login(body: RequestBody) {
        rxHttpRequest {
            // Only login names its request, so the screen can tell a failed login from the other
            // calls' failures.
            requestCode = "phoneloginjson"
            // Login is read with toResponse, while the other calls use toClass, so its reply goes
            // through a different parser.
            onRequest = {
                loginData.value = RxHttp.postBody("phoneloginjson")
                    .addHeader("Cookie", "think_language=" + SpUtil.getMMKV().getString("language", ""))
                    .setBody(body)
                    .toResponse<UserInfoBean>()
                    .await()
            }
        }
    }

    /**
     * 用户注册
     */
    fun register() {
        // The form is built before rxHttpRequest runs, so it holds the field values from the
        // moment register is called.
        val body = FormBody.Builder()
            .add("userid", registerName.get().trim())
            .add("code", registercode.get())
            .add("name", registerNickName.get())
            .add("password", registerword.get())
            .build()
        rxHttpRequest {
            onRequest = {
                registerData.value = RxHttp.postBody("registercapjson")
                    .addHeader("Cookie", "think_language=" + SpUtil.getMMKV().getString("language", ""))
                    .setBody(body)
                    .toClass<UserRegisterBean>()
                    .await()
            }
        }
    }

    /**
     * 重置密码
     */
    fun resetPassWord() {
        // The reset form has no name field, and it posts to the same path that checkIsContains
        // queries with GET.
        val body = FormBody.Builder()
            .add("userid", registerName.get().trim())
            .add("code", registercode.get())
            .add("password", registerword.get())
            .build()

        rxHttpRequest {
            onRequest = {
                resetPassWordData.value = RxHttp.postBody("findpasswordcapjson")
                    .addHeader("Cookie", "think_language=" + SpUtil.getMMKV().getString("language", ""))
                    .setBody(body)
                    .toClass<TransferDeviceBean>()
                    .await()
            }
        }
    }




    /**
     * 发送验证码
     */
    fun sendCode(act: String) {
        // The user id is trimmed here as in register and reset, so the code goes to the account
        // they name.
        val body: RequestBody = FormBody.Builder()
            .add("userid", registerName.get().trim())
            .add("act", act)
            .build()

        // act is passed to getcaptcha unchanged, so the caller decides which flow the code is sent
        // for.
        rxHttpRequest {
            onRequest = {
                sendCodeData.value = RxHttp.postBody("getcaptcha")
                    .addHeader("Cookie", "think_language=" + SpUtil.getMMKV().getString("language", ""))
                    .setBody(body)
                    .toClass<TransferDeviceBean>()
                    .await()
            }
        }
    }


}
