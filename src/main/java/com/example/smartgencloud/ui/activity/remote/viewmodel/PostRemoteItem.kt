/*
 * Fetches the entries for one id and module from getZuItemjson and stores them in
 * remoteItemLiveData as RemoteDetailBean items.
 */
package com.example.smartgencloud.ui.activity.remote.viewmodel

import app.common.util.SpUtil
import rxhttp.wrapper.param.RxHttp
import rxhttp.toParser

class PostRemoteItem(val model : RemoteViewModel,val id : String,val moduleid : String){

    /**
     * Suspends until the reply is parsed; if await throws, remoteItemLiveData is not set.
     */
    suspend fun post() {
        model.remoteItemLiveData.value =
            RxHttp.postForm("getZuItemjson")
                .addHeader("Cookie", "think_language=${SpUtil.getMMKV().getString("language", "")}")
                .add("id", id)
                .add("moduleid", moduleid)
                .toParser(RemoteDetailListParser()).await()

    }
}
