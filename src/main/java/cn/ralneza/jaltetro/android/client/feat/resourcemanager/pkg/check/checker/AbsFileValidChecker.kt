/*
 * Decides whether a resource key was checked recently enough to skip a recheck, using a timestamp
 * kept in ResourceCheckStorage under a key built from a subclass prefix plus the key's file path.
 * Subclasses supply the prefix and may override the time window; recordTime stamps keys and
 * removeTime clears their stamps.
 */
package cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.check.checker

import cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.check.IValidChecker
import cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.util.PathUtil
import cn.ralneza.jaltetro.android.common.repository.basic.storage.ResourceCheckStorage

internal abstract class AbsFileValidChecker : IValidChecker {
    companion object {
        /**
         * 30 * 60 * 1000 = 1,800,000 ms, a 30-minute window.
         */
        private const val DEFAULT_VALID_DURATION = 30 * 60 * 1000L
    }

    override fun isValid(key: String): Boolean {
        val recordTime = ResourceCheckStorage.getRecordTime(getRecordKey(key))
        return System.currentTimeMillis() - recordTime < getValidDuration()
    }

    override fun recordTime(keys: List<String>) = keys.forEach { recordTime(it) }

    override fun getValidRecords(keys: List<String>): List<String> {
        // Keeps the keys whose stamp is outside the window, not the ones still valid.
        return keys.filter { !isValid(it) }
    }

    override fun recordTime(key: String) = ResourceCheckStorage.putRecordTime(getRecordKey(key))

    override fun removeTime(keys: List<String>) = keys.forEach { ResourceCheckStorage.removeTime(getRecordKey(it)) }

    private fun getRecordKey(key: String): String {
        return "${recordKeyPrefix()}_${PathUtil.getFilePath(key)}"
    }

    open fun getValidDuration() = DEFAULT_VALID_DURATION

    abstract fun recordKeyPrefix(): String
}
