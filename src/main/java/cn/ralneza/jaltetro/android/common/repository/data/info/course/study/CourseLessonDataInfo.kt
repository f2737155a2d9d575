/*
 * Holds the data for one course lesson in a single value object, grouping nested info objects such
 * as schedule, buttons, popups, resources and records. Every constructor parameter has a default,
 * so an instance can be built with no arguments and filled in later, since all properties except
 * popupList are var.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.study

import cn.ralneza.jaltetro.android.common.repository.step.course.CourseLessonPutOnRecordInfo

/**
 * Being a data class, equals, hashCode, toString and copy cover all constructor properties.
 * teacherId, classId and scheduleLessonType default to 0 instead of null, so an unset value reads
 * the same as a real 0. popupList is val, so it can only be set at construction or through copy.
 */
data class CourseLessonDataInfo(
    var courseKey           : String? = null,
    var courseVersion       : String? = null,
    var previewStepId       : Int?    = null,
    var teacherId           : Int  = 0,
    var classId             : Int  = 0,
    var teacherName         : String? = null,
    var courseName          : String? = null,
    var classScheduleItemInfoV2 : CourseClassScheduleInfo? = null,
    var buttonList                       : ArrayList <CourseButtonInfo >? = null,
    var reportCardPopup      : CourseReportPopupInfo? = null,
    var allowOfferEnergy      : Boolean? = false,
    var receiveRewardData     : MmsslPopInfo? = null,
    var floatingEntrance       : CourseListUnlockTipInfo? = null,
    var courseDimensionResource : CourseDimensionResourceInfo? = null,
    var segmentDimensionResource : SegmentDimensionResourceInfo? = null,
    val popupList              : List<CourseNormalPopResourcesInfo>? = null,
    var courseResources        : CourseLessonResourcesInfo? = null,
    var energyEntrance         : CourseEnergyStoneInfo? = null,
    var putOnRecords           : CourseLessonPutOnRecordInfo? = null,
    var stageTestGuide         : CourseStageTestGuideInfo? = null,
    var language: String? = null,
    var scheduleLessonType : Int = 0
) {
}
