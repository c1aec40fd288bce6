/*
 * Sends maintenance form POSTs and publishes each parsed MaintenanceBean reply to one of three
 * LiveData fields for the screen to observe. Every public method follows one path: it builds an
 * RxHttp form request, parses the body into MaintenanceBean with toClass, and suspends on await
 * inside the onRequest block of rxHttpRequest. It then assigns the result to a field and sets
 * requestCode to the endpoint name. Several endpoints share each field, so an observer must know
 * which call it issued to read a value correctly. No state is kept here besides the three LiveData
 * fields.
 */
package com.example.smartgencloud.ui.activity.maintenance.viewmodel

import androidx.lifecycle.MutableLiveData
import com.common.base.BaseViewModel
import com.common.ext.rxHttpRequest
import com.example.smartgencloud.entity.MaintenanceBean
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp
import app.common.util.SpUtil

/**
 * Fields are written only inside onRequest blocks, after await has returned, so a request that
 * fails leaves the last posted value in place.
 */
class MaintenanceViewModel : BaseViewModel() {
    /**
     * 保养cycle添加、cycle删除及detail删除结果observable
     */
    val delMaintenanceData: MutableLiveData<MaintenanceBean> = MutableLiveData()

    /**
     * 保养编辑及detail添加结果observable
     */
    val editMaintenanceData: MutableLiveData<MaintenanceBean> = MutableLiveData()

    /**
     * 保养cycle/detail列表及保养添加结果observable
     */
    val maintenanceCycleData: MutableLiveData<MaintenanceBean> = MutableLiveData()

    /**
     * Loads the cycle list for itemid into maintenanceCycleData. The timezone comes from the
     * stored "zone" string. When decodeString yields null, Kotlin's toString() on the nullable
     * value turns it into the text null rather than failing.
     */
    fun getMaintenanceCycle(token: String, itemid: String) {
        rxHttpRequest {
            // requestCode belongs to this request alone and is read only when it fails; set after
            // await returns, it is then still empty, and the failure names the same endpoint.
            onRequest = {
                maintenanceCycleData.value = RxHttp.postForm(
                    "getmaintaincyclejson"
                )
                    .add(
                        "token",
                        token
                    )
                    .add(
                        "itemid",
                        itemid
                    )
                    .add(
                        "timezone",
                        SpUtil.getMMKV().decodeString("zone").toString()
                    )
                    .toClass<MaintenanceBean>()
                    .await()
                requestCode = "getmaintaincyclejson"
            }
        }
    }

    /**
     * Fetches the detail rows of one cycle into maintenanceCycleData, the same field that
     * getMaintenanceCycle and addMaintenance fill, so observers keep whichever reply arrived last.
     * Only cycleid and timezone are sent; no token goes with this call.
     */
    fun getMaintenanceDetail(cycleid: String) {
        rxHttpRequest {
            // If await throws, neither the assignment nor the requestCode line runs, so the field
            // keeps its previous value.
            onRequest = {
                maintenanceCycleData.value = RxHttp.postForm(
                    "getmaintaindetailjson"
                )
                    .add(
                        "cycleid",
                        cycleid
                    )
                    .add("timezone", SpUtil.getMMKV().decodeString("zone").toString())
                    .toClass<MaintenanceBean>()
                    .await()
                requestCode = "getmaintaindetailjson"
            }
        }
    }

    /**
     * Adds a detail row to cycle cycleid and posts the reply to editMaintenanceData. The caller's
     * token and the stored userToken are sent together as token and utoken. When the key is
     * absent, utoken falls back to the default passed to getString.
     */
    fun addMaintenanceDetail(
        cycleid: String,
        time: String,
        project: String,
        model: String,
        remark: String,
        token: String
    ) {
        rxHttpRequest {
            onRequest = {
                editMaintenanceData.value = RxHttp.postForm(
                    "maintaindetailaddjson"
                )
                    .add("cycleid", cycleid)
                    .add("time", time)
                    .add("project", project)
                    .add("model", model)
                    .add("remark", remark)
                    .add("token", token)
                    .add(
                        "utoken",
                        SpUtil.getMMKV().getString("userToken", "").toString()
                    )
                    .toClass<MaintenanceBean>()
                    .await()
                requestCode = "maintaindetailaddjson"
            }
        }
    }

    /**
     * Sends the same form as addMaintenanceDetail, but keyed by the row's id instead of cycleid
     * and sent to the edit endpoint. Both replies land in editMaintenanceData, so an observer
     * cannot tell an add from an edit by the field alone.
     */
    fun updateMaintenanceDetail(
        id: String,
        time: String,
        project: String,
        model: String,
        remark: String,
        token: String
    ) {
        rxHttpRequest {
            onRequest = {
                editMaintenanceData.value = RxHttp.postForm(
                    "maintaindetaileditjson"
                )
                    .add("id", id)
                    .add("time", time)
                    .add("project", project)
                    .add("model", model)
                    .add("remark", remark)
                    .add("token", token)
                    .add(
                        "utoken",
                        SpUtil.getMMKV().getString("userToken", "").toString()
                    )
                    .toClass<MaintenanceBean>()
                    .await()
                requestCode = "maintaindetaileditjson"
            }
        }
    }

    /**
     * Deletes one detail row by id and posts the reply to delMaintenanceData, which also receives
     * the replies for cycle add and cycle delete.
     */
    fun delMaintenanceDetail(
        id: String,
        token: String
    ) {
        rxHttpRequest {
            onRequest = {
                delMaintenanceData.value = RxHttp.postForm(
                    "maintaindetaildeljson"
                )
                    .add("id", id)
                    .add("token", token)
                    .add(
                        "utoken",
                        SpUtil.getMMKV().getString("userToken", "").toString()
                    )
                    .toClass<MaintenanceBean>()
                    .await()
                requestCode = "maintaindetaildeljson"
            }
        }
    }

    /**
     * Creates a maintenance item with its cycle, advance and recent values. Every number is passed
     * through as a string with no check here, so parsing and range rules lie outside this method.
     * The reply goes to maintenanceCycleData, not editMaintenanceData.
     */
    fun addMaintenance(
        name: String,
        cycleday: String,
        cyclehours: String,
        aheadday: String,
        aheadhours: String,
        recentday: String,
        recenthours: String,
        token: String
    ) {
        rxHttpRequest {
            onRequest = {
                maintenanceCycleData.value = RxHttp.postForm(
                    "maintainitemaddjson"
                )
                    .add("name", name)
                    .add("cycleday", cycleday)
                    .add("cyclehours", cyclehours)
                    .add("aheadday", aheadday)
                    .add("aheadhours", aheadhours)
                    .add("recentday", recentday)
                    .add("recenthours", recenthours)
                    .add("token", token)
                    .add(
                        "utoken",
                        SpUtil.getMMKV().getString("userToken", "").toString()
                    )
                    .toClass<MaintenanceBean>()
                    .await()
                requestCode = "maintainitemaddjson"
            }
        }
    }

    /**
     * Edits item id with the same fields as addMaintenance minus recentday and recenthours. The
     * parameter list puts token before id, so positional callers must keep that order. The reply
     * goes to editMaintenanceData.
     */
    fun updateMaintenance(
        name: String,
        cycleday: String,
        cyclehours: String,
        aheadday: String,
        aheadhours: String,
        token: String,
        id: String
    ) {
        rxHttpRequest {
            onRequest = {
                editMaintenanceData.value = RxHttp.postForm(
                    "maintainitemeditjson"
                )
                    .add("name", name)
                    .add("id", id)
                    .add("cycleday", cycleday)
                    .add("cyclehours", cyclehours)
                    .add("aheadday", aheadday)
                    .add("aheadhours", aheadhours)
                    .add("token", token)
                    .add(
                        "utoken",
                        SpUtil.getMMKV().getString("userToken", "").toString()
                    )
                    .toClass<MaintenanceBean>()
                    .await()
                requestCode = "maintainitemeditjson"
            }
        }
    }

    /**
     * Deletes cycle id under itemid and posts the reply to delMaintenanceData.
     */
    fun delMaintenanceCycle(
        token: String,
        id: String,
        itemid: String
    ) {
        rxHttpRequest {
            onRequest = {
                delMaintenanceData.value = RxHttp.postForm(
                    "maintaincycledeljson"
                )
                    .add("id", id)
                    .add("itemid", itemid)
                    .add("token", token)
                    .add(
                        "utoken",
                        SpUtil.getMMKV().getString("userToken", "").toString()
                    )
                    .toClass<MaintenanceBean>()
                    .await()
                requestCode = "maintaincycledeljson"
            }
        }
    }

    /**
     * Adds a cycle under itemid with its name and recent values. The reply is posted to
     * delMaintenanceData, the same field the delete replies use, so an observer there receives
     * both kinds of outcome.
     */
    fun addMaintenanceCycle(
        token: String,
        itemid: String,
        name: String,
        recentday: String,
        recenthours: String
    ) {
        rxHttpRequest {
            onRequest = {
                delMaintenanceData.value = RxHttp.postForm(
                    "maintaincycleaddjson"
                )
                    .add("itemid", itemid)
                    .add("name", name)
                    .add("recentday", recentday)
                    .add("recenthours", recenthours)
                    .add("token", token)
                    .add(
                        "utoken",
                        SpUtil.getMMKV().getString("userToken", "").toString()
                    )
                    .toClass<MaintenanceBean>()
                    .await()
                requestCode = "maintaincycleaddjson"
            }
        }
    }

    /**
     * Edits cycle id under itemid with a new name and recent values. The reply goes to
     * editMaintenanceData alongside the item and detail edits.
     */
    fun updateMaintenanceCycle(
        token: String,
        itemid: String,
        id: String,
        name: String,
        recentday: String,
        recenthours: String
    ) {
        rxHttpRequest {
            onRequest = {
                editMaintenanceData.value = RxHttp.postForm(
                    "maintaincycleeditjson"
                )
                    .add("itemid", itemid)
                    .add("id", id)
                    .add("name", name)
                    .add("recentday", recentday)
                    .add("recenthours", recenthours)
                    .add("token", token)
                    .add(
                        "utoken",
                        SpUtil.getMMKV().getString("userToken", "").toString()
                    )
                    .toClass<MaintenanceBean>()
                    .await()
                requestCode = "maintaincycleeditjson"
            }
        }
    }
}
