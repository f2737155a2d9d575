package com.braronix.library_component_study.service

import com.braronix.common.studylib.model.StudyInfo

/**
 * description ：答题相关接口
 */
interface OnQuestionListener :OnViewListener{

    /**
     * 完成题目
     * @param studyInfo StudyInfo
     */
    fun onQuestionComplete(studyInfo: StudyInfo?)

    /**
     * 所有题目完成
     */
    fun onQuestionOver()

    /**
     * 暂停视频播放
     */
    fun onBoardPauseVideo()

    /**
     * 展示wordui
     * @param correct Int
     * @param score Int
     */
    fun onShowPraiseView(correct:Int=1,score:Int)

    /**
     * 设置播放Seek时间
     * @param time Float
     */
    fun onVideoSeekTime(time:Float,autoPlay:Boolean)

}
