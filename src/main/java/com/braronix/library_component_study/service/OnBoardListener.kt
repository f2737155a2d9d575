/*
 * Declares the callbacks a study board uses to reach its host: navigation (next, back, skip),
 * result reporting (commit, rank, step score), video and audio control, screenshot upload and
 * analytics hooks. Nearly every method has a default that returns a neutral value or does nothing,
 * so an implementer only has to supply getSettingInfo, uploadScreenshots and
 * onQuestionScreenshotPath. The two data-reporting defaults, onCommit and onUpdateRank, only log
 * the StudyInfo they receive.
 */
package com.braronix.library_component_study.service

import android.view.View
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.LogUtils
import com.daimajia.androidanimations.library.YoYo
import com.braronix.common.studylib.model.BoardInfo
import com.braronix.common.studylib.model.SettingInfo
import com.braronix.common.studylib.model.StudyInfo
import org.json.JSONObject

/**
 * description ：向容器提供API
 */
interface OnBoardListener {


    /**
     * 获取topPadding
     * @return Int
     */
    fun getTopPadding():Int{
        // Zero means no extra top offset unless the host overrides this.
        return 0
    }
    /**
     * 下一页
     */
    fun next() {

    }

    /**
     * 本次答题正确个数
     * @return Int
     */
    fun getCorrectCount():Int{return 0}
    /**
     * 获取进场动画
     * @return
     */
    fun getInAnimator(): YoYo.AnimationComposer? {
        // Null means no entrance animation is supplied, so callers must null-check the result
        // before using it.
        return null
    }

    /**
     * 获取出场动画
     * @return
     */
    fun getOutAnimator(): YoYo.AnimationComposer? {
        // Null likewise means no exit animation.
        return null
    }

    /**
     * 下载错题本按钮
     * @return
     */
    fun getInPerishWrong():Boolean{
        // Defaults to false, so the flag stays off unless a host overrides it.
        return false
    }

    /**
     * 提交数据
     * @param data StudyInfo?
     */
    fun onCommit(data: StudyInfo?) {
        // The default only logs the submitted data at error level; nothing is stored or sent
        // unless an implementer overrides this.
        LogUtils.e(data)
    }

    /**
     * 跳过test
     */
    fun onSkip(data: StudyInfo?) {

    }

    /**
     * 回退点击
     */
    fun onBackAction() {

    }

    /**
     * 没有返回提示
     */
    fun onBackActionNoTip() {

    }


    /**
     * 显示上一页按钮
     */
    fun showBackIcon():Boolean {
        // The back icon stays hidden unless the host returns true.
        return false
    }


    /**
     * 显示答题板背景
     * @return Boolean
     */
    fun showBoardBg():Boolean{return true}

    /**
     * 获取设置信息
     * @return SettingInfo
     */
    fun getSettingInfo(): SettingInfo


    /**
     * 暂停视频播放
     */
    fun onBoardPauseVideo(){}

    /**
     * 所有题目完成时
     */
    fun onEveryQuestionComplete(data:StudyInfo?){}

    /**
     * 视频SeekTime
     */
    fun onVideoSeekTime(time:Float,autoPlay:Boolean){}


    /**
     * 更新答题进阶条
     * @param data StudyInfo?
     */
    fun onUpdateRank(data: StudyInfo?){
        // Same logging-only default as onCommit.
        LogUtils.e(data)
    }
    /**
     * 当前答题信息
     */
    fun nextQuestionPoint(studyInfo: StudyInfo?){

    }


    /**
     * 上传图片结果
     * @param path String
     */
    fun uploadScreenshots(
        stepId:Int=0,path:String?,questionId:Int,subQuestionId:Int=-1,bgImage:String?=null,bgColor:String?=null,correct:Int=0,studyDataId:String?=null,parentPageId:String?=null
    )
    /**
     * 上传题目截图地址
     */
    fun onQuestionScreenshotPath(stepId:Int,pathData:String)

    fun onBoardContainerHide(){}


    /**
     * 分析视频播放时间
     */
    fun analysisVideoPlayPoint(boardInfo:BoardInfo? ){

    }

    /**
     * 分析视频全屏时间
     */
    fun analysisVideoFullscreenPoint(boardInfo:BoardInfo? ){

    }

    /**
     * 分析音频播放时间
     */
    fun analysisAudioPlayPoint(boardInfo:BoardInfo? ){

    }

    /**
     * 获取生命周期
     * @return Lifecycle?
     */
    fun getViewLifecycle():Lifecycle?{return null}

    /**
     * 设置子页面返回按钮
     * @param show Boolean
     */
    fun showBackView(show:Boolean){}


    /**
     * 错题单个问题跳过
     */
    fun onQuestionSkip(){}

    /**
     * The default ignores the step score and total score.
     */
    fun onCommitStepScore(studyInfo: StudyInfo?,score: Int,totalScore: Int){}

    /**
     * Unlike OnBuriedPointListener.appClickPoint, this variant also takes the board's BoardInfo
     * and gives jsonObject no default, so callers must pass it, even as null.
     */
    fun appClickPoint(view: View,elementName: String?,boardInfo:BoardInfo?,jsonObject:JSONObject?){}

    fun onBoardHide(){}
}
