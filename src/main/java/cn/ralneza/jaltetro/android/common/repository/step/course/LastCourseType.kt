/*
 * Names four kinds of last course; declaration order fixes each ordinal.
 */
package cn.ralneza.jaltetro.android.common.repository.step.course

enum class LastCourseType {
    /**
     * 普通课程
     */
    NORMAL,
    /**
     * 新六层结构
     */
    NEW_L6,

    MAP_LINK,
    /**
     * 周链接
     */
    WEEK_LINK
}
