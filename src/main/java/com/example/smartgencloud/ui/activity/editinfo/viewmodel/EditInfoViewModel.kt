/*
 * Sends the profile and account editing requests and hands each parsed server reply to a LiveData
 * for the UI to observe. Every method builds an RxHttp call inside the rxHttpRequest onRequest
 * block, adds a Cookie header carrying the language stored in MMKV, awaits the reply and assigns
 * it to one LiveData field. Four methods write to userInfoData, while each of the other LiveData
 * fields has exactly one writer. The methods do not depend on each other's state, so they can be
 * called in any order.
 */
package com.example.smartgencloud.ui.activity.editinfo.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.common.base.BaseViewModel
import app.common.util.SpUtil
import com.common.ext.rxHttpRequest
import com.example.smartgencloud.entity.SysncaccoutBean
import com.example.smartgencloud.entity.TransferDeviceBean
import com.example.smartgencloud.entity.UserInfoBean
import okhttp3.FormBody
import okhttp3.RequestBody
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

class EditInfoViewModel : BaseViewModel() {

    /**
     * 个人修改信息相关
     */
    val userInfoData = MutableLiveData<UserInfoBean>()
    /**
     * These results are parsed with toClass, while userInfoData and accountData use toResponse,
     * so the two groups are decoded by different parsers and are not interchangeable.
     */
    val nickNameData = MutableLiveData<TransferDeviceBean>()
    /**
     * Written only by checkIsContains, with the reply from registercapjson.
     */
    val checkIsData = MutableLiveData<TransferDeviceBean>()
    /**
     * Written only by sendCode, with the reply from getcaptcha.
     */
    val sendCodeData = MutableLiveData<TransferDeviceBean>()
    /**
     * Written only by updateAccount, which also sets requestCode after it writes here.
     */
    val accountData = MutableLiveData<UserInfoBean>()
    /**
     * Written only by setArea and parsed into SysncaccoutBean, unlike the other fields.
     */
    val syncAccountData = MutableLiveData<SysncaccoutBean>()

    /**
     * Looks up the account with a GET request. Encoding it keeps a value such as "a&b=c" from
     * splitting into extra query parameters.
     */
    fun checkIsContains(account: String) {
        rxHttpRequest {
            onRequest = {
                // The account is URL-encoded into the query string.
                checkIsData.value = RxHttp.get("registercapjson?userid=${Uri.encode(account)}")
                    .addHeader("Cookie", "think_language=${SpUtil.getMMKV().getString("language", "")}")
                    .toClass<TransferDeviceBean>().await()
            }
        }
    }

    /**
     * Requests a verification code for the account. Only the userid varies, and act is always
     * "mdacc".
     */
    fun sendCode(account: String) {
        // The body is built once, before the request block runs, and the block captures it. The
        // account is added unencoded because FormBody encodes form fields itself.
        val formBody = FormBody.Builder()
            .add("userid", account)
            .add("act", "mdacc")
            .build()
        rxHttpRequest {
            onRequest = {
                sendCodeData.value = RxHttp.postBody("getcaptcha")
                    .addHeader("Cookie", "think_language=${SpUtil.getMMKV().getString("language", "")}")
                    .setBody(formBody)
                    .toClass<TransferDeviceBean>().await()
            }
        }
    }

    /**
     * Sends a form that the caller has fully built to syncaccountjson. Nothing is added to the
     * body here.
     */
    fun setArea(body: FormBody) {
        rxHttpRequest {
            onRequest = {
                syncAccountData.value = RxHttp.postBody("syncaccountjson")
                    .addHeader("Cookie", "think_language=${SpUtil.getMMKV().getString("language", "")}")
                    .setBody(body)
                    .toClass<SysncaccoutBean>().await()
            }
        }
    }

    /**
     * Accepts any RequestBody and sends it to changepwjson unchanged.
     */
    fun setChangePw(body: RequestBody) {
        rxHttpRequest {
            onRequest = {
                // userInfoData is shared by the password, profile, feedback and photo calls, so an
                // observer cannot tell from the value alone which request produced it.
                userInfoData.value = RxHttp.postBody("changepwjson")
                    .addHeader("Cookie", "think_language=${SpUtil.getMMKV().getString("language", "")}")
                    .setBody(body)
                    .toResponse<UserInfoBean>().await()
            }
        }
    }

    /**
     * Sends the caller's form to upmessagejson and writes the parsed reply into the shared
     * userInfoData.
     */
    fun setMessage(body: FormBody) {
        rxHttpRequest {
            onRequest = {
                userInfoData.value = RxHttp.postBody("upmessagejson")
                    .addHeader("Cookie", "think_language=${SpUtil.getMMKV().getString("language", "")}")
                    .setBody(body)
                    .toResponse<UserInfoBean>().await()
            }
        }
    }

    /**
     * Builds the form itself through postForm, adding the stored userToken as utoken next to the
     * feedback text. When no token is stored, the getString default is sent in its place.
     */
    fun setOpinion(info: String) {
        rxHttpRequest {
            onRequest = {
                userInfoData.value = RxHttp.postForm("feedbackaddjson")
                    .addHeader("Cookie", "think_language=${SpUtil.getMMKV().getString("language", "")}")
                    .set("utoken", SpUtil.getMMKV().getString("userToken", ""))
                    .set("info", info)
                    .toResponse<UserInfoBean>().await()
            }
        }
    }

    /**
     * Takes a general RequestBody rather than a FormBody, so the caller chooses the encoding of
     * the upload.
     */
    fun setPhotoImage(body: RequestBody) {
        rxHttpRequest {
            onRequest = {
                userInfoData.value = RxHttp.postBody("upuserphotojson")
                    .addHeader("Cookie", "think_language=${SpUtil.getMMKV().getString("language", "")}")
                    .setBody(body)
                    .toResponse<UserInfoBean>()
                    .await()
            }
        }
    }

    /**
     * Sends the caller's form to upaccountjson. This is the only method that sets requestCode.
     */
    fun updateAccount(body: FormBody) {
        rxHttpRequest {
            onRequest = {
                // requestCode is assigned only after this value is posted, so an observer that
                // fires on accountData may still read the previous requestCode.
                accountData.value = RxHttp.postBody("upaccountjson")
                    .addHeader("Cookie", "think_language=${SpUtil.getMMKV().getString("language", "")}")
                    .setBody(body)
                    .toResponse<UserInfoBean>()
                    .await()
                // tags the request with its endpoint once the result has been posted
                requestCode = "upaccountjson"
            }
        }
    }

    /**
     * Sends the caller's form to upnamejson and parses the reply with toClass into nickNameData.
     */
    fun updateNickName(body: FormBody) {
        rxHttpRequest {
            onRequest = {
                nickNameData.value = RxHttp.postBody("upnamejson")
                    .addHeader("Cookie", "think_language=${SpUtil.getMMKV().getString("language", "")}")
                    .setBody(body)
                    .toClass<TransferDeviceBean>()
                    .await()
            }
        }
    }
}
