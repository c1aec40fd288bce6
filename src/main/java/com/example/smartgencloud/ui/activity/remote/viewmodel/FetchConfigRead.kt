package com.example.smartgencloud.ui.activity.remote.viewmodel

import app.common.util.SpUtil
import m.g.l.w
import rxhttp.h0

/**
 * Loads the readable config entries for one module into configReadLiveData.
 */
class FetchConfigRead(val model : RemoteViewModel,val moduleid : String){

    /**
     * Setting value directly means this call must resume on the main thread.
     */
    suspend fun fetch() {
        model.configReadLiveData.value =
            w.T("getConfigRead")
                .k("Cookie", "think_language=${SpUtil.getMMKV().getString("language", "")}")
                .H0("moduleid", moduleid)
                .h0(ConfigReadParser()).c()

    }
}
