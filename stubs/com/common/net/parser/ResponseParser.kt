// Part of com.common, a renamed copy of an outside MVVM library (not served): reads the cloud server's
// envelope {"state": "ok"|"error", "info": message, "data": payload} and gives the payload, or throws the
// server's message when the state is not "ok".
package com.common.net.parser

import app.common.helper.gson.GsonProvider
import com.google.gson.JsonObject
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Response
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.SimpleParser

open class ResponseParser<T> : Parser<T> {
    private val type: Type

    protected constructor() {
        type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
    }

    constructor(type: Type) {
        this.type = type
    }

    override fun onParse(response: Response): T {
        val envelope = GsonProvider.getGson().fromJson(SimpleParser.bodyOf(response), JsonObject::class.java)
        val state = envelope.get("state")?.takeUnless { it.isJsonNull }?.asString
        if (state != "ok") {
            throw IOException(envelope.get("info")?.takeUnless { it.isJsonNull }?.asString ?: "state $state")
        }
        return GsonProvider.getGson().fromJson(envelope.get("data"), type)
    }
}
