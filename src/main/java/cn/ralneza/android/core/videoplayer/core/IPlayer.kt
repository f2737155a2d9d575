package cn.ralneza.android.core.videoplayer.core

import cn.ralneza.android.core.videoplayer.core.config.CacheConfig
import cn.ralneza.android.core.videoplayer.core.error.IErrorListener
import cn.ralneza.android.core.videoplayer.core.state.IPlayerStateListener
import cn.ralneza.android.core.videoplayer.core.state.PlayState
import cn.ralneza.android.core.videoplayer.core.time.IPlayPositionListener

/**
 * 播放器接口，对外公开方法的抽象结构
 */
interface IPlayer {

    /**
     * 播放器所处的逻辑tag信息
     */
    var tag: String


    /**
     * 设置数据源并准备播放
     */
    fun prepare(source: DataSource, autoPlay: Boolean = false, isLoop: Boolean = false)

    /**
     * 设置数据源并通过prepareReal准备播放
     */
    fun prepareReal(source: DataSource, autoPlay: Boolean = false, isLoop: Boolean = false)

    /**
     * 使用已设置的数据源准备播放
     */
    fun prepare()

    /**
     * 播放数据源
     */
    var dataSource: DataSource

    /**
     * 播放器开始播放视频
     */
    fun start()

    /**
     * 播放器暂停播放
     */
    fun pause()

    /**
     * 播放器停止播放
     */
    fun stop()

    /**
     * 重置播放器
     */
    fun reset()

    /**
     * 释放播放器资源
     */
    fun release()

    /**
     * 清空所有监听者
     */
    fun clearListeners()

    /**
     * 播放器播放完成以后是否循环播放
     */
    var isLoop: Boolean

    /**
     * 播放器是否处于播放状态
     */
    val isPlaying: Boolean

    /**
     * 设置播放器是否准备好自动进行播放
     */
    fun autoPlay(autoPlay: Boolean)

    /**
     * 获取播放器是否自动播放
     */
    val isAutoPlay: Boolean

    /**
     * 设置播放器音量大小
     */
    var volume: Float

    /**
     * 设置播放器是否静音
     */
    var isMute: Boolean

    /**
     * 播放器跳转到指定位置
     */
    fun seekTo(position: Long)

    /**
     * 获取视频时长
     */
    val duration: Long

    /**
     * 获取当前的播放位置
     */
    val currentPosition: Long

    /**
     * 获取已缓冲到的位置
     */
    val bufferPosition: Long

    /**
     * 获取当前视频的尺寸
     */
    val videoSize: VideoSize

    /**
     * 设置缓存配置
     */
    fun setCacheConfig(cacheConfig: CacheConfig?)

    /**
     * 设置播放器状态监听
     */
    fun setPlayerStateListener(listener: IPlayerStateListener?)

    /**
     * 获取当前播放器所处的状态
     */
    fun getPlayerState(): PlayState

    /**
     * 设置播放器错误监听
     */
    fun setErrorListener(listener: IErrorListener?)

    /**
     * 设置播放器加载状态监听
     */
    fun setLoadingListener(listener: ILoadingListener?)

    /**
     * 设置播放进度监听及回调频率
     */
    fun setPositionListener(
        listener: IPlayPositionListener?,
        freq: Int = VideoGlobalConfig.positionCallbackFreq,
        enableComplement: Boolean = false
    )

    /**
     * 设置播放器当前速度
     */
    fun setSpeed(speed: Float)

    /**
     * 获取原始播放器对象
     */
    fun getRawPlayer(): Any
}
