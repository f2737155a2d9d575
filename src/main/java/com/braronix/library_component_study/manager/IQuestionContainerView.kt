/*
 * Declares the container view that ViewManager builds for each question. Callers wire the question
 * and buried-point listeners, show the answer view, and query the error, next and scroll views.
 */
package com.braronix.library_component_study.manager

import android.view.View
import androidx.core.widget.NestedScrollView
import com.braronix.common.studylib.model.QuestionInfo
import com.braronix.common.studylib.model.StudyInfo
import com.braronix.library_component_study.service.OnBuriedPointListener
import com.braronix.library_component_study.service.OnQuestionListener

interface IQuestionContainerView : IView<QuestionInfo> {

    fun setOnQuestionListener(onQuestionListener: OnQuestionListener?)

    fun showAnswerView(studyInfo: StudyInfo?)

    fun getScrollView(): NestedScrollView? = null

    fun scrollAnswerTop() {

    }

    /**
     * This must be implemented, and entries in the list may themselves be null.
     */
    fun getErrorView(): List<View?>?

    fun showCompleteNext()

    fun getNextView(): View? = null

    fun startAnswer() {

    }

    fun stopVoice()

    fun setOnBuriedPointListener(onQuestionListener: OnBuriedPointListener?)
}
