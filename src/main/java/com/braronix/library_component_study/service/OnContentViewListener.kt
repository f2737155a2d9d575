package com.braronix.library_component_study.service

import com.braronix.common.studylib.model.StudyInfo

/**
 * description ：答题相关接口
 */
interface OnContentViewListener :OnViewListener {

    /**
     * 改变答题状态
     * @param isComplete Boolean
     */
    fun onContentChange(isComplete:Boolean){}

    /**
     * 完成题目
     * @param studyInfo StudyInfo?
     */
    fun onContentCompleted(studyInfo: StudyInfo?){}



}
