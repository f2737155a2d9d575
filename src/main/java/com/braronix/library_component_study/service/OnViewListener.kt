package com.braronix.library_component_study.service

import androidx.lifecycle.Lifecycle
import com.braronix.common.studylib.model.TemplateInfo

/**
 * description ：视图相关接口
 */
 interface OnViewListener {

    /**
     * 获取父容器生命周期
     * @return Lifecycle?
     */
    fun getViewLifecycle():Lifecycle?{
        // Null unless overridden, so callers must check before observing it.
        return null
    }

     /**
     * 当前模板
     * @return TemplateInfo?
     */
    fun getTemplate():TemplateInfo?{
        // Also null unless overridden.
        return null
    }

    /**
     * 播放音频结束
     */
    fun onVoiceEnd(){

    }

    /**
     * 播放语音
     */
    fun onPlayVoice(){

    }

    /**
     * 设置子页面返回按钮
     * @param show Boolean
     */
    fun showBackView(show:Boolean){}
}
