package com.braronix.library_component_study.service

import android.view.View
import org.json.JSONObject

/**
 * description ：用户行为分析埋点
 */
interface OnBuriedPointListener {


    /**
     * App点击事件埋点
     * appClick
     */
    fun appClickPoint(view:View,elementName:String?,jsonObject:JSONObject?=null){

    }

    /**
     * 分析视频播放时间
     */
    fun analysisVideoPlayPoint( )

    /**
     * 分析视频全屏时间
     */
    fun analysisVideoFullscreenPoint( )

    /**
     * 分析音频播放时间
     */
    fun analysisAudioPlayPoint( )

}
