/*
 * Holds a course's nullable, mutable display flags and end-of-stage slot settings; isShowProperty
 * reads the numeric showProperty flag as a boolean.
 */
package com.braronix.common.studylib.model.course

import com.braronix.common.studylib.model.step.StepEndInfo

/**
 * 课程配置
 */
data class CourseConfigBean(
    var showContinue: Int? = null,

    var showProperty: Int? = null,

    var propertyInfo: CoursePropertyInfo? = null,
    //果实大战运营位
    var questionEnd: CourseQuestionEndInfo? = null,
    //课程结束运营位
    var lessonEnd: CourseConfigLessonEndInfo? = null,
    //玩配置结束关卡后的运营位
    var awardEnd: CourseAwardEndInfo? = null,
    //当前课程的视频入库打卡后的跳转关卡数据结构
    var stepEnd: StepEndInfo? = null,
    //当前课程的哇曦老师灰度开关
    var courseNpcGray: Int? = null,
) {

    companion object {

        const val SHOW_PROPERTY = 1
    }

    /**
     * True only when showProperty is 1; null or any other value yields false.
     */
    fun isShowProperty(): Boolean {
        return showProperty == SHOW_PROPERTY
    }
}
