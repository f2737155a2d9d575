/*
 * Caches DRM line lists, course info and URL-to-mid mappings in one shared instance.
 * mappingVodInfo records which URL fragments belong to a mid, and mappingMidInfo stores that mid's
 * lines. URL lookups go through getMid, so both mappings must be registered before getDrmLines or
 * getDefaultUrl can resolve anything. Each map evicts its earliest-inserted key once it grows past
 * the size limit.
 */
package cn.ralneza.android.core.playerpartner.data

import com.braronix.drm.entity.JJLineEntity
import com.braronix.drm.entity.JJVideoItemEntity

class DrmDataProvider {

    companion object {
        /**
         * Renames the property getter for Java so it does not clash with the explicit
         * getInstance().
         */
        @get:JvmName("lazyInstance")
        val instance by lazy { DrmDataProvider() }

        fun getInstance(): DrmDataProvider = instance
    }

    private val MAP_CACHE_SIZE = 10

    private val drmLines = mutableMapOf<String, List<JJLineEntity>>()
    /**
     * Keyed by the whole URL list, but a lookup matches when the URL contains any element of that
     * list.
     */
    private val midInfos = mutableMapOf<List<String>, String>()
    private val drmCourseInfos = mutableMapOf<String, DrmCourseInfo>()

    /**
     * 映射 drm 线路
     */
    @Synchronized
    fun mappingMidInfo(mid: String?, lines: List<JJLineEntity>) {
        mid?.let {
            removeOldestEntryIfNeeded(drmLines)
            drmLines[it] = lines
        }
    }

    /**
     * 映射 vod 映射 mid 与所有URL
     */
    @Synchronized
    fun mappingVodInfo(mid: String?, urls: List<String>?) {
        mid?.let {
            removeOldestEntryIfNeeded(midInfos)
            // A null urls list stores nothing.
            midInfos[urls ?: return] = it
        }
    }

    @Synchronized
    fun getDrmLines(url: String): List<JJLineEntity>? {
        val mid = getMid(url)
        return mid?.let { drmLines[it] }
    }

    @Synchronized
    fun removeDrmLines(url: String?): Boolean {
        url?.let {
            // Uses the same substring match as getMid, then drops both the mid's lines and its URL
            // mapping.
            val entry = midInfos.entries.find { it.key.any { s -> url.contains(s) } }
            entry?.let {
                drmLines.remove(it.value)
                midInfos.remove(it.key)
                return true
            }
            return false
        }
        return false
    }

    @Synchronized
    fun getDefaultUrl(
        url: String?,
        codec: String? = null,
        definition: String? = null
    ): String? {
        // 安全返回的默认值
        if (url.isNullOrEmpty()) return url
        val result: String = url

        // Example with codec "h265" and definition "720p": the first line with codec h265 and
        // definitionDesc 720p wins. Otherwise the first entity's first playUrl is used, and
        // otherwise the input url.
        val mid = getMid(url) ?: return result

        // 根据映射的线路获取URL
        drmLines[mid]?.let { entityList ->
            if (!definition.isNullOrEmpty()) {
                if (!codec.isNullOrEmpty()) {
                    entityList.forEach { drmLine ->
                        if (drmLine.codec == codec) {
                            val foundUrl =
                                drmLine.lines.find { it.definitionDesc == definition }?.playUrl
                            if (foundUrl != null) return foundUrl
                        }
                    }
                } else {
                    // With no codec, a matching definition from any entity is accepted, in list
                    // order.
                    entityList.forEach { drmLine ->
                        val foundUrl =
                            drmLine.lines.find { it.definitionDesc == definition }?.playUrl
                        if (foundUrl != null) return foundUrl
                    }
                }
            }
            // 默认获取第一条线路的第一个url
            entityList.firstOrNull()?.lines?.firstOrNull()?.playUrl?.let {
                return it
            }
        }

        // 实在没找到返回默认的 url
        return result
    }

    @Synchronized
    fun mappingDrmCourseInfo(
        mid: String?,
        courseKey: String?,
        classKey: String?,
        lessonKey: String?,
        stepType: Int
    ) {
        mid?.let {
            removeOldestEntryIfNeeded(drmCourseInfos)
            drmCourseInfos[it] = DrmCourseInfo(it, courseKey, classKey, lessonKey, stepType)
        }
    }

    @Synchronized
    fun getDrmCourseInfo(mid: String?): DrmCourseInfo? {
        return mid?.let { drmCourseInfos[it] }
    }

    /**
     * Runs before insertion and uses a strict greater-than, so a map can reach maxSize + 1
     * entries. mutableMapOf keeps insertion order, so the first key is the earliest inserted.
     */
    private fun <K, V> removeOldestEntryIfNeeded(map: MutableMap<K, V>, maxSize: Int = MAP_CACHE_SIZE) {
        if (map.size > maxSize) {
            val oldest = map.keys.firstOrNull()
            oldest?.let {
                map.remove(it)
            }
        }
    }

    /**
     * The return inside the lambda exits getMid with null when url is null. Otherwise the first
     * registered list with a matching element supplies the mid.
     */
    fun getMid(url: String?): String? = midInfos.entries.find {
        if (url == null) return null
        it.key.any(url::contains)
    }?.value
}
