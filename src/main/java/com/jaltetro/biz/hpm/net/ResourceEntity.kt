package com.jaltetro.biz.hpm.net

import com.blankj.utilcode.util.FileUtils
import com.jaltetro.biz.hpm.utils.HpmCacheUtils
import java.io.File

/**
 * One offline package: pages under [domain] are served from [localPath] once it is unpacked.
 * [patchEnable] 1 means [patchUrl] (an incremental package) is downloaded instead of [url].
 */
data class ResourceEntity(
    var id: String? = null,
    var domain: String? = null,
    var version: String? = null,
    var publishTime: String? = null,
    var url: String? = null,
    var patchUrl: String? = null,
    var patchEnable: Int = 0,
    var localPath: String? = null
) {
    fun localFileExist(): Boolean {
        val path = localPath ?: return false
        val dir = File(path)
        return dir.isDirectory && (dir.list()?.isNotEmpty() == true)
    }

    /** Deletes the unpacked files and the record of this package. */
    fun removeResource() {
        localPath?.let { FileUtils.delete(it) }
        domain?.let { HpmCacheUtils.hpmMMKV().removeValueForKey(it) }
    }
}
