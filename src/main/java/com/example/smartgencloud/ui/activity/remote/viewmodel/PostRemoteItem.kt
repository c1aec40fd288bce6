package com.example.smartgencloud.ui.activity.remote.viewmodel

import app.common.util.SpUtil
import m.g.l.w
import rxhttp.h0

/**
 * Loads the detail items for one id within a module into remoteItemLiveData.
 */
class PostRemoteItem(val model : RemoteViewModel,val id : String,val moduleid : String){

    /**
     * Both id and moduleid are sent, so a wrong module gives a different or empty list.
     */
    suspend fun post() {
        model.remoteItemLiveData.value =
            w.T("getZuItemjson")
                .k("Cookie", "think_language=${SpUtil.getMMKV().getString("language", "")}")
                .H0("id", id)
                .H0("moduleid", moduleid)
                .h0(RemoteDetailListParser()).c()

    }
}
