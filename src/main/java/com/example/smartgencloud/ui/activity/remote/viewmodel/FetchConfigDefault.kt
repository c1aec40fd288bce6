package com.example.smartgencloud.ui.activity.remote.viewmodel

import app.common.util.SpUtil
import m.g.l.w
import rxhttp.h0

/**
 * Stores the default config for one module in the model's configDefaultLiveData.
 */
class FetchConfigDefault(val model : RemoteViewModel,val moduleid : String){

    /**
     * Assigns the value directly, so it must run on the main thread.
     */
    suspend fun fetch() {
        model.configDefaultLiveData.value =
            w.T("getConfigDefault")
                .k("Cookie", "think_language=${SpUtil.getMMKV().getString("language", "")}")
                .H0("moduleid", moduleid)
                .h0(ConfigDefaultParser()).c()

    }
}
