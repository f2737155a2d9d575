/*
 * Bundles the course plan data: subject tabs, status tabs, course cards, apply-course cards,
 * status titles and extra sections, each defaulting to null.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.plan

/**
 * subjectCourseStatusMap is looked up first by subject code, then by course status, to reach a
 * title.
 */
data class CoursePlanDataInfo(
    val subjectTabList: List<CoursePlanTabInfo>? = null, // 学科tab 信息
    val courseStatusTabList: List<CoursePlanStatusInfo>? = null, // 课程状态信息
    val courseCardList: List<CoursePlanCardInfo>? = null, // 课程卡片组
    val applyCourseCardInfoList: List<CoursePlanApplyInfo>? = null, // 申请课卡片数据
    val subjectCourseStatusMap: Map<Int, Map<Int, CoursePlanClassifyTitle>>? = null, // 学科-课程分类  -》 标题
    val newCourseCount: Int? = null, // 新课数量
    val todayPlanData: TodayPlanInfo? = null,
    val encourageGray: CoursePlanEncourageGrayInfo? = null,
    val extendBar: CoursePlanExtendBarInfo? = null
)
