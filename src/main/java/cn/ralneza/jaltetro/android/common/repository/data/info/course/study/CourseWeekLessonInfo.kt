/*
 * Holds one lesson of a weekly course schedule: its ids, unlock and finish state, cover and colour
 * settings, and nested step, test, button, resource, report and summary objects, plus the data for
 * the report, test-entrance and settlement popups. Everything except startTime is a var with a
 * default, so an instance can be built empty and filled in field by field.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.study

import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.bean.CourseSettlementBean

/**
 * Because every parameter has a default, a no-argument constructor exists. Equality and copy cover
 * all fields, nested lists included. isFinish left null is distinct from its coded states 0 to 3.
 */
data class CourseWeekLessonInfo(

    // 课程ID
    var scheduleId:Int = 0,
    // 课程ID
    var lessonId: Long? = null,
    // 作品编号
    var lessonKey: String? = null,
    // 课表版本号
    var lessonVersion: String? = null,
    // 作品名称
    var lessonName: String? = null,
    // 是否显示小圆点
    var showStar:Boolean = true,
    // 当前时间课是否已被解锁，true：已解锁，false：未解锁
    var isUnlock: Boolean = false,
    // 是否完课，0：未完课，1：已完课，2：未上课。状态3：课中
    var isFinish: Int? = null,


    // 是否允许考试和学习，0：不允许，1：允许
    var isAllowStudy: Int =  IS_ALLOW_STUDY_YES,

    // 作品封面
    var coverImageUrl: String? = null,

    /**
     * 开始时间（毫秒）
     */
    val startTime: Long? = null,

    // 背景强调色
    var bgAccentColour: String? = null,
    // 背景高亮色
    var bgHighlightColour: String? = null,

    // 本周课程未学习第一节课课程默认锁图标url
    var lockDefaultImage: String? = null,

    // 课时步骤列表
    var stepList: ArrayList<CourseLessonStepInfo>? = null,

    // 课程测试
    var testInfo: CourseWeekLessonTestInfo? = null,

    // 课程按钮
    var buttonList: ArrayList<CourseWeekButtonInfo>? = null,

    // 课程资源
    var lessonResource: CourseWeekLessonResourceInfo? = null,

    // 课程学习报告
    var studyReport: CourseWeekLessonStudyReportInfo? = null,

    // 本课总览
    var lessonSummary: CourseWeekLessonSummaryInfo?= null,

// ****************************结算相关start******************************
    var reportPopupInfo: CourseReportPopupInfo? = null,
    var testPopupInfo: CourseTestEntrancePopupInfo? = null,
    var settlementPopupInfo: CourseSettlementBean? = null
// ****************************结算相关end************************************
) {
    /**
     * The isAllowStudy default is IS_ALLOW_STUDY_YES (1), so a lesson built without that value
     * permits study and tests.
     */
    companion object {
        /**
         * 学习月卡上课锁UI 0：上锁
         */
        const val LOCK_ICON_TYPE_LOCK = 0

        /**
         * 学习月卡上课锁UI 1：展开
         */
        const val LOCK_ICON_TYPE_UNLOCK = 1

        /**
         * 学习月卡上课锁UI 2：正在上课
         */
        const val LOCK_ICON_TYPE_CURRENT = 2

        /**
         * isAllowStudy 允许学习和考试
         */
        const val IS_ALLOW_STUDY_YES = 1

        /**
         * isAllowStudy 不允许学习和考试
         */
        const val IS_ALLOW_STUDY_NO = 0
    }
}
