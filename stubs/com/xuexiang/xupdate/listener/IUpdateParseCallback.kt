// Stand-in for XUpdate's IUpdateParseCallback (com.xuexiang.xupdate, not served): receives the result of an asynchronous update parser.
package com.xuexiang.xupdate.listener

import com.xuexiang.xupdate.entity.UpdateEntity

fun interface IUpdateParseCallback {
    fun onParseResult(updateEntity: UpdateEntity?)
}
