/*
 * Treats a download as valid only while its stamp is inside the time window and its file exists,
 * plus the extra file from getSpecifyFilePath whenever that path is not null.
 */
package cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.check.checker

import cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.util.PathUtil

import java.io.File

internal class DownloadValidChecker : AbsFileValidChecker() {
    override fun recordKeyPrefix() = "download_valid_time"

    override fun isValid(key: String): Boolean {
        if (!super.isValid(key)) return false
        val filePath = File(PathUtil.getFilePath(key))
        return PathUtil.getSpecifyFilePath(key)?.let {
            filePath.exists() && File(it).exists()
        } ?: kotlin.run {
            filePath.exists()
        }
    }
}
