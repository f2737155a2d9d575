/*
 * Holds display and behaviour settings as mutable properties with defaults, most of them Int flags
 * matched against the companion constants. Two helper methods turn flags into Booleans, and
 * nothing in this class checks that a flag holds one of its constants.
 */
package com.braronix.common.studylib.model

import com.braronix.common.studylib.model.course.CourseAwardEndInfo
import com.braronix.common.studylib.model.course.CourseConfigLessonEndInfo
import com.braronix.common.studylib.model.course.CoursePropertyInfo
import com.braronix.common.studylib.model.course.CourseQuestionEndInfo
import com.braronix.common.studylib.model.step.CommentContent
import com.braronix.common.studylib.model.step.StepErrorQuestionRes
import com.braronix.step_data_service.common.model.step.RankRobotStrategyInfo
import com.braronix.step_data_service.common.mvp.model.entity.PropertyInfo

/**
 * Every constructor parameter has a default, so SettingInfo() builds a usable instance. The
 * generated equals, hashCode, copy and toString cover only these parameters.
 */
data class SettingInfo (
        var videoDnsPath: ArrayList<Any>? = null,
        var liveVideoPath: String? = null,
        var orientation: Int = 1,  //屏幕方向
        var openCamera: Int = 0, // 是否需要给视频打摄像头
        var pauseTimes: ArrayList<Int>? = null,
        var videoPauseInfo: ArrayList<VideoPauseData>? = null,
        var showProgress: Int = 0, //是否显示进度条
        var showStar: Int = 1, //是否显示星星
        var resultStyle: Int = 1, //控制是否显示题目
        var testKey: String? = null,
        var isReport: Int = 0,
        var praise: NativePraise? = null, //nativePraise
        var praiseCocos: String? = null, //CocoPraise
        var endCCBInfo: ArrayList<String>? = null, // ccb集合
        var commentStatus: Int = 0,
        var videoScaleType: Int = 0,
        var uiStyle: Int = 1, //课程题型样式
        var showPerishWrong: Int = 0,
        var showInspirationCollector: Int = 1,
        var showPkRank: Int = 0,
        /**
         * 是否需要上报截图
         */
        var uploadScreenshots: Boolean = false,
        /**
         * 背景音乐
         */
        var bgAudio: String? = null,
        var hasExhibitionHall: Int = 0,
        var tag: TagInfo? = null,
        var showComment: Int = 0,
        var commentContent: CommentContent? = null,    //视频评论内容
        var stepErrorQuestionRes: StepErrorQuestionRes? = null,
        var propertyInfo: CoursePropertyInfo? = null,
        var questionEnd: CourseQuestionEndInfo? = null,
        var configLessonEnd: CourseConfigLessonEndInfo? = null,
        var awardEnd: CourseAwardEndInfo? = null,
        var isHideProgressBarUnfinished: Int? = null,   // 是否需要隐藏进度条未完成的部分. 1:是, 0:不是
        var isEliminateWrongEnd:Boolean=false, // 是否启用题目消除动画。true：打开，默认false
        var property: List<PropertyInfo>? = null,
        var videoShowLock: Int = 1,
        var courseNpcGray: Int? = null

) {
    // Because it is declared in the body rather than the constructor, robotList is left out of
    // equals, hashCode and toString, and copy() leaves it null in the new instance.
    var robotList: List<RankRobotStrategyInfo>? = null   //配置随机机器人的ai

    // Only the exact value 1 returns true, so the default 0 or any other number means false.
    fun showPkRank(): Boolean {
        return showPkRank == 1
    }

    // The flag is nullable, and null never equals 1. So null (the default), 0 or 2 all give false,
    // and only 1 gives true.
    fun enableHideProgressBarUnfinished(): Boolean {
        return isHideProgressBarUnfinished == ENABLE_HIDE_PROGRESS_BAR_UNFINISHED
    }

    companion object {
        /**
         * hasExhibitionHall defaults to 0, which matches HIDE_EXHIBITION_HALL.
         */
        const val HIDE_EXHIBITION_HALL = 0
        const val SHOW_EXHIBITION_HALL = 1

        /**
         * 控制是否显示题目
         */
        const val RESULT_STYLE_HIDE = 1
        /**
         * resultStyle defaults to 1, which matches RESULT_STYLE_HIDE, not SHOW.
         */
        const val RESULT_STYLE_SHOW = 2

        const val PROGRESS_HIDE = 0
        const val PROGRESS_SHOW = 1

        const val STAR_HIDE = 0
        const val STAR_SHOW = 1

        const val HIDE_INSPIRATION_COLLECTOR = 0 //收集卡
        const val SHOW_INSPIRATION_COLLECTOR = 1 //收集卡

        const val HIDE_PERISH_WRONG = 0 //错题本
        const val SHOW_PERISH_WRONG = 1 //错题本

        /**
         * uiStyle defaults to 1, which matches UI_STYLE_DEFAULT.
         */
        const val UI_STYLE_DEFAULT = 1
        const val UI_STYLE_SENIOR = 2

        /**
         * videoScaleType defaults to 0, which matches VIDEO_SCALE_CENTER.
         */
        const val VIDEO_SCALE_CENTER = 0
        const val VIDEO_SCALE_FULL = 1
        const val VIDEO_SCALE_CENTER_FIRST = 2

        const val SHOW_VIDEO_COMMENT = 1 //视频评论开关
        const val HIDE_VIDEO_COMMENT = 0 //视频评论开关

        /**
         * This constant is private, so code outside the class tests the flag only through
         * enableHideProgressBarUnfinished().
         */
        private const val ENABLE_HIDE_PROGRESS_BAR_UNFINISHED = 1   // 启用隐藏进度条未完成的部分
    }
}
