package com.example.smartgencloud.ui.activity.device.viewmodel

import androidx.lifecycle.MutableLiveData
import com.common.base.BaseViewModel
import com.common.ext.rxHttpRequest
import com.example.smartgencloud.entity.chartSetBean
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import rxhttp.toClass
import rxhttp.wrapper.param.RxHttp

/** A unit's detail: its websocket (alarms and live state) and the items chosen for its charts and alarms. */
class DeviceInfoViewModel : BaseViewModel() {

    /** every text frame the server sends */
    val socketMessage = MutableLiveData<String>()

    /** the open socket, or null when none is open */
    var socketState: WebSocket? = null

    val chartSetResult = MutableLiveData<chartSetBean>()

    /** Sends [text] over the socket at [url], opening it first when none is open. */
    fun sendMessage(url: String, text: String) {
        // An open socket is reused. A new one is stored before sending, so later calls reuse it.
        val socket = socketState ?: client.newWebSocket(Request.Builder().url(url).build(), object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                // postValue, because OkHttp calls back off the main thread.
                socketMessage.postValue(text)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                // The identity check keeps a late failure of an older socket from clearing a newer
                // one.
                if (socketState === webSocket) socketState = null
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                if (socketState === webSocket) socketState = null
            }
        }).also { socketState = it }
        socket.send(text)
    }

    fun closeSocket() {
        // 1000 is the normal-closure code of the WebSocket protocol.
        socketState?.close(1000, null)
        socketState = null
    }

    /** The unit's chart and alarm items, each marked as chosen or not. */
    fun connectSocket(body: RequestBody) {
        rxHttpRequest {
            onRequest = {
                chartSetResult.value = RxHttp.postBody("devicedata/getmonitorwithselect").setBody(body)
                    .toClass<chartSetBean>().await()
            }
        }
    }

    override fun onCleared() {
        // The socket closes when the unit's screen is gone for good.
        closeSocket()
    }

    companion object {
        /**
         * One client is shared by every instance.
         */
        private val client = OkHttpClient()
    }
}
