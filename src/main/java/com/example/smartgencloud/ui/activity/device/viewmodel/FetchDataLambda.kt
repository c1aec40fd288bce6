package com.example.smartgencloud.ui.activity.device.viewmodel

import android.net.Uri
import app.common.util.SpUtil
import com.example.smartgencloud.entity.DeviceListBean
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/**
 * Loads the device list for one keyword. The keyword goes into the query string encoded, so a space,
 * "&" or "#" in it stays part of it; the token and map type come from preferences and fall back to
 * empty strings.
 */
class FetchDataLambda(
    private val viewModel: DeviceHomeViewModel,
    private val keyword: String
) {
    suspend fun invoke() {
        // A failed or thrown await leaves deviceListResult holding its previous value.
        viewModel.deviceListResult.value = RxHttp
            .get(
                "gensetlistjson?" +
                        "utoken=${SpUtil.getMMKV().getString("userToken", "")}&" +
                        "keyword=${Uri.encode(keyword)}&" +
                        "maptype=${SpUtil.getMMKV().getString("maptype", "")}"
            )
            .addHeader("Cookie", "think_language=${SpUtil.getMMKV().getString("language", "")}")
            .toClass<DeviceListBean>().await()
    }
}
