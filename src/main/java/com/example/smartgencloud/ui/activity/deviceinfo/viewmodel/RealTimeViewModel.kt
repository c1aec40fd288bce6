/*
 * Posts a caller-prepared request body to the devicedata/getmonitor endpoint and hands the parsed
 * RealDataBean to observers through realBeanData.
 */
package com.example.smartgencloud.ui.activity.deviceinfo.viewmodel

import androidx.lifecycle.MutableLiveData
import com.common.base.BaseViewModel
import com.common.ext.rxHttpRequest
import com.example.smartgencloud.entity.RealDataBean
import okhttp3.RequestBody
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

class RealTimeViewModel :BaseViewModel() {
    var realBeanData=MutableLiveData<RealDataBean>()

    fun realRequest(body: RequestBody){
        rxHttpRequest{
            // If await throws, the assignment is skipped, so realBeanData keeps its previous
            // value.
            onRequest = {
                realBeanData.value = RxHttp.postBody("devicedata/getmonitor")
                    .setBody(body)
                    .toClass<RealDataBean>()
                    .await()
            }
        }
    }
}
