package cn.ralneza.jaltetro.android.common.video.listener

import cn.ralneza.android.core.videoplayer.core.error.ErrorInfo

/**
 * 视频播放器的监听接口
 *
 */
interface VideoPlayerListener {

    /**
     * 播放器第一次播放
     */
    fun onPlayerStartFirst() {}

    /**
     * 播放器播放信息已初始化完毕
     */
    fun onPlayerPrepared() {}

    /**
     * 播放完毕回调，由子类实现具体如何处理
     */
    fun onPlayerPlayComplete()

    /**
     * 暂停播放
     */
    fun onPlayerPause() {}

    /**
     * 开始播放
     */
    fun onPlayerStart() {}

    /**
     * 播放器推动进度时的回调，更新自定义进度条、文本
     * @param currentPosition 当前播放的时间位置，单位： 毫秒
     * @param floatTime float值的进度，分子currentPosition,分母totalPosition
     */
    fun onPlayerProgress(currentPosition: Long, floatTime: Float)

    /**
     * 因播放发生错误时回调
     */
    fun onPlayerError(errorInfo: ErrorInfo) {}

    // 播放器发生错误，未返回具体的错误信息时使用
    fun onPlayerError() {}

    /**
     * 开始播放时的回调
     */
    fun onRenderingStart() {}

    /**
     * 缓冲完毕时的回调
     */
    fun onPlayerBufferComplete() {}
}
