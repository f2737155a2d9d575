package com.braronix.library_component_study.manager

import com.braronix.common.studylib.model.ReadInfo
import com.braronix.library_component_study.service.OnViewListener

/**
 * The reading passage shown above a question (AbstractQuestionView's layout_read_title).
 */
interface ITitleReadView : IView<ReadInfo> {
    fun setViewListener(viewListener: OnViewListener)

    fun stopVoice()
}
