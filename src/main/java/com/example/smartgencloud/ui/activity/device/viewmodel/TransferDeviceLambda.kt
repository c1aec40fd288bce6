/*
 * Posts a caller-built form to the device transfer endpoint and stores the reply, parsed as
 * DevicePermissionBean, in transferResult.
 */
package com.example.smartgencloud.ui.activity.device.viewmodel

import app.common.util.SpUtil
import com.example.smartgencloud.entity.DevicePermissionBean
import okhttp3.FormBody
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

class TransferDeviceLambda(
    private val viewModel: DeviceHomeViewModel,
    private val requestBody: FormBody
) {
    suspend fun invoke() {
        // Nothing is assigned when await throws, so transferResult keeps its previous value.
        viewModel.transferResult.value = RxHttp.postBody("transferdevicejson")
            .addHeader("Cookie", "think_language=${SpUtil.getMMKV().getString("language", "")}")
            .setBody(requestBody)
            .toClass<DevicePermissionBean>().await()
    }
}
