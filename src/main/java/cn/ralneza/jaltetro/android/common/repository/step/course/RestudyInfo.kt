package cn.ralneza.jaltetro.android.common.repository.step.course

/**
 * @param timeMills 时间
 *
 * @param needShowDialog 是否需要展示拦截弹框
 * @param autoJumpStep 是否直接立即跳转到重学的步骤
 *
 */
data class RestudyInfo(
    val stepType: Int,
    val timeMills: Long,
    val classKey: String?,
    val lessonKey: String?,
    val needShowDialog: Boolean = true,
    val skipLinkDialog: Boolean = false,
    val autoJumpStep: Boolean = false,
    val continueStudy: Boolean = false,
    val videoData: VideoData? = null,
    val gameData: String? = null,
)
