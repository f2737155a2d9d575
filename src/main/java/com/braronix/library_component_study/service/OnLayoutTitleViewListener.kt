package com.braronix.library_component_study.service

/**
 * description ：答题相关接口
 */
interface OnLayoutTitleViewListener :OnViewListener {

    /**
     * 题目音频播放完成
     */
    fun onTitleAudioEnd(){

    }


    /**
     * 标题颜色
     * @param color String
     */
    fun onTitleColor(color:String?)



}
