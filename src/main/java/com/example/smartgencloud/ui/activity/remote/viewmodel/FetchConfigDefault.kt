/*
 * Sends a form POST to getConfigDefault with the module id and a think_language cookie taken from
 * the stored language, then parses the reply with ConfigDefaultParser.
 */
package com.example.smartgencloud.ui.activity.remote.viewmodel

import app.common.util.SpUtil
import rxhttp.wrapper.param.RxHttp
import rxhttp.toParser

/**
 * Stores the default config for one module in the model's moduleParamsResult.
 */
class FetchConfigDefault(val model : RemoteViewModel,val moduleid : String){

    suspend fun fetch() {
        // The assignment runs only after await returns, so a failed request throws and leaves
        // moduleParamsResult unchanged.
        model.moduleParamsResult.value =
            RxHttp.postForm("getConfigDefault")
                .addHeader("Cookie", "think_language=${SpUtil.getMMKV().getString("language", "")}")
                .add("moduleid", moduleid)
                .toParser(ConfigDefaultParser()).await()

    }
}
