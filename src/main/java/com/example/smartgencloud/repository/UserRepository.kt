package com.example.smartgencloud.repository

import com.common.net.parser.ResponseParser
import app.common.util.SpUtil
import com.example.smartgencloud.entity.AddDeviceBean
import rxhttp.wrapper.param.RxHttp
import rxhttp.IAwait
import rxhttp.toParser

/**
 * Fetches the option lists used when adding a device (model category,
 * brand, baud rate, communication port).
 *
 * Each request sends the stored language as a `think_language` cookie and
 * parses the body through `ResponseParser` into a list of `AddDeviceBean`.
 */

object UserRepository {
    /**
     * The cookie value is read on each call, so a language change applies to the next request; an
     * unset language sends an empty `think_language`.
     */
    fun getCatModel(): IAwait<MutableList<AddDeviceBean>> {
        return RxHttp.get("modeljson")
            .addHeader("Cookie", "think_language=${SpUtil.getMMKV().getString("language", "")}")
            .toParser(CatModelType())
    }

    fun getBrandModel(): IAwait<MutableList<AddDeviceBean>> {
        return RxHttp.get("brandjson")
            .addHeader("Cookie", "think_language=${SpUtil.getMMKV().getString("language", "")}")
            .toParser(BrandModelType())
    }

    fun getBaudRateModel(): IAwait<MutableList<AddDeviceBean>> {
        return RxHttp.get("baudjson")
            .addHeader("Cookie", "think_language=${SpUtil.getMMKV().getString("language", "")}")
            .toParser(BaudRateModelType())
    }

    /**
     * All four methods differ only in path and parser, and none of them sends a request until the
     * returned `IAwait` is awaited.
     */
    fun getCommunicationModel(): IAwait<MutableList<AddDeviceBean>> {
        return RxHttp.get("portjson")
            .addHeader("Cookie", "think_language=${SpUtil.getMMKV().getString("language", "")}")
            .toParser(CommunicationModelType())
    }

    /**
     * Subclasses of `ResponseParser<MutableList<AddDeviceBean>>` that carry
     * the list's element type for parsing, one per request.
     */
    private class CatModelType : ResponseParser<MutableList<AddDeviceBean>>()
    /**
     * Each request gets its own parser subclass even though all four share one type argument, so
     * any change to one list's element type stays local to that parser.
     */
    private class BrandModelType : ResponseParser<MutableList<AddDeviceBean>>()
    private class BaudRateModelType : ResponseParser<MutableList<AddDeviceBean>>()
    private class CommunicationModelType : ResponseParser<MutableList<AddDeviceBean>>()

}
