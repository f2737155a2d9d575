/*
 * Caches lesson records and test records as two JSON arrays in kv, newest first, with at most five
 * entries each after any write here. Each lookup parses the whole stored list again. It searches
 * lessons by lessonKey first, then tests by classKey. Writers drop any entry with the same key,
 * trim the list and insert at the front. Lesson writes go through saveRetry, which retries failed
 * puts.
 */
package cn.ralneza.jaltetro.android.common.repository.step.storage

import cn.ralneza.jaltetro.android.common.repository.basic.storage.BaseStandardStorage
import cn.ralneza.jaltetro.android.common.repository.step.course.CourseStepStorageBean
import cn.ralneza.jaltetro.android.common.repository.step.course.CourseStorageBean
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken

class LessonDataStorage : BaseStandardStorage() {
    companion object {
        private const val COURSE_STORAGE_LESSON_KEY = "courseStorageLessonKey"
        private const val COURSE_STORAGE_TEST_KEY = "courseStorageTestKey"
        private const val CourseStorageId = "LessonDataStorageMMkv"
        /**
         * When a filtered list already holds 5 entries, the last and oldest one is removed before
         * insertion at index 0. For example, [A,B,C,D,E] plus a new F becomes [F,A,B,C,D].
         */
        private const val maxLessonLine = 5

        fun getMe() = me
        @get:JvmName("meInstance")
        val me by lazy { LessonDataStorage() }

        /** 通过 TypeToken 匿名子类保留泛型信息，供 fromJson 解析为 ArrayList<CourseStorageBean> */
        private val typeToken by lazy { object : TypeToken<ArrayList<CourseStorageBean>>(){}.type}
    }

    private var retryCount = 0
    override fun mmapId(): String = CourseStorageId

    /**
     * A single key is matched against lessonKey in lesson records first, then against classKey in
     * test records.
     */
    fun getCourseInfo(lessonKey: String?): CourseStorageBean? {
        if (lessonKey.isNullOrEmpty()) return null

        lessonInfoList.firstOrNull { it.lessonKey == lessonKey }?.let { return it }
        testInfoList.firstOrNull { it.classKey == lessonKey }?.let { return it }
        return null
    }

    fun setCourseInfo(lessonKey: String?, courseStorageBean: CourseStorageBean) {
        if(lessonKey.isNullOrEmpty()) return

        setCourseInfoList(lessonKey, courseStorageBean)
    }

    fun setTestInfo(classKey: String?, courseStorageBean: CourseStorageBean){
        if (classKey.isNullOrEmpty()) return

        // Filtering out the same classKey first means a rewrite replaces the old entry and moves
        // it to the front instead of duplicating it. The put result is not checked.
        val list = testInfoList.filter { it.classKey != classKey }.toMutableList()
        if (list.size == maxLessonLine) list.removeAt(maxLessonLine - 1)
        list.add(0, courseStorageBean)
        kv.put(COURSE_STORAGE_TEST_KEY, GsonUtils.toJson(list))
    }

    fun getStepList(lessonKey: String?): ArrayList<CourseStepStorageBean>?{
        if (lessonKey.isNullOrEmpty()) return null

        return getCourseInfo(lessonKey)?.run {
            return stepList
        }
    }

    /**
     * Searches stepList, then hideStepList; each entry is checked before its childStep children.
     * The first match becomes lessonStep, but only on the returned object, because every call
     * parses a fresh copy from kv. If nothing matches, the record is still returned with
     * lessonStep unchanged.
     */
    fun getLessonStepInfo(lessonKey: String?, step: Int): CourseStorageBean?{
        if (lessonKey.isNullOrEmpty()) return null

        return getCourseInfo(lessonKey)?.run {
            this.stepList?.forEach {
                if (step == it.stepType) {
                    lessonStep = it
                    return@run this
                }else {
                    it.childStep?.forEach { bean ->
                        if (bean.stepType == step) {
                            lessonStep = bean
                            return@run this
                        }
                    }
                }
            }
            this.hideStepList?.forEach {
                if (step == it.stepType) {
                    lessonStep = it
                    return@run this
                }else {
                    it.childStep?.forEach { bean ->
                        if (bean.stepType == step) {
                            lessonStep = bean
                            return@run this
                        }
                    }
                }
            }
            this
        }
    }


    private val lessonInfoList: ArrayList<CourseStorageBean>
        get() = try {
            GsonUtils.fromJson(kv.getString(COURSE_STORAGE_LESSON_KEY),typeToken)
        } catch (e: Exception) {
            arrayListOf()
        }

    private val testInfoList: ArrayList<CourseStorageBean>
        get() = try {
            GsonUtils.fromJson(kv.getString(COURSE_STORAGE_TEST_KEY),typeToken)
        } catch (e: Exception) {
            arrayListOf()
        }

    private fun setCourseInfoList(lessonKey: String?, courseStorageBean: CourseStorageBean) {
        val list = lessonInfoList.filter { it.lessonKey != lessonKey }.toMutableList()
        if (list.size == maxLessonLine) list.removeAt(maxLessonLine - 1)
        list.add(0, courseStorageBean)
        // Resets the counter so each save starts with its own retry budget.
        retryCount = 0
        saveRetry(GsonUtils.toJson(list))
    }

    /**
     * Each failed put calls clean(), blocks the calling thread for 500 ms and retries. retryCount
     * goes 0→1→2→3, so there are up to four puts in total before a Throwable is thrown.
     */
    private fun saveRetry(lessonData: String?) {
        val flag: Boolean = kv.put(COURSE_STORAGE_LESSON_KEY, lessonData)
        if (flag) return
        if (retryCount > 2) {
            throw Throwable("环节信息缓存失败")
        } else {
            if (!flag) {
                clean()
                Thread.sleep(500)
                retryCount++
                saveRetry(lessonData)
            }
        }
    }

}
