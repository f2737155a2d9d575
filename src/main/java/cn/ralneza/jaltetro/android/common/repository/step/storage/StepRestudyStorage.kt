/*
 * Keeps one JSON-encoded RestudyInfo record and the last course type in a key-value store. Most
 * query methods also rewrite the record's flags or clear it while answering, so calling them twice
 * or in a different order changes later results. getData is the shared read path: empty or
 * malformed JSON reads as no record.
 */
package cn.ralneza.jaltetro.android.common.repository.step.storage

import android.text.format.DateUtils

import cn.ralneza.jaltetro.android.common.repository.basic.storage.BaseStandardStorage
import cn.ralneza.jaltetro.android.common.repository.step.course.LastCourseType
import cn.ralneza.jaltetro.android.common.repository.step.course.RestudyInfo

import com.blankj.utilcode.util.GsonUtils
import com.google.gson.JsonSyntaxException

/**
 * 课程重新学习信息本地存储
 */
object StepRestudyStorage : BaseStandardStorage() {

    override fun mmapId(): String = "StepRestudyStorageMmapId"

    override fun clean() {
        getKv().remove(DATA_KEY)
    }

    fun save(data: RestudyInfo) {
        getKv().put(DATA_KEY, GsonUtils.toJson(data))
    }

    fun getData(): RestudyInfo? {
        val jsonValue = getKv().getString(DATA_KEY)
        // Only an empty string returns early here; a null value goes on to the parse, and
        // malformed JSON is caught below as null.
        if (jsonValue?.isEmpty() == true) return null
        return try {
            GsonUtils.fromJson(jsonValue, RestudyInfo::class.java)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    fun getGameData(): String? {
        var gameData: String? = null
        // isContinueStudy also clears continueStudy, but clean() below drops the whole record
        // anyway, so game data is handed out at most once.
        if (this.isContinueStudy()) {
            val info = getData()
            gameData = info?.gameData
        }
        clean()
        return gameData
    }

    /**
     * 单元测验是否常见错误跳转
     */
    fun isAutoJumpStep(): Boolean {
        val info = getData()
        if (info?.autoJumpStep == true) {
            // Turns both dialog flags off and continueStudy on, so the next isContinueStudy call
            // returns true once.
            save(info.copy(skipLinkDialog = false, needShowDialog = false, continueStudy = true))
        }
        return info?.autoJumpStep == true
    }

    /**
     * 单元测验后点击弹窗“继续学习”，是否需要跳转画笔或者跟随跳转
     */
    fun isContinueStudy(): Boolean {
        val info = getData()
        if (info?.continueStudy == true) {
            // Consumes the flag, so the next call returns false unless something saves it as true
            // again.
            save(info.copy(continueStudy = false))
        }
        return info?.continueStudy == true
    }

    /**
     * 是否需要跳过链接跳转弹窗
     */
    fun isNeedSkipLinkDialog(): Boolean {
        val info = getData()
        return info?.skipLinkDialog == true
    }

    /**
     * 取消弹窗，清空学习信息
     */
    fun cancelShowDialog() {
        clean()
    }

    /**
     * 每日首次进入步骤判断是否需要点击弹窗提示
     */
    fun isNeedShowDialog(): Boolean {
        // Map and week link courses never get the dialog, and returning here leaves the stored
        // record as it is.
        if (getLastCourseType() == LastCourseType.MAP_LINK || getLastCourseType() == LastCourseType.WEEK_LINK) return false
        val info = getData()
        val timeMills = info?.timeMills ?: 0L
        // With no record the time is 0, which is never today, so the record is cleaned and false
        // is returned.
        val today = DateUtils.isToday(timeMills)
        val isNeedShowDialog = info?.needShowDialog == true && today
        if (isNeedShowDialog) {
            info?.copy(autoJumpStep = false, skipLinkDialog = true, needShowDialog = true)?.let {
                save(it)
            }
        } else {
            // A stale record, or one with needShowDialog off, is dropped, so later queries see no
            // record.
            clean()
        }
        return isNeedShowDialog
    }

    fun setLastCourseType(type: LastCourseType) {
        getKv().put(LAST_COURSE_TYPE_KEY, type.toString())
    }

    fun getLastCourseType(): LastCourseType? {
        val lastCourseTypeValue = getKv().getString(LAST_COURSE_TYPE_KEY)
        return try {
            // A stored name that matches no LastCourseType constant gives null.
            LastCourseType.valueOf(lastCourseTypeValue!!)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * 每天首次进入课程且有上次课程信息时，弹窗提示重新学习
     */
    private const val DATA_KEY = "RestudyStoreKey"
    private const val MMAP_ID = "StepRestudyStorageMmapId"
    private const val LAST_COURSE_TYPE_KEY = "LastCourseTypeKey"
}
