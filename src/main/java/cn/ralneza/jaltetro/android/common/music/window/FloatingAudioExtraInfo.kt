package cn.ralneza.jaltetro.android.common.music.window

/**
 * 音频悬浮窗的附加信息：播放服务类、点击封面与播放出错时的处理
 */
open class FloatingAudioExtraInfo(
    val audioServiceClz: Class<*>,
    var clickAction: ((albumId: Int?, hubId: Int?, audioId: Int?) -> Unit)? = null,
    var errorAction: (() -> Boolean)? = null
) : BaseWindowExtraInfo()
