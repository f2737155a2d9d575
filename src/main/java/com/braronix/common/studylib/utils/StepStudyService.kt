/*
 * Declares the contract for per-lesson study bookkeeping: keys set by init, cached study records
 * and their uploads, start and end info, live scores, and moves within the lesson's parent and
 * child steps. Implementations keep state between calls, so init comes before the rest.
 */
package com.braronix.common.studylib.utils

import cn.ralneza.jaltetro.android.common.repository.step.course.CourseStepStorageBean
import com.braronix.common.studylib.model.EndInfo
import com.braronix.common.studylib.model.StartInfo
import com.braronix.common.studylib.model.course.CourseLessonEndInfo
import com.braronix.common.studylib.mvp.model.entity.DownloadScoreInfo
import com.braronix.step_data_service.common.mvp.model.entity.UploadAggrInfo
import io.reactivex.Observable

interface StepStudyService {
    /***
     * 开始的时候执行
     */
    fun init(classKey: String?, lessonKey: String?)

    /***
     * 设置学习数据
     * 结束时候就不用执行了
     */
    fun setStudyInfo(studyData: ArrayList<UploadAggrInfo>)

    /***
     * 激活后台跳
     */
    fun uploadStudyInfo()

    /***
     * 结束时候上传的数据
     */
    fun uploadEndStudy(): Observable<DownloadScoreInfo>

    /**
     * Declared nullable; StepStudyImpl narrows it to a non-null Observable.
     */
    fun getCourseLessonEnd(): Observable<CourseLessonEndInfo>?

    /**
     * 删除学习数据
     */
    fun remove()

    /**
     * 清空所有数据
     */
    fun clear()

    fun setStartInfo(startInfo: StartInfo?)

    fun getStartInfo(): StartInfo?

    fun setEndInfo(endInfo: EndInfo?)

    fun getEndInfo(): EndInfo?

    /***
     * 这个分数是实时的
     */
    fun setScore(stepType: Int, currentScore: Int, totalScore: Int)

    fun getCurrentScore(): Int

    fun getTotalScore(step: Int): Int

    /**
     * By default every step reports as top-level; StepStudyImpl overrides this with a parentStep
     * check.
     */
    fun isChildStep(step: Int): Boolean {
        return false
    }

    fun isFirstChildStep(step: Int): Boolean

    fun isEndChildStep(step: Int): Boolean

    /**
     * Returns the child that follows step within its group.
     */
    fun getNextChildStep(step: Int): Int

    fun getChildList(step: Int): ArrayList<Int>

    fun getChildStepList(step: Int): ArrayList<CourseStepStorageBean>

    /**
     * Gives the position of the top-level entry that holds step, either as itself or as one of its
     * children.
     */
    fun getStepLinkIndex(step: Int): Int

    fun getStepSize(): Int

    fun getNextChildExtra(step: Int): String?

    /***
     * 获取父数据。
     * 小题目返回大题目的类型
     * 大题目返回自身
     */
    fun getGroupStep(step: Int): Int
}
