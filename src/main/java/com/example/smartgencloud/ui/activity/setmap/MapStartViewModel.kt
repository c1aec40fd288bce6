/*
 * Loads genset map data from the server and posts each parsed result to a LiveData for the UI to
 * observe. Each request runs inside rxHttpRequest's onRequest block and sends the stored language
 * as a think_language cookie, which is sent with an empty value when no language is saved. The
 * Baidu and Google loaders call the same endpoint and differ only in how the response is parsed
 * and in retrying.
 */
package com.example.smartgencloud.ui.activity.setmap

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.common.base.BaseViewModel
import app.common.util.SpUtil
import com.common.ext.rxHttpRequest
import com.example.smartgencloud.entity.DeviceListBean
import com.example.smartgencloud.entity.MpaGeoJsonBean
import java.net.ConnectException
import rxhttp.retry
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

class MapStartViewModel : BaseViewModel() {
    /**
     * Set by getBaidu with the response parsed as MpaGeoJsonBean.
     */
    val mapLiveData = MutableLiveData<MpaGeoJsonBean>()
    /**
     * Holds the unparsed response body from getGoogle.
     */
    val googleMapLiveData = MutableLiveData<String>()
    /**
     * Filled by getSearch with the parsed search results.
     */
    val mapSearchData = MutableLiveData<DeviceListBean>()

    /**
     * url is appended raw after the question mark, so callers must pass an already encoded query
     * string.
     */
    fun getBaidu(url:String){
        rxHttpRequest {
            // requestCode is assigned only after await returns, so a failed request leaves it
            // unchanged.
            onRequest = {
                mapLiveData.value = RxHttp.get("gensetmaplistjson?${url}").addHeader(
                    "Cookie",
                    "think_language=" + SpUtil.getMMKV()
                        .getString("language", "")
                ).toClass<MpaGeoJsonBean>().await()
                requestCode = "gensetmaplistjson"
            }
        }
    }
    fun getGoogle(url:String){
        rxHttpRequest {
            onRequest = {
                // Retries twice, 2 s apart, only when the connection fails
                googleMapLiveData.value = RxHttp.get("gensetmaplistjson?${url}").addHeader(
                    "Cookie",
                    "think_language=" + SpUtil.getMMKV()
                        .getString("language", "")
                ).toClass<String>()
                    .retry(2, 2000) { it is ConnectException }.await()
                requestCode = "gensetmaplistjson"
            }
        }
    }

    /**
     * gsName goes into the query encoded, and token and map type come from stored preferences,
     * falling back to empty strings when unset. No requestCode is set here.
     */
    fun getSearch(gsName:String){
        rxHttpRequest {
            onRequest = {
                mapSearchData.value = RxHttp.get(
                    "gensetmapsearchjson?utoken=${SpUtil.getMMKV().getString(
                        "userToken", "")}&tag=all&maptype=${SpUtil.getMMKV().getString(
                        "maptype", "")}&keyword=${Uri.encode(gsName)}"
                ).addHeader(
                    "Cookie",
                    "think_language=" + SpUtil.getMMKV()
                        .getString("language", "")
                ).toClass<DeviceListBean>().await()

            }
        }
    }

}
