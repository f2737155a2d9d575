/*
 * Describes one segment of a map directory with its identity, names, images, lesson counts,
 * status, route target and background music, all nullable.
 */
package cn.ralneza.jaltetro.android.common.repository.data.info.course.newmap

/**
 * Every field defaults to null, so lesson counts may be absent rather than zero.
 */
data class NewMapDirSegment(
    val coverImage: String? = null,
    val finishLessonCount: Int? = null, // 已结束课程数
    val router: String? = null, // 点击跳转
    val segmentDescription: String? = null, // 段描述
    val segmentId: Int? = null, // 段id
    val segmentKey: String? = null, // 段key
    val segmentName: String? = null, // 段名字
    val segmentOrderDes: String? = null,
    val selectedImage: String? = null,
    val status: String? = null, // 状态
    val tipType: Int? = null,
    val totalLessonCount: Int? = null, // 课程总数
    val mapBgm: String? = null, // 资源bgm
    val guideBoardImage: String? = null,
)
