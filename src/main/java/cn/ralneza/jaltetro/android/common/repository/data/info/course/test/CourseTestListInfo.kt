package cn.ralneza.jaltetro.android.common.repository.data.info.course.test

/**
 * 测试信息
 */
data class CourseTestListInfo(
    val testBackgrounds: List<String>? = null,

    val testBackgroundsUrls: List<String>? = null,

    val testList: List<CourseTestItemInfo>? = null,

    val testBgInfo: CourseTestBgInfo? = null,

    val layout: Int? = null
) {
    // 无背景信息，或竖屏下缺少头图时，背景资源视为无效
    fun isBgResourceInValid(): Boolean = testBgInfo == null || (testBgInfo?.header.isNullOrBlank() && !isScreenLandscape())


    // layout 为 1 表示横屏
    fun isScreenLandscape(): Boolean = layout == 1
}
