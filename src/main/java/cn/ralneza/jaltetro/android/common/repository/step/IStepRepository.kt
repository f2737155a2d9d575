/*
 * Contract for fetching course pre-download lesson data and the Unity step gray config as RxJava
 * Observables.
 */
package cn.ralneza.jaltetro.android.common.repository.step

import cn.ralneza.jaltetro.android.common.repository.step.course.CoursePreDownloadInfo
import cn.ralneza.jaltetro.android.common.repository.step.course.StepUnitySupportGrayConfig

import io.reactivex.Observable

interface IStepRepository {
    /**
     * lessonKeys defaults to null here, and implementations take this default.
     */
    fun getCoursePreDownloadLessonData(
        classKey: String,
        lessonKey: String,
        lessonKeys: String? = null
    ):Observable<CoursePreDownloadInfo>

    fun getStepUnitySupportGreyConfig(): Observable<StepUnitySupportGrayConfig>
}
