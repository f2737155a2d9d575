package com.braronix.library_component_study.service

import com.braronix.common.studylib.model.AnswerInfo
import com.braronix.common.studylib.model.StudyInfo

/**
 * description ：答题相关接口
 */
interface OnAnswerListener :OnViewListener {

    /**
     * 改变答题状态
     * @param isComplete Boolean
     */
    fun onChangeAnswer(isComplete:Boolean){}

    /**
     * 完成题目
     * @param studyInfo StudyInfo?
     */
    fun onCompleted(studyInfo: StudyInfo?){}

    /**
     * 选择类型
     * @param data AnswerInfo
     */
    fun onSelectAnswer( data: AnswerInfo){}
}
