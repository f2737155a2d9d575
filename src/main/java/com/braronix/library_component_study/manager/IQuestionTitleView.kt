package com.braronix.library_component_study.manager

import com.braronix.common.studylib.model.TitleInfo
import com.braronix.library_component_study.service.OnLayoutTitleViewListener

/**
 * The title part of a question (the question text and its read-aloud audio). The listener setter
 * is required; the voice controls default to doing nothing.
 */
interface IQuestionTitleView : IView<TitleInfo> {
    fun setOnTitleViewListener(onLayoutTitleViewListener: OnLayoutTitleViewListener)

    fun startVoice() {
    }

    fun stopVoice() {
    }
}
