package com.example.smartgencloud.ui.activity.remote.viewmodel

import androidx.lifecycle.MutableLiveData
import com.common.base.BaseViewModel
import com.common.ext.rxHttpRequest
import com.example.smartgencloud.entity.DeviceInfoBean
import com.example.smartgencloud.entity.RemoteBean
import com.example.smartgencloud.entity.RemoteDetailBean
import com.example.smartgencloud.entity.configRead

/** A unit's remote parameters: the modules, the values read from the unit or a module, and the writes. */
class RemoteViewModel : BaseViewModel() {
    val remoteListResult = MutableLiveData<ArrayList<RemoteBean>>()
    val deviceParamsResult = MutableLiveData<Map<String, Int>>()
    /**
     * RemoteDetailActivity hides its loading and shows the message when this arrives.
     */
    val saveParamsResult = MutableLiveData<DeviceInfoBean>()
    val configReadResult = MutableLiveData<ArrayList<configRead>>()
    val moduleParamsResult = MutableLiveData<Map<String, Int>>()
    /**
     * RemoteDetailActivity builds one group per element of this list.
     */
    val remoteItemLiveData = MutableLiveData<ArrayList<RemoteDetailBean>>()

    fun getRemoteList(token: String) {
        rxHttpRequest { onRequest = { PostRemoteNav(this@RemoteViewModel, token).post() } }
    }

    /** The items of one group of a module. */
    fun getRemoteItems(id: String, moduleid: String) {
        // Empty strings are passed on unchanged.
        rxHttpRequest { onRequest = { PostRemoteItem(this@RemoteViewModel, id, moduleid).post() } }
    }

    /** The parameters as the unit holds them now. */
    fun readDeviceParams(token: String) {
        rxHttpRequest { onRequest = { FetchDeviceRemote(this@RemoteViewModel, token).fetch() } }
    }

    fun saveDeviceParams(token: String, data: String) {
        // data is the JSON map of register address to value built in RemoteDetailActivity.
        rxHttpRequest { onRequest = { SetDeviceRemoteLambda(this@RemoteViewModel, token, data)() } }
    }

    /** Where each parameter of a module sits, for writing a parameter file. */
    fun getConfigReadList(moduleid: String) {
        // Keyed by module, not by unit.
        rxHttpRequest { onRequest = { FetchConfigRead(this@RemoteViewModel, moduleid).fetch() } }
    }

    /** A module's default parameters. */
    fun readModuleParams(moduleid: String) {
        rxHttpRequest { onRequest = { FetchConfigDefault(this@RemoteViewModel, moduleid).fetch() } }
    }
}
