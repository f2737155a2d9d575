/*
 * Contract for a lesson-end view that exposes its root View, switches between loading, loaded and
 * failed states, and reports next taps and lesson-end info to a listener.
 */
package com.braronix.common.studylib.widget.endview

import android.view.View

import com.braronix.common.studylib.model.course.CourseLessonEndInfo

interface ILessonEndView {
    fun getView(): View?
    fun showLoading()
    fun hideLoading()
    fun setOnLessonEndViewListener(listener: OnLessonEndViewListener)
    fun showLoadingFail()

    interface OnLessonEndViewListener {
        fun onNext()
        fun onGetCourseLessonEndInfo(lessonEndInfo: CourseLessonEndInfo) {}
    }
}
