package cn.ralneza.jaltetro.android.common.repository.data.info.course.study

/**
 * A class's schedule table; learnReadyDto holds the per-class settings.
 */
data class CourseScheduleTableInfo(
    val learnReadyDto: LearnReadyDto? = null
) {
    data class LearnReadyDto(
        val settingDtoList: List<SettingDto>? = null
    )

    data class SettingDto(
        var classKey: String? = null,
        val name: String? = null,
        val value: String? = null
    )
}
