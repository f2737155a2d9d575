package cn.ralneza.jaltetro.android.common.repository.data.info.course.study.bean

import cn.ralneza.jaltetro.android.common.repository.data.info.course.study.CourseLessonStepBase

/**
 * The header of a lesson's step list.
 */
data class FeatureCourseLinkTopBean(
    val coverImageUrl: String? = null,
    val name: String = "",
    val readBgColor: String? = null,
    val wordNumber: String? = null,
    val subtitle: String? = null,
    val studyHopes: ArrayList<String>? = null,
    val stepLayout: Int = 0
) : CourseLessonStepBase()
