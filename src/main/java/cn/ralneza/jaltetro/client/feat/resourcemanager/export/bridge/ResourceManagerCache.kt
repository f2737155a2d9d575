package cn.ralneza.jaltetro.client.feat.resourcemanager.export.bridge

import java.io.File
import java.io.FileNotFoundException
import java.util.Date

/**
 * Cache housekeeping for downloaded resources. Each clear method works on the given directory and
 * reports its outcome as a Boolean. Size limits are in bytes, and verifyCacheResource may throw
 * FileNotFoundException.
 */
interface ResourceManagerCache {
    /**
     *
     * 清理时间早于这个时间的下载的内容 targetDirs
     */
    fun clearCacheOutTime(time: Date, targetDirs: File): Boolean

    /**
     * clear files beyond this size targetDirs
     * @param targetSize unit Bytes
     */
    fun clearCacheBeyondSize(targetSize: Long, targetDirs: File): Boolean

    /**
     * clear files until size for targetDirs
     * @param targetSize unit Bytes
     */
    fun clearCacheUntilSize(targetSize: Long, targetDirs: File): Boolean

    /**
     * save validate
     */
    @Throws(FileNotFoundException::class)
    fun verifyCacheResource(
        lessonId: Int, stepId: Int, resourceUrl: String, delete: Boolean
    ): Boolean


    /**
     * 检查需要缓存
     */
    fun <T> isResourceNeedDownload(config: T, cdns: List<String>): Boolean
}
