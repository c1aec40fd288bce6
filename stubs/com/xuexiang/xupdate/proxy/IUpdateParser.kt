// Stand-in for XUpdate's IUpdateParser (com.xuexiang.xupdate, not served): turns the update URL's answer into an UpdateEntity (null when there is nothing to offer).
package com.xuexiang.xupdate.proxy

import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.listener.IUpdateParseCallback

interface IUpdateParser {

    fun parseJson(json: String?): UpdateEntity?

    /** Used instead of the one-argument form when isAsyncParser() is true. */
    fun parseJson(json: String?, callback: IUpdateParseCallback?)

    fun isAsyncParser(): Boolean
}
