/*
 * Records which month-course videos have played, as a set of "classKey_segmentId" strings under
 * one key. Marking reads the set, adds one entry, and writes the whole set back; the check reads
 * the same set; clear removes the key.
 */
package cn.ralneza.jaltetro.android.common.repository.storage

import cn.ralneza.jaltetro.android.common.repository.basic.storage.BaseStandardStorage

/**
 *
 * 月课模块存储
 */
class CourseMonthStorage : BaseStandardStorage() {
    override fun mmapId(): String = "mmkvCourseMonthStorage"

    fun setMonthVideoPlayed(classKey: String, segmentId: Long) {
        // The stored set is copied into a mutable set before adding. For example, class "c1",
        // segment 7 adds "c1_7", and adding it again leaves the set unchanged.
        val set = kv.getStringSet(MONTH_VIDEO_PLAY_SET, emptySet()).toMutableSet()
        set.add("${classKey}_${segmentId}")
        kv.put(MONTH_VIDEO_PLAY_SET, set)
    }

    fun isMonthVideoPlayed(classKey: String, segmentId: Long): Boolean {
        val set = kv.getStringSet(MONTH_VIDEO_PLAY_SET, emptySet())
        return set.contains("${classKey}_${segmentId}")
    }

    fun clear() {
        kv.remove(MONTH_VIDEO_PLAY_SET)
    }

    companion object {
        private const val MONTH_VIDEO_PLAY_SET = "monthVideoPlaySet"

        val me: CourseMonthStorage
                by lazy { CourseMonthStorage() }

    }
}
