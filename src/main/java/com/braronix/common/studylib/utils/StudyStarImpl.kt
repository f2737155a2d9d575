/*
 * Keeps the learner's continuous-right and max-star counts in MMKV as one JSON record that pairs
 * history values with the current step's values. History can be staged in memory with
 * saveTempHistoryInfo, and the next saveCurrentStudyStar consumes it once; otherwise history comes
 * from the stored record or defaults to 0. saveHistoryInfo overwrites the record with history
 * only, and getStepStudyStarInfo reads it back.
 */
package com.braronix.common.studylib.utils

import com.blankj.utilcode.util.GsonUtils
import com.braronix.commonsdk.cache.MMKVUtil

object StudyStarImpl {
    private const val STUDY_STAT_INFO = "module_study_star_info"

    private const val KEY_STEP_STUDY_STAR_INFO = "KEY_STEP_STUDY_STAR_INFO"

    /**
     * Pending history from saveTempHistoryInfo; both values must be non-null to be used, and
     * saveCurrentStudyStar resets both after using them.
     */
    private var tempHistoryContinuousRight: Int? = null
    private var tempHistoryMaxRight: Int? = null

    fun saveTempHistoryInfo(
        tempHistoryContinuousRight: Int,
        tempHistoryMaxRight: Int
    ) {
        this.tempHistoryContinuousRight = tempHistoryContinuousRight
        this.tempHistoryMaxRight = tempHistoryMaxRight
    }

    /**
     * 保存当前步骤的历史连对记录和最大答题数
     * 返回 历史连对记录和最大答题数 + 本步骤的连对记录和最大答题数
     */
    fun saveCurrentStudyStar(
        stepStudyStarInfo: StepStudyStarInfo,
    ): StepStudyStarInfo {
        val currentContinuousRight = stepStudyStarInfo.currentContinuousRightCount
        val currentMaxStarCount = stepStudyStarInfo.currentMaxStarCount
        // Example: staged 3 and 5 with current counts 2 and 4 yields and stores (3, 5, 2, 4); a
        // later call without staging reuses the stored history.
        if (tempHistoryContinuousRight != null && tempHistoryMaxRight != null) {
            val resultInfo = StepStudyStarInfo(
                tempHistoryContinuousRight!!, tempHistoryMaxRight!!,
                currentContinuousRight, currentMaxStarCount
            )
            tempHistoryContinuousRight = null
            tempHistoryMaxRight = null
            MMKVUtil.getInstance().put(
                STUDY_STAT_INFO, KEY_STEP_STUDY_STAR_INFO, GsonUtils.toJson(resultInfo)
            )
            return resultInfo
        }
        val historyStarCountStr =
            MMKVUtil.getInstance().get(STUDY_STAT_INFO, KEY_STEP_STUDY_STAR_INFO, "")
        var studyStarInfo: StepStudyStarInfo? = null
        if (!historyStarCountStr.isNullOrEmpty()) {
            try {
                studyStarInfo =
                    GsonUtils.fromJson(historyStarCountStr, StepStudyStarInfo::class.java)
                // Only history is taken from the stored record, and its current counts are
                // replaced by this step's; a parse failure is printed and falls through to zeros.
                studyStarInfo?.let {
                    studyStarInfo = StepStudyStarInfo(
                        it.getHistoryContinuousRightCount(), it.getHistoryMaxStarCount(),
                        currentContinuousRight, currentMaxStarCount
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        if (studyStarInfo == null) {
            studyStarInfo = StepStudyStarInfo(
                0, 0,
                currentContinuousRight, currentMaxStarCount
            )
        }
        MMKVUtil.getInstance().put(
            STUDY_STAT_INFO, KEY_STEP_STUDY_STAR_INFO, GsonUtils.toJson(studyStarInfo)
        )
        return studyStarInfo!!
    }

    /**
     * 只保存历史记录和最大答题数
     */
    fun saveHistoryInfo(
        continuousRight: Int?,
        highestStar: Int?,
    ) {
        // Null arguments become 0, and the current counts are stored as 0, replacing any earlier
        // record.
        val studyStarInfo = StepStudyStarInfo(
            continuousRight ?: 0, highestStar ?: 0, 0, 0
        )
        val studyStarInfoStr = GsonUtils.toJson(studyStarInfo)
        MMKVUtil.getInstance().put(STUDY_STAT_INFO, KEY_STEP_STUDY_STAR_INFO, studyStarInfoStr)
    }

    /**
     * Removes every value in this module's MMKV group, not just the one key.
     */
    fun clear() {
        MMKVUtil.getInstance().clear(STUDY_STAT_INFO)
    }

    fun getStepStudyStarInfo(): StepStudyStarInfo {
        val historyStarCountStr =
            MMKVUtil.getInstance().get(STUDY_STAT_INFO, KEY_STEP_STUDY_STAR_INFO, "")
        var studyStarInfo: StepStudyStarInfo? = null
        if (!historyStarCountStr.isNullOrEmpty()) {
            try {
                studyStarInfo =
                    GsonUtils.fromJson(historyStarCountStr, StepStudyStarInfo::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // A missing or unparseable record yields StepStudyStarInfo.empty().
        return studyStarInfo ?: StepStudyStarInfo.empty()
    }
}
