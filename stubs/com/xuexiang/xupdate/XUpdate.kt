// Stand-in for XUpdate (com.xuexiang.xupdate, not served): the entry point that starts building an update check.
package com.xuexiang.xupdate

import android.content.Context

object XUpdate {

    @JvmStatic
    fun newBuild(context: Context): UpdateManager.Builder = UpdateManager.Builder(context)
}
