/*
 * Adapts a single ExoPlayer instance to the IPlayerAdapter interface, so callers drive playback
 * through one API. On construction it first sets up the optional proxy cache from the global
 * default cache config, then builds the player and attaches its loading, state and error
 * listeners. setDataSource turns a URL into a proxied or direct URI and builds a MediaSource by
 * inferred content type, and prepare or start feed it to the player. ExoPlayer events are
 * translated into PlayState values on the state interface, loading and error callbacks, and the
 * position timer's playing/loading flags.
 */
package cn.ralneza.android.core.videoplayer.exo

import android.annotation.SuppressLint
import android.net.Uri

import cn.ralneza.android.core.videoplayer.cache.VideoCacheManager
import cn.ralneza.android.core.videoplayer.core.DataSource
import cn.ralneza.android.core.videoplayer.core.ILoadingListener
import cn.ralneza.android.core.videoplayer.core.IPlayerAdapter
import cn.ralneza.android.core.videoplayer.core.URLDataSource
import cn.ralneza.android.core.videoplayer.core.VideoGlobalConfig
import cn.ralneza.android.core.videoplayer.core.VideoSize
import cn.ralneza.android.core.videoplayer.core.config.CacheConfig
import cn.ralneza.android.core.videoplayer.core.error.ErrorInfo
import cn.ralneza.android.core.videoplayer.core.error.IErrorListener
import cn.ralneza.android.core.videoplayer.core.log.Logger
import cn.ralneza.android.core.videoplayer.core.state.IPlayerStateInterface
import cn.ralneza.android.core.videoplayer.core.state.PlayState
import cn.ralneza.android.core.videoplayer.core.time.DefaultPositionTimer
import cn.ralneza.android.core.videoplayer.core.time.IPlayPositionListener
import cn.ralneza.android.core.videoplayer.utils.createDir
import cn.ralneza.android.core.videoplayer.utils.delCacheDir

import cn.ralneza.videocache.HttpProxyCacheServer
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.drm.ExoMediaCrypto
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.upstream.FileDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.braronix.videocache.bean.JJ302TrackInfoBean
import com.braronix.videocache.bean.JJTimeInfoBean
import com.braronix.videocache.config.JJProxyConfig
import com.braronix.videocache.service.JJHttpProxyCacheService
import com.braronix.videocache.watch.IJJCacheWatch

import java.io.File

class ExoPlayerAdapter : IPlayerAdapter {

    companion object {
        private const val TAG = "ExoPlayerAdapter"

        const val BL_CACHE_DIR = "cache"

        const val JJ_CACHE_DIR = "jjcache"
    }

    private lateinit var player: SimpleExoPlayer

    private var mDataSource: DataSource? = null

    /**
     * Whether the last loading change forwarded to listeners was "loading"; used to pair a
     * forwarded loading start with its end.
     */
    private var lastLoadingState = false

    /**
     * Created on first use by setPositionListener or by the first loading or playing event; it
     * reads positions back through this adapter.
     */
    private val playTimer by lazy {
        DefaultPositionTimer(this)
    }

    /**
     * Set by setCacheConfig and read only when setDataSource rewrites a URL through the cache
     * proxy; release clears it.
     */
    private var isUseCache: Boolean = false

    /**
     * Dummy manager, so the adaptive media sources built below play without DRM.
     */
    private val drmSessionManager = DrmSessionManager.getDummyDrmSessionManager<ExoMediaCrypto>()

    private var stateInterface: IPlayerStateInterface? = null

    private var loadingListener: ILoadingListener? = null

    private var errorListener: IErrorListener? = null

    private var cacheSourceFactory: CacheDataSourceFactory? = null

    /**
     * Media source built by the last URL passed to setDataSource; kept here so start can
     * re-prepare after stop or reset.
     */
    private var mMediaSource: MediaSource? = null

    /**
     * Cache setup runs before the player is created, so isUseCache already holds the default
     * config when the first source is set.
     */
    init {
        Logger.d(TAG, "init", "defaultCacheConfig enable=${VideoGlobalConfig.defaultCacheConfig.enable}")
        initCacheConfig()
        initPlayer()
    }

    override fun getPlayerName(): String = "ExoPlayer"

    override fun getRawPlayer(): Any = player

    /**
     * Each init call adds its own Player.EventListener, so the player ends up with three listeners
     * for loading, state and errors.
     */
    private fun initPlayer() {
        Logger.d(TAG, "initPlayer")
        player = createPlayer()
        initLoadingListener()
        initStateListener()
        initErrorListener()
    }

    private fun createPlayer(): SimpleExoPlayer {
        Logger.d(TAG, "createPlayer, cacheSourceFactory empty=${cacheSourceFactory == null}")

        val context = VideoGlobalConfig.applicationContext

        // 1. Create a default TrackSelector
        val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory()
        val trackSelector =
            DefaultTrackSelector(context, videoTrackSelectionFactory)

        // 2. create player instance
        val builder = SimpleExoPlayer.Builder(context)
            .setTrackSelector(trackSelector)

        return builder.build()
    }

    /**
     * Only a URLDataSource builds a media source; any other DataSource type is stored, but
     * mMediaSource keeps its previous value.
     */
    override fun setDataSource(source: DataSource) {
        Logger.d(TAG, "setDataSource", "source=$source")
        mDataSource = source
        if (source is URLDataSource) {
            val url = source.url
            // With caching on, the URL is swapped for the proxy URL of whichever cache backend the
            // global config selects; that proxy must already be initialized, or the non-null
            // assertion below throws.
            val mUrl = if (isUseCache) {
                if (VideoGlobalConfig.useJJVideoCache) {
                    VideoCacheManager.jjProxy?.getProxyUrl(source.url)
                } else {
                    VideoCacheManager.proxy?.getProxyUrl(source.url)
                }
            } else {
                source.url
            }
            val startWithHttp = mUrl!!.startsWith("http")
            val uri = Uri.parse(mUrl)
            val dataSource = cacheSourceFactory ?: if (!startWithHttp) {
                // 本地资源使用FileDataSource
                FileDataSourceFactory()
            } else {
                DefaultHttpDataSourceFactory("exoplayer")
            }
            mMediaSource = buildMediaSource(uri, dataSource)
        }
    }

    override fun getDataSource(): DataSource = this.mDataSource ?: URLDataSource("")

    override fun prepare() {
        Logger.d(TAG, "prepare", "mMediaSource=$mMediaSource")

        // Does nothing when no media source exists, for example when the URL's content type was
        // not recognized.
        mMediaSource?.let {
            player.prepare(it)
        }
    }

    override fun prepareReal() {
        prepare()
    }

    @SuppressLint("SwitchIntDef")
    override fun start() {
        val state = player.playbackState
        Logger.d(TAG, "start", "raw position ${player.contentPosition}, current state is $state")
        // IDLE means the player holds no prepared source (before the first prepare, or after stop,
        // reset or an error), so the stored source is prepared again; ENDED needs a seek to the
        // default position of the current window to replay.
        when (state) {
            Player.STATE_IDLE -> {
                // media source was null, need reprepare
                mMediaSource?.let {
                    player.prepare(it)
                }
            }
            Player.STATE_ENDED -> {
                // mediasource is not null, just seek 0
                player.seekTo(player.currentWindowIndex, C.TIME_UNSET)
            }
            else -> {
                // do nothing
            }
        }
        player.playWhenReady = true
    }

    override fun pause() {
        Logger.d(TAG, "pause")
        // Acts only while actually playing; while buffering, isPlaying is false, so playWhenReady
        // stays unchanged and no PAUSED is reported.
        if (player.isPlaying) {
            player.playWhenReady = false
            stateInterface?.onStateChanged(PlayState.PAUSED)
        }
    }

    override fun stop() {
        Logger.d(TAG, "stop")
        // STOPPED is reported before the player stops, so the state callbacks triggered by stop
        // arrive after it.
        stateInterface?.onStateChanged(PlayState.STOPPED)
        player.stop()
    }

    override fun reset() {
        Logger.d(TAG, "reset")
        stateInterface?.onStateChanged(PlayState.STOPPED)
        // Passing true also resets the player, dropping its media source and position; start can
        // still re-prepare because the adapter keeps mMediaSource.
        player.stop(true)
    }

    override fun release() {
        Logger.d(TAG, "release")
        isUseCache = false
        // isUseCache is cleared, but the player is not recreated, so this adapter cannot be reused
        // for playback afterwards.
        player.release()
    }

    override fun autoPlay(autoPlay: Boolean) {
        player.playWhenReady = autoPlay
    }

    override fun setLoop(isLoop: Boolean) {
        // REPEAT_MODE_ONE repeats the current item endlessly; isLoop treats any mode other than
        // OFF as looping.
        player.repeatMode = if (isLoop) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
    }

    override fun seekTo(position: Long) {
        player.seekTo(position)
    }

    override fun setVolume(volume: Float) {
        player.volume = volume
    }

    override fun getVolume(): Float = player.volume

    override fun isAutoPlay(): Boolean = player.playWhenReady

    /**
     * Muted means a volume of exactly 0; setMute(false) sets 1, so a volume set before muting is
     * not restored.
     */
    override fun isMute(): Boolean = player.volume == 0f

    override fun setMute(mute: Boolean) {
        player.volume = if (mute) 0f else 1f
    }

    override fun isLoop(): Boolean = player.repeatMode != Player.REPEAT_MODE_OFF

    override fun getDuration(): Long = player.duration

    override fun getCurrentPosition(): Long = player.currentPosition

    override fun getBufferPosition(): Long = player.bufferedPosition

    override fun getVideoSize(): VideoSize {
        val format = player.videoFormat

        // Reports 0 x 0 while no video format is known, such as before the first frame.
        return VideoSize(format?.width ?: 0, format?.height ?: 0)
    }

    override fun isPlaying(): Boolean = player.isPlaying

    override fun setCacheConfig(cacheConfig: CacheConfig) {
        // isUseCache is set before the try and is cleared again if proxy setup throws.
        isUseCache = cacheConfig.enable
        if (!cacheConfig.enable) {
            return
        }

        try {
            // Both backends share cacheConfig.dir: with dir "/data/v" the paths are
            // "/data/v/cache" and "/data/v/jjcache", and only the selected backend's directory is
            // kept while the other is deleted.
            val cacheDirExo = "${cacheConfig.dir}${File.separator}$BL_CACHE_DIR"
            val cacheDirJJ = "${cacheConfig.dir}${File.separator}$JJ_CACHE_DIR"
            if (!VideoGlobalConfig.useJJVideoCache) {
                Logger.i("videoCacheType", "videoCacheType", "exo use bilibili android videocache")
                createDir(cacheDirExo)
                delCacheDir(cacheDirJJ)
                // The proxy is held by VideoCacheManager, so it is built only once and later
                // adapters reuse it with its first directory.
                if (VideoCacheManager.proxy == null) {
                    val proxy = HttpProxyCacheServer.Builder(VideoGlobalConfig.applicationContext)
                        .cacheDirectory(File(cacheDirExo))
                        .maxCacheSize(1024L * 1024 * 1024)
                        .build()
                    VideoCacheManager.init(VideoGlobalConfig.applicationContext, proxy)
                }
            } else {
                Logger.i("videoCacheType", "videoCacheType", "exo use jj videocache")
                createDir(cacheDirJJ)
                delCacheDir(cacheDirExo)

                if (VideoCacheManager.jjProxy == null) {
                    // JJProxyConfig(extraStoragePath, cacheDir, cacheSize, cacheDuration, connect and read
                    // timeouts, okHttpClient): the config of this version of the cache library.
                    val builder = JJProxyConfig(
                        cacheDirJJ,
                        cacheDirJJ,
                        1024L * 1024 * 1024,
                        1000L * 60 * 60 * 24 * 2,
                        30 * 1000,
                        30 * 1000,
                        null
                    )

                    // Only log events are forwarded; speed and redirect track info are discarded.
                    val watch = object : IJJCacheWatch {
                        override fun onWatch(tag: String, level: Int, log: String) = onCacheLog(tag, level, log)
                        override fun onSpeedInfo(url: String?, info: JJTimeInfoBean?) {}
                        override fun on302TrackInfo(url: String?, info: JJ302TrackInfoBean?) {}
                    }
                    VideoCacheManager.init(
                        VideoGlobalConfig.applicationContext,
                        JJHttpProxyCacheService(
                            builder,
                            watch
                        )
                    )
                }
            }
        } catch (e: Exception) {
            isUseCache = false
            handException(e)
        }
    }

    /**
     * The library's tag is logged as the tag; level 1 is logged as an error and every other level
     * as info.
     */
    private fun onCacheLog(info: String, level: Int, ex: String) {
        when (level) {
            // error level
            1 -> {
                Logger.e(info, "videoCache", ex)
            }
            else -> {
                Logger.i(info, "videoCache", ex)
            }
        }
    }

    private fun initCacheConfig() {

        val cacheConfig = VideoGlobalConfig.defaultCacheConfig
        Logger.d(TAG, "initCacheConfig", "cacheConfig=$cacheConfig")
        setCacheConfig(cacheConfig)
    }

    override fun setPlayerStateInterface(listener: IPlayerStateInterface) {
        Logger.d(TAG, "setPlayerStateInterface")
        stateInterface = listener
    }

    override fun setErrorListener(listener: IErrorListener?) {
        Logger.d(TAG, "setErrorInterface")
        errorListener = listener
    }

    override fun setLoadingListener(listener: ILoadingListener?) {
        Logger.d(TAG, "setLoadingListener")
        loadingListener = listener
    }

    /**
     * Only freq and listener go to the timer; calling this again re-initializes the same timer.
     */
    override fun setPositionListener(
        freq: Int,
        enableComplement: Boolean,
        listener: IPlayPositionListener?
    ) {
        Logger.d(TAG, "setPositionListener")
        playTimer.init(freq, listener)
    }

    override fun setSpeed(speed: Float) {
        Logger.d(TAG, "setSpeed", "speed=$speed")
        // Speed changes keep pitch at 1, so pitch is not shifted with speed.
        player.playbackParameters = PlaybackParameters(speed, 1f)
    }

    private fun initLoadingListener() {
        player.addListener(object : Player.EventListener {
            override fun onLoadingChanged(isLoading: Boolean) {
                Logger.d(
                    TAG,
                    "setLoadingListener",
                    "onIsLoadingChanged:isLoading=$isLoading, lastLoadingState=$lastLoadingState,  isPlaying=${isPlaying()}"
                )
                // Loading changes are forwarded while not playing, and a loading end is forwarded
                // when a loading start was forwarded before; so when the player loads ahead during
                // normal playback (isPlaying true, lastLoadingState false), no LOADING state
                // appears.
                if (!isPlaying() || lastLoadingState && !isLoading) {
                    lastLoadingState = isLoading
                    // When loading ends, the state interface's current state is sent again, or
                    // UNKNOWN if it has none.
                    stateInterface?.onStateChanged(
                        if (isLoading) PlayState.LOADING
                        else stateInterface?.state ?: PlayState.UNKNOWN
                    )
                    loadingListener?.onLoadingChanged(isLoading)
                }
                // The timer always gets the raw loading flag, even when listeners were not told.
                playTimer.setLoading(isLoading)
            }
        })
    }

    private fun initStateListener() {
        player.addListener(object : Player.EventListener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                Logger.d(TAG, "onPlaybackStateChanged", "raw state is $playbackState")
                // Every raw state change is mapped and reported, whatever playWhenReady is.
                stateInterface?.onStateChanged(convertPlayState(playbackState))
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                Logger.d(TAG, "onIsPlayingChanged", "isPlaying=$isPlaying")
                if (isPlaying) {
                    stateInterface?.onStateChanged(PlayState.STARTED)
                } else {
                    // Stopping playback becomes PAUSED only when the last state was STARTED; if
                    // another state such as BUFFERING or COMPLETION was already reported, that
                    // state is kept.
                    if (stateInterface?.state == PlayState.STARTED) {
                        stateInterface?.onStateChanged(PlayState.PAUSED)
                    }
                }
                playTimer.setPlaying(isPlaying)
            }
        })
    }

    private fun convertPlayState(rawState: Int): PlayState {
        return when (rawState) {
            Player.STATE_BUFFERING -> {
                PlayState.BUFFERING
            }
            Player.STATE_READY -> {
                // READY maps to PREPARED both after the first prepare and after buffering ends.
                PlayState.PREPARED
            }

            Player.STATE_ENDED -> {
                PlayState.COMPLETION
            }
            Player.STATE_IDLE -> {
                PlayState.IDLE
            }
            else -> {
                PlayState.UNKNOWN
            }
        }
    }

    private fun initErrorListener() {
        player.addListener(object : Player.EventListener {
            override fun onPlayerError(error: ExoPlaybackException) {
                // The ExoPlaybackException type number fills both code and codeName, as a number
                // and as its decimal text; the URL is filled only for URL sources.
                val errorInfo = ErrorInfo(getPlayerName())
                errorInfo.code = error.type
                errorInfo.codeName = error.type.toString()
                errorInfo.message = error.message ?: ""
                errorInfo.extra = error.localizedMessage ?: ""
                errorInfo.url = if (mDataSource is URLDataSource)
                    (mDataSource as URLDataSource).url else ""
                errorInfo.except = error
                Logger.d(TAG, "onPlayerError", "error=$error")
                // ERROR is set on the state interface before the error listener runs, so the
                // listener already sees the error state.
                stateInterface?.onStateChanged(PlayState.ERROR)
                errorListener?.onError(errorInfo)
            }
        })
    }

    private fun buildMediaSource(
        uri: Uri,
        dataSourceFactory: com.google.android.exoplayer2.upstream.DataSource.Factory
    ): MediaSource? {
        // The type is inferred from the URI's path, so a ".m3u8" URL builds an HLS source, ".mpd"
        // a DASH source, and ".ism" a SmoothStreaming source; anything else counts as progressive.
        val type = Util.inferContentType(uri)
        Logger.d(TAG, "buildMediaSource", "uri=$uri, type=$type")
        return when (type) {
            C.TYPE_SS -> SsMediaSource.Factory(dataSourceFactory)
                .setDrmSessionManager(drmSessionManager)
                .createMediaSource(uri)
            C.TYPE_DASH -> DashMediaSource.Factory(dataSourceFactory)
                .setDrmSessionManager(drmSessionManager)
                .createMediaSource(uri)
            C.TYPE_HLS -> HlsMediaSource.Factory(dataSourceFactory)
                .setDrmSessionManager(drmSessionManager)
                .createMediaSource(uri)
            // Progressive sources get no DRM manager; only the adaptive formats above receive the
            // dummy one.
            C.TYPE_OTHER -> ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(uri)
            else -> {
                // A null result leaves mMediaSource null, so prepare and start do not prepare
                // anything.
                null
            }
        }
    }

    /**
     * 异常被忽略
     *
     * @param exception
     */
    private fun handException(exception: Any) {
    }
}
