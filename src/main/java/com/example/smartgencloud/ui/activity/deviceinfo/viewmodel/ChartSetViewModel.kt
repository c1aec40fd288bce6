/*
 * A view model that posts chart and device-item requests and publishes each parsed reply to its
 * own LiveData. Each load method sends one RxHttp POST inside rxHttpRequest's onRequest block,
 * awaits the typed result and assigns it to its field. The methods share no state, so they can be
 * called in any order.
 */
package com.example.smartgencloud.ui.activity.deviceinfo.viewmodel

import androidx.lifecycle.MutableLiveData
import com.common.base.BaseViewModel
import com.common.ext.rxHttpRequest
import com.example.smartgencloud.entity.DeviceHistoryBean
import com.example.smartgencloud.entity.DevicePermissionBean
import com.example.smartgencloud.entity.chartSetBean
import okhttp3.RequestBody
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

class ChartSetViewModel : BaseViewModel() {


    /**
     * Filled by sendCustomData, not by any reset call.
     */
    var resetData: MutableLiveData<DevicePermissionBean> = MutableLiveData()


    /**
     * Filled by loadChartInfoHistory from the history endpoint.
     */
    var chartHistoryData: MutableLiveData<DeviceHistoryBean> = MutableLiveData()

    /**
     * Filled by loadChartInfo with alarm history. It has the same type as chartHistoryData, so
     * observers can tell the two results apart only by which field they watch.
     */
    var chartInfoData: MutableLiveData<DeviceHistoryBean> = MutableLiveData()


    val chartSetData = MutableLiveData<chartSetBean>()

    /**
     * 监控数据曲线
     */
    fun loadChart(body: RequestBody) {
        rxHttpRequest {
            onRequest = {
                chartSetData.value =
                    RxHttp.postBody("devicedata/getmonitorwithselect").setBody(body).toClass<chartSetBean>()
                        .await()
            }
        }
    }

    /**
     * 历史告警曲线
     */
    fun loadChartInfo(chartBody: RequestBody) {
        rxHttpRequest {
            onRequest = {
                chartInfoData.value =
                    RxHttp.postBody("devicedata/getalarmhistory").setBody(chartBody).toClass<DeviceHistoryBean>()
                        .await()
            }
        }
    }
    /**
     * 历史参数曲线
     */
    fun loadChartInfoHistory(chartBody: RequestBody) {
        rxHttpRequest {
            onRequest = {
                chartHistoryData.value =
                    RxHttp.postBody("devicedata/gethistory").setBody(chartBody).toClass<DeviceHistoryBean>()
                        .await()
            }
        }
    }


    /**
     * The string is passed to addAll on a JSON POST, and the parsed reply goes to resetData.
     */
    fun sendCustomData(data: String) {
        rxHttpRequest {
            onRequest = {
                resetData.value =
                    RxHttp.postJson("deviceitems/selectphone").addAll(data).toClass<DevicePermissionBean>().await()
            }
        }
    }
}
