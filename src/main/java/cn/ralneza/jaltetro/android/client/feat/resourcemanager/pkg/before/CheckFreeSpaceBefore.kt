/*
 * Checks free disk space before a resource download and reports a shortage through the callback.
 * It creates the target directory if it is missing, reads the free space there and compares it
 * with the roughly 500 MB minimum; below that, both sizes go into the failure, and false is
 * returned to stop the download.
 */
package cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.before

import android.os.Build
import android.text.format.Formatter

import cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.exception.FreeSpaceNotEnoughException
import cn.ralneza.jaltetro.client.feat.resourcemanager.event.BeforeDownload
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.callback.ResourceDownloaderCallBack

import com.blankj.utilcode.util.Utils

import java.io.File

/**
 * 检测本地磁盘存储空间剩余量的拦截器
 * 对于小于 500M 的空间，则停止资源的下载
 */
object CheckFreeSpaceBefore : BeforeDownload {

    // 最小剩余磁盘空间
    private const val MIN_FREE_SPACE_UNIT_1000 = 500 * 1000 * 1000L // unit 1000
    private const val MIN_FREE_SPACE_UNIT_1024 = 500 * 1024 * 1024L // unit 1024
    /**
     * Chosen so that the formatted minimum reads as a round 500 MB in the unit the platform's
     * Formatter uses: 1024 before O (524,288,000 bytes), 1000 otherwise.
     */
    private val MIN_FREE_SPACE =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) MIN_FREE_SPACE_UNIT_1024 else MIN_FREE_SPACE_UNIT_1000

    override fun before(
        resourceFile: String,
        keys: List<String>,
        callBack: ResourceDownloaderCallBack
    ): Boolean {
        val file = File(resourceFile)
        if (!file.exists()) {
            // File.freeSpace returns 0 for a path that does not exist, so creating it first lets
            // the real free space be read.
            file.mkdirs()
        }
        // For example, 300,000,000 free bytes on O or later is below 500,000,000, so the download
        // is stopped.
        if (file.freeSpace < MIN_FREE_SPACE) {
            val minNeedSize = Formatter.formatFileSize(Utils.getApp(), MIN_FREE_SPACE)
            val size = Formatter.formatFileSize(Utils.getApp(), file.freeSpace)
            callBack.fail(
                FreeSpaceNotEnoughException(minNeedSize, size)
            )
            // The failure is sent to the callback before returning false.
            return false
        }
        return true
    }
}
