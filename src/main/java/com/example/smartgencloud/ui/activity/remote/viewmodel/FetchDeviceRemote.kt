package com.example.smartgencloud.ui.activity.remote.viewmodel

import app.common.util.SpUtil
import m.g.l.e0
import rxhttp.T
import rxhttp.h0

/**
 * Reads a device's remote config by token into deviceRemoteLiveData.
 */
class FetchDeviceRemote(val model : RemoteViewModel,val token : String){

    /**
     * The token and user token are sent as form fields, and the language goes in both the cookie
     * and a field.
     */
    suspend fun fetch() {
        model.deviceRemoteLiveData.value =
            e0.l("configdata/readconfig")
                .k("Cookie", "think_language=${SpUtil.getMMKV().getString("language", "")}")
                .o1("token", token)
                .o1("utoken",SpUtil.getMMKV().getString("userToken", ""))
                .o1("language",SpUtil.getMMKV().getString("language", ""))
                .h0(RemoteConfigParser())
                // waits up to 300 seconds for the device config
                .T(300000L).c()

    }
}
