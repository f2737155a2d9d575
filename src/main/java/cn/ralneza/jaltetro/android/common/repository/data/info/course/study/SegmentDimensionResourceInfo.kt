package cn.ralneza.jaltetro.android.common.repository.data.info.course.study

/**
 * 关于课节的校准维度时的资源的信息
 * @property videoAdaptType  校准接口返回， 0、选择题播放时视频比例适应手机屏幕宽度的改为100% 1、保持今天的高宽比例
 * @property screenVideo     校准接口返回， 校准的视频地址
 * @property screenVideoRepeat  校准接口返回， 该视频需要播放的次数
 */
data class SegmentDimensionResourceInfo(
    val videoAdaptType: Int?,
    val screenVideoRepeat: Int?,
    val screenVideo: String?,
    // 绘本视频类型：
    // 1-WebP（视频）
    // 2-Livp（视频）
    // 3-静态图（静图）
    var screenVideoStyle: Int? = 2,
)
