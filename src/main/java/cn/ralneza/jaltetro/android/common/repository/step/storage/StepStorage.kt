/*
 * Caches course step data in a key-value store. It holds a set of "classKey_lessonKey" entries
 * marking lessons as pre-download gray, the JSON of the game resource info and of the last
 * selected schedule, and two hint counters. Each counter check both reads and bumps its count, so
 * every call counts as one display. A check reports the hint as used up from the fourth call on.
 * One shared instance is created lazily, locked on the class, and exposed through me.
 */
package cn.ralneza.jaltetro.android.common.repository.step.storage

import cn.ralneza.jaltetro.android.common.repository.basic.storage.BaseStandardStorage
import cn.ralneza.jaltetro.android.common.repository.step.course.GameResourcesInfo
import cn.ralneza.jaltetro.android.common.repository.step.course.ItemArtScheduleListInfo

import com.blankj.utilcode.util.GsonUtils

/**
 * 步骤页缓存工具类
 */
class StepStorage : BaseStandardStorage(){

    fun setLessonPreDownloadGrayInfo(classKey: String,lessonKey: String){
        // The stored set is copied with toMutableSet, changed, and written back whole. Adding an
        // entry that is already present leaves the set unchanged.
        val streams = getKv().getStringSet(COURSE_PRE_DOWNLOAD_GRAY_KEY, emptySet()).toMutableSet()
        streams.add("${classKey}_${lessonKey}")
        getKv().put(COURSE_PRE_DOWNLOAD_GRAY_KEY,streams)
    }

    fun clearLessonPreDownloadGrayInfo(classKey: String,lessonKey: String){
        val streams = getKv().getStringSet(COURSE_PRE_DOWNLOAD_GRAY_KEY, emptySet()).toMutableSet()
        streams.remove("${classKey}_${lessonKey}")
        getKv().put(COURSE_PRE_DOWNLOAD_GRAY_KEY,streams)
    }

    fun isLessonPreDownloadGray(classKey: String?,lessonKey: String?): Boolean{
        // Null or empty keys never match, so this returns false without reading the store.
        if(classKey.isNullOrEmpty() || lessonKey.isNullOrEmpty()) return false
        return getKv().getStringSet(COURSE_PRE_DOWNLOAD_GRAY_KEY, emptySet())
            .contains("${classKey}_${lessonKey}")
    }

    /**
     * 缓存游戏资源下载信息
     */
    fun setGameResource(gameResourcesInfo: GameResourcesInfo?) {
        // Gson writes a null argument as the text "null", which getGameResource then parses back
        // to null.
        getKv().put(COURSE_DOWNLOAD_GAME_RESOURCE, GsonUtils.toJson(gameResourcesInfo))
    }

    /**
     * 获取游戏资源信息
     */
    fun getGameResource(): GameResourcesInfo? {
        return try {
            // Parse failures of any kind are caught and returned as null.
            GsonUtils.fromJson(getKv().getString(COURSE_DOWNLOAD_GAME_RESOURCE, ""),GameResourcesInfo::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 上次选择的课
     */
    fun setKidsScheduleListInfo(infoJson: String?) {
        // Null or empty input removes the entry instead of storing an empty string, so the getter
        // then finds nothing.
        if (infoJson.isNullOrEmpty()) {
            getKv().remove(COURSE_KIDS_CURRENT_SELECT)
        } else {
            getKv().put(COURSE_KIDS_CURRENT_SELECT, infoJson)
        }
    }

    /**
     * 获取上次选择的课
     */
    fun getKidsScheduleListInfo(): ItemArtScheduleListInfo? {
        return try {
            GsonUtils.fromJson(getKv().getString(COURSE_KIDS_CURRENT_SELECT),ItemArtScheduleListInfo::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 判断课程是否使用3次"等你"提示
     */
    fun isCourseWaitMeHinted(classKey: String?): Boolean {
        classKey ?: return false
        val data = getKv().getStringSet(COURSE_WAIT_ME_HINT_KEY)
        // Entries have the form classKey*count, e.g. "C1*2", and are matched by the prefix "classKey*"
        // or by classKey alone.
        val classIdKey = data.find { it == classKey || it.startsWith("$classKey*") }
        // Matching on "classKey*" keeps "C1" from matching "C10*2". Trace for C1: the first call
        // stores "C1*1" and returns false. Calls two and three store "C1*2" and "C1*3", still
        // returning false. The fourth stores "C1*4" and returns true, as does every call after it.
        return if (classIdKey == null) {
            val newSet = data.plus("$classKey*1")
            getKv().put(COURSE_WAIT_ME_HINT_KEY,newSet)
            false
        } else {
            // A bare classKey entry counts as one earlier hint. "classKey*2" is added beside it,
            // and the call returns false.
            if (classIdKey.contains("*")) {
                // An unreadable count falls back to 1 before the increment, giving 2.
                val hintTimes = (classIdKey.split("*").last().toIntOrNull() ?: 1) + 1
                val newSet = data.minus(classIdKey).plus("$classKey*$hintTimes")
                getKv().put(COURSE_WAIT_ME_HINT_KEY,newSet)
                hintTimes > 3
            } else {
                val newSet = data.plus("$classKey*2")
                getKv().put(COURSE_WAIT_ME_HINT_KEY,newSet)
                false
            }
        }
    }

    /**
     * This is a single global counter following the same rule, stored as "hintedTimes*n". A blank
     * value counts as no earlier hint, so the first three calls return false and the fourth
     * returns true.
     */
    fun isCourseSliceSkillCardHinted(): Boolean {
        val data = getKv().getString(COURSE_SKILL_CARD_HINT_KEY, "")
        if (data.isBlank()) {
            getKv().put(COURSE_SKILL_CARD_HINT_KEY,"hintedTimes*1")
            return false
        }
        val hintTimes = (data.split("*").last().toIntOrNull() ?: 1) + 1
        getKv().put(COURSE_SKILL_CARD_HINT_KEY,"hintedTimes*$hintTimes")
        return hintTimes > 3
    }

    /**
     * Resets both hint counters, so the next call to either check starts again at one.
     */
    fun clearSliceHintedData() {
        getKv().remove(COURSE_SKILL_CARD_HINT_KEY)
        getKv().remove(COURSE_WAIT_ME_HINT_KEY)
    }

    companion object {
        private const val COURSE_WAIT_ME_HINT_KEY = "courseWaitMeHintKey"
        private const val COURSE_SKILL_CARD_HINT_KEY = "courseSkillCardHintKey"
        private const val COURSE_DOWNLOAD_GAME_RESOURCE = "courseDownloadGameResource"
        private const val COURSE_PRE_DOWNLOAD_GRAY_KEY: String = "coursePreDownloadGrayKey"
        private const val COURSE_KIDS_CURRENT_SELECT: String = "course_kids_current_select"
        private const val courseStorageId: String = "mmkvCourseGrayStorage"

        /**
         * This companion offers no getMe, so callers reach the shared instance through me.
         */
        val me by lazy(StepStorage::class.java) { StepStorage() }
    }

    override fun mmapId(): String = courseStorageId

    // Property forms of the getters above, for the Kotlin callers that read them as properties.
    @get:JvmName("gameResourceProperty")
    val gameResource: GameResourcesInfo? get() = getGameResource()
}
