/*
 * Stores course-screen "already seen" markers and a few course settings in the key-value store
 * `kv` inherited from BaseStandardStorage. Most markers are kept as a JSON array of strings or of
 * user ids under one key: each check parses the whole array and tests membership, and each
 * recording call appends to the array and rewrites it. Some checks also record in the same call,
 * so a second call with the same value returns false; the others are read-only and need their
 * matching setter called afterwards. isVideoRepeat and the course map video finished pair share
 * one stored list.
 */
package cn.ralneza.jaltetro.android.common.repository.storage

import cn.ralneza.jaltetro.android.common.repository.basic.storage.BaseStandardStorage
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Every method reads and writes `kv` directly with no in-memory cache, so each call sees the
 * latest stored value.
 */
class CourseStorage : BaseStandardStorage() {
    override fun mmapId(): String = CourseStorageId

    companion object {
        private const val CourseStorageId = "mmkvCourseStorage"
        private const val COURSE_FLOAT_STATUS_KEY = "courseFloatStatus"

        private const val COURSE_MONTH_VIDEO_PLAYED_KEY = "courseMonthVideoPlayedKey"
        private const val COURSE_STORAGE_VIDEO_REPEAT_KEY = "courseVideoRepeatLessonKey"
        private const val COURSE_MAP_FIRST_IN_STATES_KEY = "courseMapFirstInStatesKey"
        private const val TEACHER_ENABLE = "courseTeacherEnable"
        private const val COURSE_EXP_FIRST_IN_STATES_KEY = "courseExpFirstInStatesKey"
        private const val COURSE_S5_VIDEO_PLAYED_KEY = "courseS5VideoPlayedKey"
        private const val COURSE_NEW_MAP_LINK_LAST_KEY = "courseNewMapLinkLastKey"
        private const val COURSE_NEW_MAP_VOICE_GUIDE_KEY = "courseNewMapVoiceGuideKey"

        private const val COURSE_COLLECT_INFO_RESOURCE = "courseCollectINFOResource"

        private const val COURSE_ENERGY_STONE_RESOURCE = "courseEnergyStoneResource"

        private const val COURSE_ENERGY_FIRST_GET_KEY = "courseEnergyFirstGetKey"

        private const val COURSE_TREE_FIRST_GET_KEY = "courseTreeFirstGetKey"

        private const val COURSE_TREE_BANNER_FIRST_SHOW_KEY = "courseTreeBannerFirstShowKey"

        private const val COURSE_ENTRANCE_LIST = "courseOralArithmetic"

        /**
         * getMe() and `me` return the same lazily built instance. The JvmName on the property
         * getter is needed because its default Java name getMe would clash with this function's
         * JVM signature.
         */
        fun getMe() = me
        @get:JvmName("meInstance")
        val me: CourseStorage by lazy { CourseStorage() }
        /**
         * Gson needs these Type objects to keep the element type of the generic collections at
         * runtime, since ArrayList<String> erases to ArrayList; each is built once, on first use.
         */
        private val typeListToken: Type by lazy { object : TypeToken<ArrayList<String>>() {}.type }
        private val typeIntListToken: Type by lazy { object : TypeToken<ArrayList<Int>>() {}.type }
        private val mapToken: Type by lazy { object : TypeToken<HashMap<String, String>>() {}.type }
    }

    /**
     * Returns true the first time a lessonKey is passed and records it, then false on every later
     * call. It writes the same list as setCourseMapVideoFinished, so afterwards
     * isCourseMapVideoFinished(lessonKey) also returns true.
     */
    fun isVideoRepeat(lessonKey: String): Boolean {
        val array = getVideoRepeat()
        return if (array.contains(lessonKey)) {
            false
        } else {
            array.add(lessonKey)
            kv.put(COURSE_STORAGE_VIDEO_REPEAT_KEY, GsonUtils.toJson(array))
            true
        }
    }

    /**
     * A null parse result, or any exception while reading or parsing, yields a new empty list, so
     * callers can add to the result without null checks.
     */
    private fun getVideoRepeat(): ArrayList<String> =
        try {
            GsonUtils.fromJson(kv.getString(COURSE_STORAGE_VIDEO_REPEAT_KEY), typeListToken)
                ?: arrayListOf()
        } catch (e: Exception) {
            arrayListOf()
        }

    /**
     * A null or empty url returns false and stores nothing. Otherwise the result is true only when
     * the url was not yet recorded, and the url is then recorded: "a" against an empty list
     * returns true and stores ["a"], and a second "a" returns false.
     */
    fun isMonthVideoPlayed(url: String?): Boolean =
        if (url.isNullOrEmpty()) {
            false
        } else {
            val array = getMonthVideoPlayed()
            val flag = !array.contains(url)
            if (!array.contains(url)) {
                array.add(url)
                kv.put(COURSE_MONTH_VIDEO_PLAYED_KEY, GsonUtils.toJson(array))
            }
            flag
        }

    private fun getMonthVideoPlayed(): ArrayList<String> =
        try {
            GsonUtils.fromJson(kv.getString(COURSE_MONTH_VIDEO_PLAYED_KEY), typeListToken)
                ?: arrayListOf()
        } catch (e: Exception) {
            arrayListOf()
        }

    /**
     * Each class gets its own int under "courseFloatStatus_" plus the key, so classKey "c1" uses
     * "courseFloatStatus_c1"; a null classKey makes the call a no-op.
     */
    fun setFloatStatus(classKey: String? = null, status: Int) {
        val key = classKey ?: return
        kv.put("${COURSE_FLOAT_STATUS_KEY}_${key}", status)
    }

    /**
     * Returns 1 both for a null classKey and when nothing is stored for that class, so 1 acts as
     * the initial status.
     */
    fun getFloatStatus(classKey: String? = null): Int {
        val key = classKey ?: return 1
        return kv.getInt("${COURSE_FLOAT_STATUS_KEY}_${key}", 1)
    }

    fun setEnableTeacher(enable: Boolean) {
        kv.put(TEACHER_ENABLE, enable)
    }

    /**
     * Stays false until setEnableTeacher stores a value.
     */
    fun enableTeacher(): Boolean {
        return kv.getBoolean(TEACHER_ENABLE, false)
    }

    /**
     * Read-only: stays true for a class key until setCourseMapNotFirstIn is called with it.
     */
    fun isCourseMapFirstIn(classKey: String): Boolean {
        val set = getCourseMapFirstInStates()
        return !set.contains(classKey)
    }

    /**
     * The early return keeps each class key in the list only once.
     */
    fun setCourseMapNotFirstIn(classKey: String) {
        val set = getCourseMapFirstInStates()
        if (set.contains(classKey)) {
            return
        }
        set.add(classKey)
        kv.put(COURSE_MAP_FIRST_IN_STATES_KEY, GsonUtils.toJson(set))
    }

    private fun getCourseMapFirstInStates(): ArrayList<String> {
        return try {
            GsonUtils.fromJson(kv.getString(COURSE_MAP_FIRST_IN_STATES_KEY), typeListToken)
                ?: arrayListOf()
        } catch (e: Exception) {
            arrayListOf()
        }
    }

    /**
     * The flag is per user: the stored array holds user ids from UserStorage, so each user on the
     * device gets their own first time. This check is read-only; setCourseEnergyHasBeenGot records
     * the user.
     */
    fun isCourseEnergyFirstGet(): Boolean {
        val userId = UserStorage.me.userId
        val set = try {
            GsonUtils.fromJson<ArrayList<Int>>(kv.getString(COURSE_ENERGY_FIRST_GET_KEY), typeIntListToken)
                ?: arrayListOf()
        } catch (e: Exception) {
            arrayListOf<Int>()
        }
        return !set.contains(userId)
    }

    /**
     * Appends the current user id once; after that, isCourseEnergyFirstGet returns false for that
     * user.
     */
    fun setCourseEnergyHasBeenGot() {
        val userId = UserStorage.me.userId
        val set = try {
            GsonUtils.fromJson<ArrayList<Int>>(kv.getString(COURSE_ENERGY_FIRST_GET_KEY), typeIntListToken)
                ?: arrayListOf()
        } catch (e: Exception) {
            arrayListOf<Int>()
        }
        if (set.contains(userId)) {
            return
        }
        set.add(userId)
        kv.put(COURSE_ENERGY_FIRST_GET_KEY, GsonUtils.toJson(set))
    }

    /**
     * Same per-user pattern as the energy marker, on its own key; it turns false for a user once
     * setCourseTreeHasShowed has run.
     */
    fun isCourseTreeFirstShow(): Boolean {
        val userId = UserStorage.me.userId
        val set = try {
            GsonUtils.fromJson<ArrayList<Int>>(kv.getString(COURSE_TREE_FIRST_GET_KEY), typeIntListToken)
                ?: arrayListOf()
        } catch (e: Exception) {
            arrayListOf<Int>()
        }
        return !set.contains(userId)
    }

    fun setCourseTreeHasShowed() {
        val userId = UserStorage.me.userId
        val set = try {
            GsonUtils.fromJson<ArrayList<Int>>(kv.getString(COURSE_TREE_FIRST_GET_KEY), typeIntListToken)
                ?: arrayListOf()
        } catch (e: Exception) {
            arrayListOf<Int>()
        }
        if (set.contains(userId)) {
            return
        }
        set.add(userId)
        kv.put(COURSE_TREE_FIRST_GET_KEY, GsonUtils.toJson(set))
    }


    /**
     * Kept on a key separate from the tree marker, so the banner and the tree are tracked
     * independently; setTreeBannerHasShowed turns this false for the current user.
     */
    fun isTreeBannerFirstShow(): Boolean {
        val userId = UserStorage.me.userId
        val set = try {
            GsonUtils.fromJson<ArrayList<Int>>(kv.getString(COURSE_TREE_BANNER_FIRST_SHOW_KEY), typeIntListToken)
                ?: arrayListOf()
        } catch (e: Exception) {
            arrayListOf<Int>()
        }
        return !set.contains(userId)
    }

    fun setTreeBannerHasShowed() {
        val userId = UserStorage.me.userId
        val set = try {
            GsonUtils.fromJson<ArrayList<Int>>(kv.getString(COURSE_TREE_BANNER_FIRST_SHOW_KEY), typeIntListToken)
                ?: arrayListOf()
        } catch (e: Exception) {
            arrayListOf<Int>()
        }
        if (set.contains(userId)) {
            return
        }
        set.add(userId)
        kv.put(COURSE_TREE_BANNER_FIRST_SHOW_KEY, GsonUtils.toJson(set))
    }

    /**
     * Checks and records in one call. The list is written back on every call, and the result
     * reflects the state before this call.
     */
    fun isCourseExpFirstIn(classKey: String): Boolean {
        val set = getCourseExpFirstInStates()
        val flag = !set.contains(classKey)
        set.add(classKey)
        kv.put(COURSE_EXP_FIRST_IN_STATES_KEY, GsonUtils.toJson(set))
        return flag
    }

    private fun getCourseExpFirstInStates(): ArrayList<String> {
        return try {
            GsonUtils.fromJson(kv.getString(COURSE_EXP_FIRST_IN_STATES_KEY), typeListToken)
                ?: arrayListOf()
        } catch (e: Exception) {
            arrayListOf()
        }
    }

    /**
     * True only on the first call for a url, which is then recorded. Unlike isMonthVideoPlayed
     * there is no empty check, so an empty string is recorded like any other value.
     */
    fun isS5VideoFirstPlay(url: String): Boolean {
        val set = getS5VideoPlayStates()
        val flag = !set.contains(url)
        if (!set.contains(url)) {
            set.add(url)
            kv.put(COURSE_S5_VIDEO_PLAYED_KEY, GsonUtils.toJson(set))
        }
        return flag
    }

    private fun getS5VideoPlayStates(): ArrayList<String> {
        return try {
            GsonUtils.fromJson(kv.getString(COURSE_S5_VIDEO_PLAYED_KEY), typeListToken)
                ?: arrayListOf()
        } catch (e: Exception) {
            arrayListOf()
        }
    }


    /**
     * Same first-time pattern keyed by id, on the voice guide key.
     */
    fun isGuideVoiceFirstPlay(id: String): Boolean {
        val set = getGuideVoicePlayStates()
        val flag = !set.contains(id)
        if (!set.contains(id)) {
            set.add(id)
            kv.put(COURSE_NEW_MAP_VOICE_GUIDE_KEY, GsonUtils.toJson(set))
        }
        return flag
    }

    private fun getGuideVoicePlayStates(): ArrayList<String> {
        return try {
            GsonUtils.fromJson(kv.getString(COURSE_NEW_MAP_VOICE_GUIDE_KEY), typeListToken)
                ?: arrayListOf()
        } catch (e: Exception) {
            arrayListOf()
        }
    }

    /**
     * Reads the list that isVideoRepeat also fills, so a lesson passed to either method counts as
     * finished.
     */
    fun isCourseMapVideoFinished(lessonKey: String): Boolean {
        return getVideoRepeat().contains(lessonKey)
    }

    fun setCourseMapVideoFinished(lessonKey: String) {
        val records = getVideoRepeat()
        if (records.contains(lessonKey)) {
            return
        }
        records.add(lessonKey)
        kv.put(COURSE_STORAGE_VIDEO_REPEAT_KEY, GsonUtils.toJson(records))
    }

    /**
     * Passing null removes the stored entry instead of writing one.
     */
    fun setCourseNewMapLinkLastData(map: Map<String, String>?) {
        if (map == null) {
            kv.remove(COURSE_NEW_MAP_LINK_LAST_KEY)
            return
        }
        kv.put(COURSE_NEW_MAP_LINK_LAST_KEY, GsonUtils.toJson(map))
    }

    /**
     * runCatching turns any exception while reading or parsing into null, so callers treat null as
     * having no saved map.
     */
    fun getCourseNewMapLinkLastData(): Map<String, String>? {
        return runCatching {
            GsonUtils.fromJson<Map<String, String>>(
                kv.getString(COURSE_NEW_MAP_LINK_LAST_KEY),
                object : TypeToken<Map<String, String>>() {}.type
            )
        }.getOrNull()
    }


    /**
     * Appends a value once. The getter returns a freshly parsed list, so changes to that list are
     * saved only if they pass through this method.
     */
    fun setCollectButtonKeyResource(value: String) {
        val set = getCollectButtonKeyResource()
        if (set.contains(value)) {
            return
        }
        set.add(value)
        kv.put(COURSE_COLLECT_INFO_RESOURCE, GsonUtils.toJson(set))
    }

    fun getCollectButtonKeyResource(): ArrayList<String> {
        return try {
            GsonUtils.fromJson(kv.getString(COURSE_COLLECT_INFO_RESOURCE), typeListToken)
                ?: arrayListOf()
        } catch (e: Exception) {
            arrayListOf()
        }
    }


    /**
     * Records a class key once; getEnergyStoneClassKeys returns the recorded keys.
     */
    fun setEnergyStoneIsShow(classKey: String) {
        val records = getEnergyStoneClassKeys()
        if (records.contains(classKey)) {
            return
        }
        records.add(classKey)
        kv.put(COURSE_ENERGY_STONE_RESOURCE, GsonUtils.toJson(records))
    }

    /**
     * Stored as a native string set rather than as JSON. The current set is copied into a mutable
     * set, the key is added (adding a key already present changes nothing), and the whole set is
     * written back.
     */
    fun setEntranceIsShow(key: String) {
        val set = kv.getStringSet(COURSE_ENTRANCE_LIST).toMutableSet()
        set.add(key)
        kv.put(COURSE_ENTRANCE_LIST, set)
    }

    /**
     * True once setEntranceIsShow has stored this key.
     */
    fun getEntranceIsShow(key: String): Boolean {
        return kv.getStringSet(COURSE_ENTRANCE_LIST).contains(key)
    }

    /**
     * Each call parses and returns a new list, with the same empty-list fallback as the other list
     * readers.
     */
    fun getEnergyStoneClassKeys(): ArrayList<String> {
        return try {
            GsonUtils.fromJson(kv.getString(COURSE_ENERGY_STONE_RESOURCE), typeListToken)
                ?: arrayListOf()
        } catch (e: Exception) {
            arrayListOf()
        }
    }



    // Property forms of the getters above, for the Kotlin callers that read them as properties.
    @get:JvmName("collectButtonKeyResourceProperty")
    val collectButtonKeyResource: ArrayList<String> get() = getCollectButtonKeyResource()
    /**
     * Renames the Java setter, because its default name setEnableTeacher would clash with the
     * function of that name. The getter's default name, getEnableTeacher, does not clash with
     * enableTeacher(), so the getter keeps it.
     */
    @set:JvmName("enableTeacherProperty")
    var enableTeacher: Boolean get() = enableTeacher(); set(value) { setEnableTeacher(value) }
}
