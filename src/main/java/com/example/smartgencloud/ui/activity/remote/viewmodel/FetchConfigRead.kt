/*
 * Posts the module id to getConfigRead with the stored language as a think_language cookie and
 * parses the reply via ConfigReadParser.
 */
package com.example.smartgencloud.ui.activity.remote.viewmodel

import app.common.util.SpUtil
import rxhttp.wrapper.param.RxHttp
import rxhttp.toParser

/**
 * Loads the readable config entries for one module into configReadResult.
 */
class FetchConfigRead(val model : RemoteViewModel,val moduleid : String){

    suspend fun fetch() {
        // Runs inside a coroutine; if await throws on a failed request, configReadResult keeps its
        // old value.
        model.configReadResult.value =
            RxHttp.postForm("getConfigRead")
                .addHeader("Cookie", "think_language=${SpUtil.getMMKV().getString("language", "")}")
                .add("moduleid", moduleid)
                .toParser(ConfigReadParser()).await()

    }
}
