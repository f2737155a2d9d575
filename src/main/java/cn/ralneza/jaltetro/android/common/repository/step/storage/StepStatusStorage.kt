/*
 * Keeps per-lesson step flags and a few global switches in a key-value store. The first-study and
 * first-load flags each live in one JSON map under a single key, keyed "_lessonKey_stepType" with
 * Int values. Every write reads the whole map, replaces one entry and writes the map back. Any
 * read or parse failure gives 0, or a fresh map on write. The other values are plain Booleans or
 * an Int. A shared instance is created lazily and exposed through me and getMe, and property
 * wrappers sit over some getters.
 */
package cn.ralneza.jaltetro.android.common.repository.step.storage

import androidx.collection.ArrayMap

import cn.ralneza.jaltetro.android.common.repository.basic.storage.BaseStandardStorage

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken

/**
 * 步骤页步骤播放状态与用户操作状态存储
 */
class StepStatusStorage : BaseStandardStorage() {

    override fun mmapId() = "StepStatusStorageMMKV"

    fun isFirstStudy(lessonKey: String?, stepType: Int?): Int {
        // A null lesson returns 0 without reading the store, but a null stepType still forms a
        // key. For example, lesson "L1" with type 2 gives "_L1_2", and with type null it gives
        // "_L1_null".
        if (lessonKey == null) return 0
        val key = "_${lessonKey}_$stepType"
        try {
            // The literal key has the same text as COURSE_STORAGE_FIRST_STUDY_KEY. Any exception
            // from parsing or from the lookup is swallowed, and the method falls through to 0.
            return GsonUtils.fromJson<ArrayMap<String, Int>>(
                getKv().getString("courseStorageFirstStudy", ""),
                mapToken
            )[key] ?: 0
        } catch (e: Exception) {
        }
        return 0
    }

    fun setFistStudy(lessonKey: String?, stepType: Int?, isFirst: Int) {
        if (lessonKey == null) return
        val key = "_${lessonKey}_$stepType"
        val map = try {
            GsonUtils.fromJson<ArrayMap<String, Int>>(
                getKv().getString("courseStorageFirstStudy", ""),
                mapToken
            ).apply {
                // Removing and then putting leaves exactly one entry for the key. If the parse
                // fails, the old map is discarded and replaced by one holding only this entry.
                remove(key)
            }
        } catch (e: Exception) {
            ArrayMap<String, Int>()
        }
        map[key] = isFirst
        getKv().put("courseStorageFirstStudy", GsonUtils.toJson(map))
    }

    fun isDebugTeaching(): Boolean {
        // The flag is stored as 1 or 0, and any value other than 1 reads as false.
        return getKv().getInt(COURSE_TEACHING_KEY, 0) == 1
    }

    fun setDebugTeaching(isDebug: Boolean) {
        getKv().put(COURSE_TEACHING_KEY, if (isDebug) 1 else 0)
    }

    fun isFirstLoad(lessonKey: String?, stepType: Int?): Int {
        if (lessonKey == null) return 0
        val key = "_${lessonKey}_$stepType"
        try {
            return GsonUtils.fromJson<ArrayMap<String, Int>>(
                getKv().getString(COURSE_STORAGE_FIRST_LOAD_KEY, ""),
                mapToken
            )[key] ?: 0
        } catch (e: Exception) {
        }
        return 0
    }

    /**
     * This uses the same read, replace and write cycle as setFistStudy, but on the separate
     * first-load map.
     */
    fun setFirstLoad(lessonKey: String?, stepType: Int?, isFirst: Int) {
        if (lessonKey == null) return
        val key = "_${lessonKey}_$stepType"
        val map = try {
            GsonUtils.fromJson<ArrayMap<String, Int>>(
                getKv().getString(COURSE_STORAGE_FIRST_LOAD_KEY, ""),
                mapToken
            ).apply {
                remove(key)
            }
        } catch (e: Exception) {
            ArrayMap<String, Int>()
        }

        map[key] = isFirst
        getKv().put(COURSE_STORAGE_FIRST_LOAD_KEY, GsonUtils.toJson(map))
    }

    /**
     * Drops every lesson's first-load entry at once, so isFirstLoad returns 0 for all keys
     * afterwards.
     */
    fun clearFirstLoadData() {
        getKv().remove(COURSE_STORAGE_FIRST_LOAD_KEY)
    }

    fun getShowedFillingGuide(): Boolean {
        return getKv().getBoolean(KEY_FILLING_GUIDE, false)
    }

    fun setShowedFillingGuide(showDialog: Boolean) {
        getKv().put(KEY_FILLING_GUIDE, showDialog)
    }

    fun isTestFirstStudy(): Boolean {
        // Defaults to true, so a fresh store counts as a first test study until
        // setTestFistStudy(false) is called.
        return getKv().getBoolean(COURSE_STORAGE_TEST_FIRST_STUDY_KEY, true)
    }

    fun setTestFistStudy(isFirst: Boolean) {
        getKv().put(COURSE_STORAGE_TEST_FIRST_STUDY_KEY, isFirst)
    }

    companion object {
        private const val COURSE_STORAGE_FIRST_STUDY_KEY: String = "courseStorageFirstStudy"
        private const val COURSE_STORAGE_FIRST_LOAD_KEY = "courseStorageLoadStudy"
        private const val COURSE_STORAGE_TEST_FIRST_STUDY_KEY = "courseStorageTestFirstStudy"
        private const val COURSE_TEACHING_KEY = "courseTeachingKey"
        private const val KEY_FILLING_GUIDE = "fillingGuide"
        /**
         * The TypeToken keeps the generic ArrayMap<String, Int> type, so Gson builds that map type
         * instead of its default map.
         */
        private val mapToken by lazy { object : TypeToken<ArrayMap<String, Int>>() {}.type }

        fun getMe() = me
        /**
         * Creation is synchronized on the StepStatusStorage class object passed as the lazy lock.
         */
        @get:JvmName("meInstance")
        val me by lazy(StepStatusStorage::class.java) { StepStatusStorage() }
    }

    // Property forms of the getters above, for the Kotlin callers that read them as properties.
    @get:JvmName("showedFillingGuideProperty")
    val showedFillingGuide: Boolean get() = getShowedFillingGuide()
    /**
     * Getter and setter share one JVM name, which works because their JVM signatures differ in
     * parameters.
     */
    @get:JvmName("debugTeachingProperty") @set:JvmName("debugTeachingProperty")
    var debugTeaching: Boolean get() = isDebugTeaching(); set(value) { setDebugTeaching(value) }
    @get:JvmName("isShowedFillingGuideProperty") @set:JvmName("isShowedFillingGuideProperty")
    var isShowedFillingGuide: Boolean get() = getShowedFillingGuide(); set(value) { setShowedFillingGuide(value) }
}
