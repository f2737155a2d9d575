/*
 * Holds one course-plan card's data and exposes its colour fields only through getters that check
 * each value against a hex colour pattern. A getter falls back to a fixed default colour when its
 * value is missing or malformed. The raw colour strings are private, so callers can only read them
 * through getBgColor, titleTextColor, mainColor and getTopLeftLabelFontColor. The nested label and
 * base-data classes offer isSame for field-by-field comparison.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.plan

import android.text.TextUtils
import java.util.regex.Pattern

/**
 * 我的课程数据
 */
data class CoursePlanCardInfo(
    val cardLabel: String? = null, //卡片标签
    val subjectType: Int? = null, //科目类型
    val courseStatus: Int? = null, //课程状态
    val userCourseId: Long? = null, //用户课程id
    val courseStatusDesc: String? = null, //课程状态描述
    val subjectTypeDesc: String? = null, //科目类型描述
    val segmentName: String? = null, //课程学段描述
    val courseType: Int? = null, //课程类型
    val courseTypeIcon: String? = null, //课程类型icon
    val courseLabelUrl: String? = null, //课程标签 角标
    val courseKey: String? = null, //课程key
    val courseName: String? = null, //课程名称
    val courseId: Long? = null, //课程id
    val teacherId: Long? = null, //授课老师id
    val teacherProfileUrl: String? = null, //授课老师头像
    val classKey: String? = null, //班级key
    private val bgColor: String? = null, //卡片背景颜色值
    private val cardMainColor: String? = null, //卡片主色
    private val labelFontColor: String? = null, //标签文字颜色
    private val topLeftLabelFontColor: String? = null, //左上角标签文字颜色
    val startNotify: String? = null, //开启通知提示
    var startNotifySettingTip: String? = null, //前往设置提示语
    val notifySettingRoute: String? = null, //通知设置路由
    val isAddTeacher: Boolean? = null,//是否加老师
    val addTeacherUrl: String? = null,//加老师地址
    var addTeacherText: String? = null,//加老师按钮文案
    var addTeacherEntranceTip: String? = null,//加老师入口文案
    var courseFinishedIcon: String? = null,//课程结课icon
    val courseServiceList: List<CoursePlanService>? = null,//课程服务列表
    val waitActivateCardInfo: CoursePlanWaitActivateCardInfo? = null,//未激活卡片信息
    val courseCardBaseData: CourseCardBaseData? = null,//卡片基础数据
    val cardLabelList: List<CourseTitleData>? = null,//卡片标签列表
) {
    // 颜色值不合法时使用默认颜色
    fun getBgColor(): String {
        // The non-null assertion relies on isCorrentColor returning false for null or empty input,
        // so the fallback is used in those cases.
        return if (isCorrentColor(bgColor)) bgColor!! else "#FCF8E8"
    }
    val titleTextColor: String
        get() {
            return if (isCorrentColor(labelFontColor)) labelFontColor!! else "#544300"
        }
    val mainColor: String
        get() {
            return if (isCorrentColor(cardMainColor)) cardMainColor!! else "#F7C600"
        }

    fun getTopLeftLabelFontColor(): String {
        return if (isCorrentColor(topLeftLabelFontColor)) topLeftLabelFontColor!! else "#404040"
    }
    data class CourseTitleData(
        val labelContent: String? = null,
        val labelEffectType: Int? = null
    ) {
        /**
         * Two labels match only when both the text and the effect type are equal, and two nulls
         * count as equal.
         */
        fun isSame(info: CourseTitleData): Boolean {
            return labelContent == info.labelContent &&
                    labelEffectType == info.labelEffectType
        }
    }
    fun isCorrentColor(value: String?): Boolean {
        if (TextUtils.isEmpty(value)) return false
        // Accepts "#" or "0x" followed by exactly 3, 6 or 8 hex digits in either case. For
        // example, "#FFF" and "0xFF112233" match, while "#FFFF" and "FFF" fall back to the
        // default. The pattern is recompiled on every call.
        val pattern = Pattern.compile("^(#|0x)([a-fA-F0-9]{3}|[a-fA-F0-9]{6}|[a-fA-F0-9]{8})\$")
        // The assertion holds because TextUtils.isEmpty has already returned true for null.
        val matcher = pattern.matcher(value!!)
        return matcher.matches()
    }
    data class CourseCardBaseData(
        val courseName: String? = null,
        val courseImage: String? = null,
        val route: String? = null
    ) {
        /**
         * Cards match only when name, image and route are all equal.
         */
        fun isSame(info: CourseCardBaseData): Boolean {
            return courseName == info.courseName &&
                    courseImage == info.courseImage &&
                    route == info.route
        }
    }
}
