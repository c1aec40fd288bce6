/*
 * Turns a version-check JSON body into an XUpdate entity, but only when the server's version
 * number is above the installed version code. Parsing is synchronous (isAsyncParser is false), so
 * XUpdate calls the single-argument parseJson. The type field decides whether the user is told
 * that no newer version exists.
 */
package app.config.file

import android.content.Context
import com.example.smartgencloud.R
import com.example.smartgencloud.entity.CheckVersion
import com.xuexiang.xupdate.entity.UpdateEntity
import com.xuexiang.xupdate.listener.IUpdateParseCallback
import com.xuexiang.xupdate.proxy.IUpdateParser
import com.xuexiang.xupdate.utils.UpdateUtils
import app.common.helper.gson.GsonProvider
import app.common.util.showToast
import app.common.util.getString2

class CustomUpdateParser(context: Context, val type: Int) : IUpdateParser {

    val mContext: Context = context

    override fun parseJson(json: String?): UpdateEntity? {
        val checkVersion: CheckVersion? = GsonProvider.getGson().fromJson(json, CheckVersion::class.java)

        if (checkVersion != null) {
            // The version arrives as text, and toInt throws on anything that is not a number. For
            // example, server version 12 against installed 11 yields an entity, while 11 against
            // 11 does not.
            val version = checkVersion.data.version.toInt()

            if (version > UpdateUtils.getVersionCode(mContext)) {
                val updateEntity = UpdateEntity().setHasUpdate(true)
                    .setVersionCode(version)
                    .setDownloadUrl(checkVersion.data.address)
                    .setVersionName("智云平台最新.apk")
                // Literal backslash-n sequences in the update text become real line breaks, each
                // preceded by a space, and the size is fixed at 0.
                return updateEntity.setUpdateContent(checkVersion.data.utext.replace("\\n", " \n")).setSize(0)
            } else {
                // Only type 1 shows the toast; any other type returns null silently when there is
                // no newer version.
                if (type == 1) {
                    showToast(getString2(R.string.no_new_version))
                }
            }
        }
        // Reached when the JSON maps to null or no newer version exists.
        return null
    }

    override fun parseJson(json: String?, callback: IUpdateParseCallback?) {}

    override fun isAsyncParser(): Boolean = false
}
