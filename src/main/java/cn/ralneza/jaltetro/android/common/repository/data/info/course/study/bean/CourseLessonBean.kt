/*
 * Carries the data for one course lesson as a mutable data class and exposes three display checks
 * for the UI. Every check first tests scheduleLessonType against the prepare value 1, which hides
 * that item whatever its content. Only the reading target and the word count then also depend on
 * their own fields.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.study.bean

import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseAfterReportTipsBean
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseButtonInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseEnergyStoneInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseLessonResourcesInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseLessonStepBase
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseLessonStepInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseNormalPopResourcesInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseReportPopupInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseStageTestGuideInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseTestEntrancePopupInfo
import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.MmsslPopInfo

/**
 * Every parameter has a default, so on the JVM a no-argument constructor also exists. Absent lists
 * and objects stay null, while the primitives fall back to 0, "" or "V".
 */
data class CourseLessonBean(
    // 模考预约弹窗
    var testPopupInfo: CourseTestEntrancePopupInfo? = null,

    // 课程底部按钮
    var bottomButtonInfo: List<CourseButtonInfo>? = null,

    var lessonStepInfo: List<CourseLessonStepBase>? = null,

    var reportPopupInfo: CourseReportPopupInfo? = null,

    var readyOfClassBean: CourseReadyOfClassBean? = null,
    var reportVideoBean: CourseReportVideoBean? = null,
    var mmsslPopInfo: MmsslPopInfo? = null,
    var baseUiInfo: CourseBaseUiInfo? = null,

    // 卡片式页面布局获取方式 H-左右布局；V-上下布局
    var layout: String = "V",
    // 是否允许赠送精力
    var allowOfferEnergy: Boolean = false,
    // 班级 ID
    var classId: Int = 0,
    // 课时 key
    var lessonKey: String? = null,
    var teacherId: Int = 0,
    // 该课程是新课程的课时id
    var segmentId: Int = 0,
    // 课时序号
    var eduLessonOrder: Int = 0,
    // 课程 key
    var courseKey: String? = null,
    var dimensionRes: CourseDimensionResBean? = null,
    var segmentDimensionRes: SegmentDimensionResBean? = null,
    var gotoLinkInfo: CourseLessonStepInfo? = null,

    // 学后感
    var afterReportReportTips: List<CourseAfterReportTipsBean>? = null,
    // 弹窗
    var popupList: List<CourseNormalPopResourcesInfo>? = null,
    var courseResources: CourseLessonResourcesInfo? = null,
    // 能量石获取入口
    var energyEntrance: CourseEnergyStoneInfo? = null,
    // 阶段测试引导
    var stageTestGuide: CourseStageTestGuideInfo? = null,
    // 阅读目标
    var studyHopes: ArrayList<String>? = null,
    var wordNum: Int = 0,
    var scheduleId: Int = 0,
    // UI展示所需
    // 课程名称
    var lessonName: String = "",
    // 角色名称
    var teacherName: String = "",

    // 语言
    var language: String? = null,

    // 备课课程类型
    var scheduleLessonType: Int = 0
) {

    /**
     * Only the prepare value 1 is compared in the checks below, so any other stored type counts as
     * a normal lesson.
     */
    companion object {
        // 0 正式课程
        private const val SCHEDULE_LESSON_TYPE_DEFAULT = 0
        // 1 备课课程
        private const val SCHEDULE_LESSON_TYPE_PREPARE = 1
    }

    /**
     * 是否展示头部文本
     */
    fun isShowTopText(): Boolean {
        // Any type other than 1 shows the text, including the default 0 and values that have no
        // named constant, such as 2.
        return scheduleLessonType != SCHEDULE_LESSON_TYPE_PREPARE
    }

    /**
     * 是否展示阅读目标
     */
    fun isShowReadTarget(): Boolean {
        // The prepare check runs first, so a prepare lesson hides its reading target even when
        // studyHopes has entries.
        if (scheduleLessonType == SCHEDULE_LESSON_TYPE_PREPARE) {
            return false
        }
        // isNullOrEmpty treats a null list and an empty list the same, so only a list such as
        // ["a"] returns true.
        return !studyHopes.isNullOrEmpty()
    }

    /**
     * 是否展示词数
     */
    fun isShowWordNum(): Boolean {
        // The word count is hidden for prepare lessons whatever wordNum holds.
        if (scheduleLessonType == SCHEDULE_LESSON_TYPE_PREPARE) {
            return false
        }
        // A wordNum of 0 or below hides the count. For example, type 0 with wordNum 350 returns
        // true, and type 0 with wordNum 0 returns false.
        return wordNum > 0
    }
}
