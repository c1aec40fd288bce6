/*
 * Posts the device token to getNavjson with the language cookie and parses the reply into
 * RemoteBean entries.
 */
package com.example.smartgencloud.ui.activity.remote.viewmodel

import app.common.util.SpUtil
import rxhttp.wrapper.param.RxHttp
import rxhttp.toParser

/**
 * Loads the navigation list for a device token into remoteListResult.
 */
class PostRemoteNav(val model : RemoteViewModel,val token : String){

    suspend fun post() {
        // If await throws, remoteListResult is never written, so it only receives parsed lists.
        model.remoteListResult.value =
            RxHttp.postForm("getNavjson")
              .addHeader("Cookie", "think_language=${SpUtil.getMMKV().getString("language", "")}")
                .add("token", token)
                .toParser(RemoteListParser()).await()

    }
}
