package com.example.smartgencloud.ui.activity.remote.viewmodel

import app.common.util.SpUtil
import m.g.l.w
import rxhttp.h0

/**
 * Loads the navigation list for a device token into remoteNavLiveData.
 */
class PostRemoteNav(val model : RemoteViewModel,val token : String){

    /**
     * The language cookie is empty when no language preference is saved.
     */
    suspend fun post() {
        model.remoteNavLiveData.value =
            w.T("getNavjson")
              .k("Cookie", "think_language=${SpUtil.getMMKV().getString("language", "")}")
                .H0("token", token)
                .h0(RemoteListParser()).c()

    }
}
