/*
 * Mutable holder of optional button extras, every field defaulting to null.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.study

data class CourseButtonExtendInfo(var guideCartoon: String?=null,var guideCartoonKey: String?=null,var playType:Int?=null,var tagImage: String?=null)
