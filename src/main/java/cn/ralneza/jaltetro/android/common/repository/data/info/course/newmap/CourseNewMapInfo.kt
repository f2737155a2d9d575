/*
 * Holds one course map's layout heights, background elements, schedules, current lesson and class
 * identifiers, all as nullable values.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.newmap

import cn.ralneza.jaltetro.android.common.repository.data.info.course.CourseEntranceListInfo

/**
 * Only currentId has no default, so every construction must pass it, even as null; entranceList
 * and userAsset are var and can be set afterwards.
 */
data class CourseNewMapInfo(
    val safeAreaHeight: Int? = null,
    val standardHeight: Int? = null,
    val elementItems: List<NewMapBgItem>? = null,
    val scheduleListY: Int? = null,
    val schedules: List<NewMapSchedule>? = null,
    val currentLearnItem: NewMapCurrentLearnItemInfo? = null,
    val currentId: String?, // 当前进度下课id
    val scheduleStatus: String? = null,
    val teacherId: String? = null,
    val teacherName: String? = null,
    val classId: String? = null,
    val courseKey: String? = null,
    val segmentId: Int? = null,
    // 在线地图功能入口
    var entranceList: List<CourseEntranceListInfo>? = null,
    // 资产
    var userAsset: CourseNewMapAssetInfo? = null
)
