/*
 * Declares the contract that a playback engine implements so BaseVideoPlayer can drive it
 * uniformly: data source and lifecycle commands, listener hooks, volume, mute, loop, speed and
 * seek controls, and queries for duration, positions, video size and the raw player.
 * setPlayerStateInterface takes a non-null receiver, while the error, loading and position
 * listeners accept null, which clearListeners passes. setCacheConfig also takes a non-null config;
 * BaseVideoPlayer substitutes a disabled one for null.
 */
package cn.ralneza.android.core.videoplayer.core

import cn.ralneza.android.core.videoplayer.core.config.CacheConfig
import cn.ralneza.android.core.videoplayer.core.error.IErrorListener
import cn.ralneza.android.core.videoplayer.core.state.IPlayerStateInterface
import cn.ralneza.android.core.videoplayer.core.time.IPlayPositionListener

/**
 * 播放器的适配接口
 */
interface IPlayerAdapter {

    /**
     * 进行数据源的定义或者播放器数据源的获取
     */
    fun getDataSource(): DataSource

    /**
     * Paired with getDataSource; BaseVideoPlayer calls this before prepare or prepareReal, so an
     * implementation must hold the source until preparation.
     */
    fun setDataSource(dataSource: DataSource)

    /**
     * 播放器的进行数据的准备工作
     */
    fun prepare()

    /**
     * 播放器准备播放
     */
    fun prepareReal()

    /**
     * 播放器开始播放
     */
    fun start()

    /**
     * 播放器暂停事件
     */
    fun pause()

    /**
     * 播放器停止播放
     */
    fun stop()

    /**
     * 播放器进行重置
     */
    fun reset()

    /**
     * 播放器的资源进行回收
     */
    fun release()

    /**
     * 设置播放器错误监听
     */
    fun setErrorListener(listener: IErrorListener?)

    /**
     * 设置播放器状态接口
     */
    fun setPlayerStateInterface(listener: IPlayerStateInterface)

    /**
     * 设置播放器的loading状态监听
     */
    fun setLoadingListener(listener: ILoadingListener?)

    /**
     * 设置播放器播放时长的监听
     */
    fun setPositionListener(
        freq: Int,
        enableComplement: Boolean,
        listener: IPlayPositionListener?
    )

    /**
     * 设置播放器音量
     */
    fun setVolume(volume: Float)

    /**
     * 获取播放器音量
     */
    fun getVolume(): Float

    /**
     * 设置播放器静音
     */
    fun setMute(isMute: Boolean)

    /**
     * 获取播放器是否在静音中
     */
    fun isMute(): Boolean

    /**
     * 设置播放器跳转到某个位置
     */
    fun seekTo(position: Long)

    /**
     * 播放器是否在播放
     */
    fun isPlaying(): Boolean

    /**
     * 是否准备播放数据源完成以后进行播放
     */
    fun autoPlay(autoPlay: Boolean)

    /**
     * Reports the flag last set by autoPlay; BaseVideoPlayer exposes it as isAutoPlay.
     */
    fun isAutoPlay(): Boolean

    /**
     * 设置播放器循环播放
     */
    fun setLoop(isLoop: Boolean)

    /**
     * 获取播放器循环模式
     */
    fun isLoop(): Boolean

    /**
     * 获取播放适配名称
     */
    fun getPlayerName(): String

    /**
     * 获取原始播放器对象
     */
    fun getRawPlayer(): Any

    /**
     * 设置播放器当前播放速率
     */
    fun setSpeed(speed: Float)

    /**
     * 获取播放器播放的时长
     */
    fun getDuration(): Long

    /**
     * 获取播放器当前的播放位置
     */
    fun getCurrentPosition(): Long

    /**
     * 获取当前播放器已经加载的位置
     */
    fun getBufferPosition(): Long

    /**
     * 获取视频的尺寸
     */
    fun getVideoSize(): VideoSize

    /**
     * 设置播放器的缓存配置文件数据
     */
    fun setCacheConfig(cacheConfig: CacheConfig)
}
