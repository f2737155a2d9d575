package cn.ralneza.android.core.videoplayer.core.state

/**
 * Each comment inside this enum describes the constant on the line above it, not the one below.
 */
enum class PlayState {
    UNKNOWN,
    //未知状态

    IDLE,
    //初始空闲

    INITIALIZED,
    //已经设置好数据源，还未进行loading

    BUFFERING,
    //持续缓冲中

    STARTED,
    //已经准备好，开始播放

    PAUSED,
    //暂停播放

    STOPPED,
    //停止播放

    COMPLETION,
    //播放完毕

    ERROR,
    //播放错误

    PREPARED,
    //准备结束，等待播放

    LOADING,
    //正在执行准备过程中

    SEEK_COMPLETE,
    //Seek结束，继续播放

    RENDERING_START
    //开始渲染图像

}
