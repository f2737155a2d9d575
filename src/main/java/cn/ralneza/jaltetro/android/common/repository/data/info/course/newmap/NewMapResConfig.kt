package cn.ralneza.jaltetro.android.common.repository.data.info.course.newmap

/**
 * 资源模块
 */
data class NewMapResConfig(
    var resList: List<NewMapResInfo>? = null,
    val resType: String? = null, // 资源类型
    val loop: Boolean? = null // 是否需要循环播放
)
