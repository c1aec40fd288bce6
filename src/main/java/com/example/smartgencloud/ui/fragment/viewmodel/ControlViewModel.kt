/*
 * Fetches three kinds of data over HTTP and publishes each parsed result into its own LiveData for
 * observers. Each public method starts a request through rxHttpRequest and assigns the bean inside
 * onRequest, so observers see a value only after a request succeeds. The three requests share no
 * state and need no call order. Two of them send the stored language as a cookie, and the chart
 * request also puts the stored user token in the query string.
 */
package com.example.smartgencloud.ui.fragment.viewmodel

import androidx.lifecycle.MutableLiveData
import com.common.base.BaseViewModel
import app.common.util.SpUtil
import com.common.ext.rxHttpRequest
import com.example.smartgencloud.entity.CenterControlBean
import com.example.smartgencloud.entity.IndexDataBean
import com.example.smartgencloud.entity.TransferDeviceBean
import rxhttp.wrapper.param.RxHttp
import okhttp3.RequestBody
import rxhttp.toParser
import rxhttp.wrapper.parse.SimpleParser
import rxhttp.retry
import java.net.ConnectException

class ControlViewModel : BaseViewModel() {

    val bannerData = MutableLiveData<IndexDataBean>()

    fun bannerImage(){
        rxHttpRequest {
            onRequest = {
                // up to 2 retries, 1000 ms apart, only on connection failures
                bannerData.value = RxHttp.get("index")
                    .toParser(IndexDataParser())
                    .retry(2,1000) { it is ConnectException }.await()
            }
        }
    }

    val chartResultData = MutableLiveData<CenterControlBean>()
    /**
     * Uses the same retry rule as the banner request, and reads the token and language again on
     * every call.
     */
    fun initChartStart(){
        rxHttpRequest {
            onRequest = {
                chartResultData.value = RxHttp.get("gensetgeneratejson?utoken=${SpUtil.getMMKV().getString("userToken","")}")
                    .addHeader("Cookie", "think_language=${SpUtil.getMMKV().getString("language","")}")
                    .toParser(CenterControlParser())
                    .retry(2,1000) { it is ConnectException }
                    .await()
            }
        }
    }

    val transferDeviceData = MutableLiveData<TransferDeviceBean>()
    /**
     * Has no retry, so a connection failure ends the request on its first attempt; the caller's
     * body is sent as given.
     */
    fun resetQuery(body: RequestBody){
        rxHttpRequest {
            onRequest = {
                transferDeviceData.value = RxHttp.postBody("transferlistjson")
                    .addHeader("Cookie", "think_language=${SpUtil.getMMKV().getString("language","")}")
                    .setBody(body)
                    .toParser(TransferDeviceParser())
                    .await()
            }
        }
    }

    /**
     * Each parser binds SimpleParser to one bean type, so await returns that typed bean.
     */
    internal class IndexDataParser: SimpleParser<IndexDataBean>()

    internal class CenterControlParser: SimpleParser<CenterControlBean>()

    internal class TransferDeviceParser: SimpleParser<TransferDeviceBean>()

}
