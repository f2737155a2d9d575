/*
 * Declares a content view bound to QuestionInfo. Only the listener setter is abstract; setting
 * answer data, showing the result and stopping voice all default to doing nothing.
 */
package com.braronix.library_component_study.manager

import com.braronix.common.studylib.model.AnswerInfo
import com.braronix.common.studylib.model.QuestionInfo
import com.braronix.library_component_study.service.OnContentViewListener

interface IQuestionContentView : IView<QuestionInfo> {
    fun setOnContentListener(onContentViewListener: OnContentViewListener?)

    /**
     * 设置作答内容
     */
    fun setAnswerData(data: AnswerInfo) {

    }

    fun showResult() {

    }


    /**
     * 停止播放
     */
    fun stopVoice(){

    }
}
