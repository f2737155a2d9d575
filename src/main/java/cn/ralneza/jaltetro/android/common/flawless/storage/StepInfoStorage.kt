/*
 * Persists the current StepInfo, a list of QuestionInfo and the last entered lesson and course
 * directory ids, each under its own key in the store named by getMMapId. Questions are tied to the
 * step: storing a step drops any saved questions, so a step must be stored before its questions or
 * they are lost.
 */
package cn.ralneza.jaltetro.android.common.flawless.storage

import cn.ralneza.android.core.base.kv.BaseMMKVStorage
import cn.ralneza.jaltetro.android.common.flawless.bean.QuestionInfo
import cn.ralneza.jaltetro.android.common.flawless.bean.StepInfo

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson

object StepInfoStorage : BaseMMKVStorage() {

    private const val STORAGE_NAME = "FLAWLESS_SDK"

    /**
     * Step info is kept under this key.
     */
    private const val CONFIG = "FLAWLESS_CONFIG"

    private const val QUESTION_INFO = "QUESTION_INFO"

    private const val KEY_LAST_INPUT_LESSON_DIR_ID = "KEY_LAST_INPUT_LESSON_DIR_ID"

    private const val KEY_LAST_INPUT_COURSE_DIR_ID = "KEY_LAST_INPUT_COURSE_DIR_ID"

    override fun getMMapId(): String = "flawless_step_info_storage_id"

    fun storeStepInfo(info: StepInfo) {
        val json = Gson().toJson(info)
        put(CONFIG, json)

        // 步骤信息变化后清除已保存的问题信息
        remove(QUESTION_INFO)
    }
    /**
     * A parse failure is printed and yields a default StepInfo.
     */
    fun getStepInfo(): StepInfo {
        return try {
            Gson().fromJson(getString(CONFIG), StepInfo::class.java)
        } catch (e: Exception) {
            e.printStackTrace()

            StepInfo()
        }
    }

    fun storeLastInputLessonDirId(lessonDirId: String) {
        put(KEY_LAST_INPUT_LESSON_DIR_ID, lessonDirId)
    }

    fun getLastInputLessonDirId(): String {
        return getString(KEY_LAST_INPUT_LESSON_DIR_ID, "")
    }

    /**
     * Stores the given id under the course key, read back by getLastInputCourseDirId.
     */
    fun storeLastInputCourseDirId(lessonDirId: String) {
        put(KEY_LAST_INPUT_COURSE_DIR_ID, lessonDirId)
    }

    fun getLastInputCourseDirId(): String {
        return getString(KEY_LAST_INPUT_COURSE_DIR_ID, "")
    }

    /**
     * An empty list deletes the key rather than storing an empty JSON array.
     */
    fun storeQuestionInfo(questionInfoList: List<QuestionInfo>) {
        if (questionInfoList.isEmpty()) {
            remove(QUESTION_INFO)
        } else {
            GsonUtils.toJson(questionInfoList).let {
                put(QUESTION_INFO, it)
            }
        }
    }

    fun getQuestionInfo(): List<QuestionInfo> {
        return try {
            GsonUtils.fromJson(
                getString(QUESTION_INFO),
                GsonUtils.getListType(QuestionInfo::class.java)
            )
        } catch (e: Exception) {
            // Any parse failure, including nothing stored, returns an empty list.
            emptyList()
        }
    }

}
