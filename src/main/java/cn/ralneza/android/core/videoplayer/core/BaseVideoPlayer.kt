/*
 * Wraps one IPlayerAdapter behind IPlayer, forwarding each playback command and property to it and
 * logging most setters and commands through Logger. Two helpers sit between adapter and caller. A
 * PlayerStateManager is handed to the adapter at construction and holds the state read by
 * getPlayerState and the state listener. An ErrorManager is created lazily and is handed to the
 * adapter only on first use. The default adapter comes from VideoGlobalConfig.playerFactory, so
 * VideoGlobalConfig.init must have run before a player is built without an explicit adapter.
 */
package cn.ralneza.android.core.videoplayer.core

import cn.ralneza.android.core.videoplayer.core.config.CacheConfig
import cn.ralneza.android.core.videoplayer.core.error.ErrorManager
import cn.ralneza.android.core.videoplayer.core.error.IErrorListener
import cn.ralneza.android.core.videoplayer.core.log.Logger
import cn.ralneza.android.core.videoplayer.core.state.IPlayerStateListener
import cn.ralneza.android.core.videoplayer.core.state.PlayState
import cn.ralneza.android.core.videoplayer.core.state.PlayerStateManager
import cn.ralneza.android.core.videoplayer.core.time.IPlayPositionListener

/**
 * 播放器的基类封装
 */
open class BaseVideoPlayer(
    private val mPlayerAdapter: IPlayerAdapter = VideoGlobalConfig.playerFactory.createPlayerAdapter()
) : IPlayer {
    /**
     * 错误管理类
     */
    private val mErrorManager: ErrorManager by lazy {
        // Runs only on first access to mErrorManager, which happens in setErrorListener or
        // clearListeners; until then the adapter has no error listener set from here.
        ErrorManager().apply {
            mPlayerAdapter.setErrorListener(this)
        }
    }

    /**
     * 状态管理类
     */
    private val mStateManger: PlayerStateManager =
        // This is created with the player, so the adapter gets its state interface before any
        // transition happens.
        PlayerStateManager().apply {
            mPlayerAdapter.setPlayerStateInterface(this)
        }

    /**
     * 播放器的逻辑tag
     */
    override var tag: String = ""
        set(value) {
            Logger.i(TAG, "setTag", "tag=${value}")
            field = value
        }

    /**
     * The order is data source, auto-play flag, prepare, then loop flag, so the adapter already
     * holds the auto-play flag when preparation begins and receives the loop flag only afterwards.
     */
    override fun prepare(source: DataSource, autoPlay: Boolean, isLoop: Boolean) {
        Logger.i(TAG, "prepare", "source=$source, autoPlay=$autoPlay, isLoop=$isLoop")
        mPlayerAdapter.setDataSource(source)
        mPlayerAdapter.autoPlay(autoPlay = autoPlay)
        mPlayerAdapter.prepare()
        mPlayerAdapter.setLoop(isLoop)
    }

    /**
     * Same sequence as prepare(source, ...), but calls the adapter's prepareReal instead of
     * prepare.
     */
    override fun prepareReal(source: DataSource, autoPlay: Boolean, isLoop: Boolean) {
        Logger.i(TAG, "prepareReal", "source=$source, autoPlay=$autoPlay, isLoop=$isLoop")
        mPlayerAdapter.setDataSource(source)
        mPlayerAdapter.autoPlay(autoPlay = autoPlay)
        mPlayerAdapter.prepareReal()
        mPlayerAdapter.setLoop(isLoop)
    }

    /**
     * Prepares whatever data source the adapter already holds; set dataSource first or use the
     * overload that takes one.
     */
    override fun prepare() {
        Logger.i(TAG, "prepare")
        mPlayerAdapter.prepare()
    }

    /**
     * The getter asks the adapter on each read rather than caching, so a source set through
     * prepare or prepareReal is also returned here.
     */
    override var dataSource: DataSource
        get() = mPlayerAdapter.getDataSource()
        set(value) {
            Logger.i(TAG, "setDataSource", "dataSource=$value")
            mPlayerAdapter.setDataSource(value)
        }

    override fun start() {
        Logger.i(TAG, "start")
        mPlayerAdapter.start()
    }

    override fun pause() {
        Logger.i(TAG, "pause")
        mPlayerAdapter.pause()
    }

    override fun stop() {
        Logger.i(TAG, "stop")
        mPlayerAdapter.stop()
    }

    override fun reset() {
        Logger.i(TAG, "reset")
        mPlayerAdapter.reset()
    }

    override fun release() {
        Logger.i(TAG, "release")
        mPlayerAdapter.release()
        // Listeners are cleared after the adapter is released. This forces creation of the lazy
        // error manager, which then registers with the released adapter.
        clearListeners()
    }

    /**
     * Passes null to each of the four listener setters; setPositionListener then gets the IPlayer
     * defaults, freq from VideoGlobalConfig.positionCallbackFreq and enableComplement false.
     */
    override fun clearListeners() {
        Logger.i(TAG, "clearListeners")
        setPositionListener(null)
        setLoadingListener(null)
        setPlayerStateListener(null)
        setErrorListener(null)
    }

    override var isLoop: Boolean
        get() = mPlayerAdapter.isLoop()
        set(value) {
            Logger.i(TAG, "setLoop", "isLoop=$value")
            mPlayerAdapter.setLoop(value)
        }

    override val isPlaying: Boolean
        get() = mPlayerAdapter.isPlaying()

    override fun autoPlay(autoPlay: Boolean) {
        mPlayerAdapter.autoPlay(autoPlay)
    }

    override val isAutoPlay: Boolean
        get() = mPlayerAdapter.isAutoPlay()

    override var volume: Float
        get() = mPlayerAdapter.getVolume()
        set(value) {
            Logger.i(TAG, "setVolume", "volume=$value")
            mPlayerAdapter.setVolume(value)
        }

    override var isMute: Boolean
        get() = mPlayerAdapter.isMute()
        set(value) {
            Logger.i(TAG, "setMute", "mute=$value")
            mPlayerAdapter.setMute(value)
        }

    override fun seekTo(position: Long) {
        Logger.i(TAG, "seekTo", "position=$position")
        mPlayerAdapter.seekTo(position)
    }

    /**
     * Duration, current position and buffer position are read live from the adapter on each
     * access, in whatever unit it reports.
     */
    override val duration: Long
        get() = mPlayerAdapter.getDuration()

    override val currentPosition: Long
        get() = mPlayerAdapter.getCurrentPosition()

    override val bufferPosition: Long
        get() = mPlayerAdapter.getBufferPosition()

    override val videoSize: VideoSize
        get() = mPlayerAdapter.getVideoSize()

    /**
     * A null config becomes a fresh CacheConfig with setEnable(false), so the adapter always
     * receives a non-null config and passing null hands it a disabled one.
     */
    override fun setCacheConfig(cacheConfig: CacheConfig?) {
        Logger.i(TAG, "setCacheConfig", "config=$cacheConfig")
        mPlayerAdapter.setCacheConfig(cacheConfig ?: CacheConfig().apply { setEnable(false) })
    }

    override fun setPlayerStateListener(listener: IPlayerStateListener?) {
        Logger.i(TAG, "setPlayerStateListener", "listener=$listener")
        mStateManger.setPlayerStateListener(listener)
    }

    override fun getPlayerState(): PlayState {
        // The state manager is registered with the adapter when the player is created.
        return mStateManger.state
    }

    override fun setErrorListener(listener: IErrorListener?) {
        Logger.i(TAG, "setErrorListener", "listener=$listener")
        mErrorManager.setErrorListener(listener)
    }

    override fun setLoadingListener(listener: ILoadingListener?) {
        Logger.i(TAG, "setLoadingListener", "listener=$listener")
        mPlayerAdapter.setLoadingListener(listener)
    }

    /**
     * When omitted, freq and enableComplement take the IPlayer defaults, e.g. freq 200 unless
     * VideoGlobalConfig.positionCallbackFreq was changed; note that the adapter takes the listener
     * as its last argument.
     */
    override fun setPositionListener(
        listener: IPlayPositionListener?,
        freq: Int,
        enableComplement: Boolean
    ) {
        Logger.i(TAG, "setPositionListener", "listener=$listener")
        mPlayerAdapter.setPositionListener(freq, enableComplement, listener)
    }

    override fun setSpeed(speed: Float) {
        Logger.i(TAG, "setSpeed", "speed=$speed")
        mPlayerAdapter.setSpeed(speed)
    }

    /**
     * Returns the adapter's underlying player as Any, so callers must cast it to the engine type
     * that the factory's adapter produces.
     */
    override fun getRawPlayer(): Any {
        return mPlayerAdapter.getRawPlayer()
    }

    companion object {
        /**
         * 打印日志的tag
         */
        private const val TAG = "BaseVideoPlayer"
    }
}
