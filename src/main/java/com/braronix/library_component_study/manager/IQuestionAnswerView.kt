/*
 * Declares an answer view bound to QuestionInfo. Among its own members, only setOnAnswerListener
 * lacks a body; every other member does nothing or returns a fixed value unless overridden.
 */
package com.braronix.library_component_study.manager

import com.braronix.common.studylib.model.QuestionInfo
import com.braronix.library_component_study.service.OnAnswerListener

interface IQuestionAnswerView : IView<QuestionInfo> {
    fun setOnAnswerListener(onAnswerListener: OnAnswerListener)

    fun getOnAnswerListener(): OnAnswerListener? = null

    fun showResult() {

    }



    /**
     * 组题播放音频
     */
    fun startPlayVoice() {

    }

    fun stopVoice() {

    }

    fun onPause() {

    }

    fun onPlay() {

    }

    /**
     * 返回最终结果
     * @return 最终结果 1代表正确，0代表错误
     */
    fun correct():Int{
        // The default reports correct, so an implementer that never overrides this always counts
        // as right.
        return 1
    }

    /**
     * 返回错误项（结果）
     * @return 结果id集合
     */
    fun getResultIds():ArrayList<Int>?{
        return null
    }

    /**
     * 是否组题完成
     */
    fun isCompleted(): Boolean {
        return false
    }

}
