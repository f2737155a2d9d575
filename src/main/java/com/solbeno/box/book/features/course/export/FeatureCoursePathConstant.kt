/*
 * Defines the guest-container route path by appending a segment to a private feature-course
 * prefix.
 */
package com.solbeno.box.book.features.course.export

object FeatureCoursePathConstant {

    private const val FEATURE_COURSE = "/boxFeatureCourse"

    /**
     * 游客模式 容器 拦截侧 UnityViewController 离线数据
     */
    const val FEATURE_GUEST_CONTAINER = "$FEATURE_COURSE/guestContainer"

}
