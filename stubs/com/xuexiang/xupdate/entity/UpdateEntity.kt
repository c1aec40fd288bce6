// Stand-in for XUpdate's UpdateEntity (com.xuexiang.xupdate, not served): what an update parser found at the update URL.
package com.xuexiang.xupdate.entity

class UpdateEntity {
    private var hasUpdate = false
    private var versionCode = 0
    private var versionName = ""
    private var updateContent = ""
    private var downloadUrl = ""
    private var size = 0L

    fun isHasUpdate(): Boolean = hasUpdate

    fun setHasUpdate(hasUpdate: Boolean): UpdateEntity = apply { this.hasUpdate = hasUpdate }

    fun getVersionCode(): Int = versionCode

    fun setVersionCode(versionCode: Int): UpdateEntity = apply { this.versionCode = versionCode }

    fun getVersionName(): String = versionName

    fun setVersionName(versionName: String?): UpdateEntity = apply { this.versionName = versionName ?: "" }

    fun getUpdateContent(): String = updateContent

    fun setUpdateContent(updateContent: String?): UpdateEntity = apply { this.updateContent = updateContent ?: "" }

    fun getDownloadUrl(): String = downloadUrl

    fun setDownloadUrl(downloadUrl: String?): UpdateEntity = apply { this.downloadUrl = downloadUrl ?: "" }

    /** The size of the new package in KB. */
    fun getSize(): Long = size

    fun setSize(size: Long): UpdateEntity = apply { this.size = size }
}
