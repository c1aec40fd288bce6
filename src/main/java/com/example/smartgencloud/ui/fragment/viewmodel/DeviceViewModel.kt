package com.example.smartgencloud.ui.fragment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.common.base.BaseViewModel
import com.common.ext.rxHttpRequest
import com.example.smartgencloud.entity.IndexDataBean
import java.net.ConnectException
import rxhttp.wrapper.param.RxHttp
import rxhttp.retry
import rxhttp.toClass

class DeviceViewModel : BaseViewModel() {

    //首页数据
    private val bannerData = MutableLiveData<IndexDataBean>()

    /**
     * Callers get the mutable instance itself, so anything holding it can both observe and
     * overwrite the banner data.
     */
    fun getBannerData(): MutableLiveData<IndexDataBean> {
        return bannerData
    }

    fun bannerImage() {
        rxHttpRequest {
            onRequest = {
                //获取内容
                // Set only after await succeeds; a non-connection error or exhausted retries
                // throws before that, leaving the previous value in place.
                bannerData.value = RxHttp.get("index")
                    .toClass<IndexDataBean>()
                    // up to two retries, one second apart, only when the connection fails
                    .retry(2, 1000) { throwable -> throwable is ConnectException }.await()
            }
        }
    }
}
