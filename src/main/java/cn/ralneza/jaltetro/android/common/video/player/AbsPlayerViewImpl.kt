/*
 * Wraps a VideoPlayerView behind IPlayerView and turns its state, position and error callbacks
 * into VideoPlayerListener events. initPlayer must run first: it stores config, which the factory,
 * surface, scale and position-frequency choices read, then attaches this object as listener and
 * sets up VideoGlobalConfig. playerView is only read here, so every call does nothing until a
 * subclass assigns it before initPlayer. ExoPlayer errors that look like decoder failures switch
 * playback to the Aliyun factory, and other errors go to the overridable onErrorInfo. isFirstStart
 * and isFirstBuffer are never reset, so their one-time events fire once per instance.
 */
package cn.ralneza.jaltetro.android.common.video.player

import android.view.ViewGroup

import cn.ralneza.android.core.videoplayer.ali.AliyunPlayerFactory
import cn.ralneza.android.core.videoplayer.core.IPlayerFactory
import cn.ralneza.android.core.videoplayer.core.VideoGlobalConfig
import cn.ralneza.android.core.videoplayer.core.error.ErrorInfo
import cn.ralneza.android.core.videoplayer.core.error.IErrorListener
import cn.ralneza.android.core.videoplayer.core.log.EnableLogListener
import cn.ralneza.android.core.videoplayer.core.log.LogLevel
import cn.ralneza.android.core.videoplayer.core.log.LogListener
import cn.ralneza.android.core.videoplayer.core.state.IPlayerStateListener
import cn.ralneza.android.core.videoplayer.core.state.PlayState
import cn.ralneza.android.core.videoplayer.core.time.IPlayPositionListener
import cn.ralneza.android.core.videoplayer.exo.ExoPlayerFactory
import cn.ralneza.android.core.videoplayer.player.VideoPlayerView
import cn.ralneza.android.core.videoplayer.render.ScaleType
import cn.ralneza.android.core.videoplayer.render.ShotCallBack
import cn.ralneza.android.core.videoplayer.render.SurfaceType
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import cn.ralneza.jaltetro.android.common.video.IPlayerView
import cn.ralneza.jaltetro.android.common.video.bean.PlayerConfig
import cn.ralneza.jaltetro.android.common.video.listener.VideoPlayerListener
import cn.ralneza.jaltetro.android.common.video.listener.VideoViewListener

import java.io.IOException
import java.math.BigDecimal

/**
 * 视频播放器实现基类
 */
abstract class AbsPlayerViewImpl : IPlayerView, IErrorListener, IPlayPositionListener, IPlayerStateListener {
    override var videoPlayerListener: VideoPlayerListener? = null
    override var videoViewListener: VideoViewListener? = null
    override var containerView: ViewGroup? = null
    protected var playerView: VideoPlayerView? = null
    /**
     * Reading this before initPlayer, for example through getPlayerFactory, throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var config: PlayerConfig
    private var isFirstStart: Boolean = true
    private var isFirstBuffer: Boolean = true


    override fun initPlayer(config: PlayerConfig) {
        this.config = config
        JoJoLogger.i("视频模块:开始播放:新播放器:config=$config")
        initPlayerView()
    }

    /**
     * A null path is ignored; otherwise this differs from prepare(path) in passing true to prepare
     * and then calling start on the view.
     */
    override fun start(path: String?) {
        if (path == null) return
        playerView?.apply {
            this.prepare(path, true)
            this.start()
        }
    }

    override fun start() {
        playerView?.doStart()
    }


    override fun prepare(path: String?) {
        if (path == null) return
        playerView?.prepare(path, false)
    }


    /**
     * Switches again to the URL already loaded, passing true; nothing happens when no URL is set
     * yet or the view is null.
     */
    override fun retry() {
        playerView?.apply {
            this.getUrl().takeIf { it.isNotEmpty() }?.let {
                this.switchUrl(it, true)
            }
        }
    }


    override fun onResume() {
        playerView?.onResume()
    }


    override fun onPause() {
        playerView?.onPause()
    }


    override fun onDestroy() {
        playerView?.onDestroy()
    }

    override fun seekToTime(time: Long) {
        playerView?.seekTo(time)
    }

    /**
     * With no view both this and isPlaying return false, so false here does not mean playback is
     * running.
     */
    override fun isPlayingPause(): Boolean {
        return playerView?.isPlaying == false
    }

    @Throws(IOException::class)
    override fun screenShot(callBack: ShotCallBack) {
        playerView?.onScreenShot(callBack)
    }


    /**
     * Reads the state from the inner player, while isPlayingPause reads it from the view.
     */
    override fun isPlaying(): Boolean = playerView?.getPlayer()?.isPlaying == true

    override fun playUrl(): String? {
        return playerView?.getUrl()
    }

    /**
     * Gives the class name of the active factory, or null when there is no view or no factory.
     */
    override fun getFactory(): String? {
        return playerView?.getFactory()?.javaClass?.name
    }

    override val currentPosition: Long
        get() = playerView?.currentPosition ?: 0
    override val duration: Long
        get() = playerView?.duration ?: 0

    //回调

    override fun onCurrentPosition(currentPosition: Long) {
        // The second argument is the played fraction of the duration, or 0f while the duration is unknown.
        val duration = duration
        // For example, position 30000 with duration 120000 gives progress 0.25f.
        val progress = if (duration > 0) currentPosition.toFloat() / duration else 0f
        videoPlayerListener?.onPlayerProgress(currentPosition, progress)
    }


    override fun onBufferPosition(bufferPosition: Long) {
        val duration = duration
        // duration in 1..bufferPosition means the buffer has reached the end. With duration
        // 600000, buffer 600000 and position 500000, 100000 ms remain, more than 20000, so the
        // event fires once. At position 590000 it does not fire and the flag stays set.
        if (isFirstBuffer && duration > 0 && bufferPosition > 0 && duration in 1..bufferPosition) {
            if (duration - currentPosition > 20 * 1000) {
                isFirstBuffer = false
                videoPlayerListener?.onPlayerBufferComplete()
            }
        }

    }

    override fun onError(errorInfo: ErrorInfo) {
        JoJoLogger.setTag("视频模块").e("播放出错:新播放器-$errorInfo")
        // A matching Exo error swaps the factory, and onErrorInfo is not called for it.
        if (isExoDecodeError(errorInfo)) {
            setAliFactory()
        } else {
            onErrorInfo(errorInfo)
        }
    }

    private fun initPlayerView() {
        // The view is added again further down, and Android's addView throws when the child still
        // has a parent, so it is detached first.
        containerView?.removeView(playerView)
        initListener()
        playerView?.let { player ->
            VideoGlobalConfig.init(
                context = player.context,
                factory = getPlayerFactory()
            )
            // Routes player-core logs at DEBUG level into the app logger under the player's own
            // tag.
            VideoGlobalConfig.initLog(LogLevel.DEBUG, object : LogListener {
                override fun onLog(level: LogLevel, tag: String, msg: String) {
                    JoJoLogger.setTag(tag).i(msg)
                }
            })
            VideoGlobalConfig.setEnableLogListener(object : EnableLogListener {
                // Read on each query, so changing the user setting takes effect without calling
                // initPlayer again.
                override fun isEnableLog(): Boolean = UserStorage.me.aliPlayerLogEnable
            })
            containerView?.addView(player)
            // Uses the global factory that was just built from getPlayerFactory.
            player.setFactory(VideoGlobalConfig.playerFactory)
            player.setSurfaceType(getSurface())
            player.setScaleType(getScaleType())
            player.setPositionListenerFreq(
                freq = config.freq,
                enableComplement = config.enableComplementPositionCallback
            )
        }
    }

    /**
     * Does nothing by default; subclasses override it to handle errors that do not trigger the
     * Aliyun fallback.
     */
    open fun onErrorInfo(errorInfo: ErrorInfo) {
    }


    private fun initListener() {
        playerView?.apply {
            this.addPlayerStateListener(this@AbsPlayerViewImpl)
            this.addPositionListener(this@AbsPlayerViewImpl)
            this.addErrorListener(this@AbsPlayerViewImpl)
        }
    }

    /**
     * STARTED always raises onPlayerStart, and raises onPlayerStartFirst before it only the first
     * time. States not listed are ignored.
     */
    override fun onStateChanged(state: PlayState) {
        when (state) {
            PlayState.PREPARED -> {
                videoPlayerListener?.onPlayerPrepared()
            }
            PlayState.STARTED -> {
                if (isFirstStart) {
                    isFirstStart = false
                    videoPlayerListener?.onPlayerStartFirst()
                }
                videoPlayerListener?.onPlayerStart()
            }
            PlayState.COMPLETION -> {
                videoPlayerListener?.onPlayerPlayComplete()
            }
            PlayState.ERROR -> {
                videoPlayerListener?.onPlayerError()
            }
            PlayState.PAUSED -> {
                videoPlayerListener?.onPlayerPause()
            }
            PlayState.RENDERING_START -> {
                videoPlayerListener?.onRenderingStart()
            }
            else -> {

            }
        }
    }

    open fun getPlayerFactory(): IPlayerFactory {
        // The value "exo" selects ExoPlayer, and any other value selects the Aliyun player.
        return if (config.kernel == "exo") {
            ExoPlayerFactory()
        } else {
            AliyunPlayerFactory()
        }
    }

    open fun getSurface(): SurfaceType {
        // The value "surface" selects a surface view, and any other value selects a texture view.
        return if (config.render == "surface") {
            SurfaceType.surface()
        } else {
            SurfaceType.texture()
        }
    }

    open fun getScaleType(): ScaleType {
        // 1 gives clip, 2 gives center, and any other value gives auto.
        return when (config.scareType) {
            1 -> {
                ScaleType.clip()
            }
            2 -> {
                ScaleType.center()
            }
            else -> {
                ScaleType.auto()
            }
        }
    }


    /**
     * True only for ExoPlayer errors whose message contains either text; a null message gives
     * false.
     */
    private fun isExoDecodeError(errorInfo: ErrorInfo): Boolean {
        return if (errorInfo.playerName == "ExoPlayer"
        ) {
            errorInfo.message?.contains("DecoderInitializationException") == true
                    || errorInfo.message?.contains("IllegalStateException") == true
        } else {
            false
        }
    }

    /**
     * Mute and loop are read before the factory is replaced and set again afterwards so they carry
     * over to the new player. Replacing VideoGlobalConfig.playerFactory also changes the factory
     * that later initialisations pick up.
     */
    open fun setAliFactory() {
        playerView?.apply {
            val mute = this.isMute
            val loop = this.isLoop
            VideoGlobalConfig.playerFactory = AliyunPlayerFactory()
            this.setRealFactory(VideoGlobalConfig.playerFactory)
            this.setMute(mute)
            this.setLoop(loop)
        }
    }


    private fun scaleTo1f(value: Float): Float {
        return BigDecimal(value.toString())
            .setScale(1, BigDecimal.ROUND_DOWN)
            .toFloat()
    }
}
