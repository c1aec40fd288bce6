/*
 * Posts a form to a caller-chosen URL and stores the reply, parsed as DevicePermissionBean, in
 * deleteResult.
 */
package com.example.smartgencloud.ui.activity.device.viewmodel

import app.common.util.SpUtil
import com.example.smartgencloud.entity.DevicePermissionBean
import okhttp3.FormBody
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

class StartDelLambda(
    private val viewModel: DeviceHomeViewModel,
    private val url: String,
    private val requestBody: FormBody
) {
    suspend fun invoke() {
        // url is used unchanged as the endpoint; a thrown await keeps deleteResult's old value.
        viewModel.deleteResult.value =
            RxHttp.postBody(url)
                .addHeader("Cookie", "think_language=${SpUtil.getMMKV().getString("language", "")}")
                .setBody(requestBody)
                .toClass<DevicePermissionBean>().await()
    }
}
