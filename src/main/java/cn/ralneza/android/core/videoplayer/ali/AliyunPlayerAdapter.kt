/*
 * Wraps a CicadaPlayer behind IPlayerAdapter, so callers drive playback through one interface
 * while the adapter turns the player's numeric states and callbacks into PlayState, loading, error
 * and position events. The constructor attaches every player listener and applies the default
 * cache config, so the callbacks run as soon as playback starts. Several values are shared between
 * the public calls and the callbacks: rawState mirrors the player's last state, currentPosition
 * keeps reported progress rising, and mSeekPosition holds a seek to re-apply once the player is
 * prepared. When caching is on, setDataSource hands the player a URL from one of two cache proxies
 * instead of the source URL.
 */
package cn.ralneza.android.core.videoplayer.ali

import cn.ralneza.android.core.videoplayer.cache.VideoCacheManager
import cn.ralneza.android.core.videoplayer.core.DataSource
import cn.ralneza.android.core.videoplayer.core.ILoadingListener
import cn.ralneza.android.core.videoplayer.core.IPlayerAdapter
import cn.ralneza.android.core.videoplayer.core.URLDataSource
import cn.ralneza.android.core.videoplayer.core.VideoGlobalConfig
import cn.ralneza.android.core.videoplayer.core.VideoSize
import cn.ralneza.android.core.videoplayer.core.config.CacheConfig
import cn.ralneza.android.core.videoplayer.core.error.IErrorListener
import cn.ralneza.android.core.videoplayer.core.log.Logger
import cn.ralneza.android.core.videoplayer.core.state.IPlayerStateInterface
import cn.ralneza.android.core.videoplayer.core.state.PlayState
import cn.ralneza.android.core.videoplayer.core.time.IPlayPositionListener
import cn.ralneza.android.core.videoplayer.utils.createDir
import cn.ralneza.android.core.videoplayer.utils.delCacheDir

import com.renvovan.player.CicadaPlayer
import com.renvovan.player.bean.ErrorInfo
import com.renvovan.player.bean.InfoCode
import com.renvovan.player.nativeclass.TrackInfo
import cn.ralneza.videocache.HttpProxyCacheServer
import com.braronix.videocache.bean.JJ302TrackInfoBean
import com.braronix.videocache.bean.JJTimeInfoBean
import com.braronix.videocache.config.JJProxyConfig
import com.braronix.videocache.service.JJHttpProxyCacheService
import com.braronix.videocache.watch.IJJCacheWatch

import java.io.File

import cn.ralneza.android.core.videoplayer.core.error.ErrorInfo as PlayerErrorInfo

/**
 * Aliyun player adapter.
 */
class AliyunPlayerAdapter : IPlayerAdapter {

    /**
     * Created on first access. The first listener attached in init triggers that, so every later
     * call uses the same instance.
     */
    private val player: CicadaPlayer by lazy {
        createCicadaPlayer()
    }

    private var stateInterface: IPlayerStateInterface? = null
    /**
     * Last numeric state from the state-changed callback, -1 before any callback. Code here reads
     * 0 as idle, 3 as started, 5 as stopped and 6 as completion, matching convertPlayState.
     */
    private var rawState: Int = -1
    private var errorListener: IErrorListener? = null
    private var loadingListener: ILoadingListener? = null
    private var positionListener: IPlayPositionListener? = null
    /**
     * When true, the position callback also reports the whole-hundred positions skipped between
     * two player updates (see checkComplementPositionCallback).
     */
    private var enableComplementPositionCallBack = false
    /**
     * Reported progress, which is allowed only to rise. It is reset to 0 on seekTo, on prepare and
     * when leaving the completion state, so that a lower position is accepted again.
     */
    private var currentPosition: Long = 0
    /**
     * Last buffered position from the info callback, returned as-is by getBufferPosition.
     */
    private var bufferedPosition: Long = 0
    private var mDataSource: DataSource? = null
    /**
     * Read only by setDataSource, so changing the cache config affects the next source and not the
     * one already set.
     */
    private var isUseCache = false
    /**
     * Target of the latest seekTo. The prepared listener seeks to it again. It is cleared by
     * setDataSource, prepare, prepareReal, stop, reset and release, so only a seek made after
     * prepare and before the prepared callback is re-applied.
     */
    private var mSeekPosition: Long? = null


    init {
        initRawLog()
        initCacheConfig()
        initInfoListener()
        initLoadingListener()
        initStateChangeListener()
        initErrorListener()
        initTrackListener()
        initSeekListener()
        initRenderingListener()
        initLogInfoListener()
        initMediacodecInfoListener()
        //prepared后若有待seek的位置则重新seek
        player.setOnPreparedListener {
            // mSeekPosition is not cleared here, so any later prepared event seeks to the same
            // position again until one of the clearing calls runs.
            mSeekPosition?.let {
                realSeek(it)
            }
        }
        rawState = -1
    }

    companion object {
        private const val TAG = "AliyunPlayerAdapter"
        //阿里播放器内核日志上传标签
        const val UPLOAD_TAG = "阿里播放器内核日志"
        //bl缓存路径
        const val BL_CACHE_DIR = "cache"
        //jj缓存路径
        const val JJ_CACHE_DIR = "jjcache"
    }

    override fun getPlayerName(): String {
        return "AliPlayer"
    }

    override fun getRawPlayer(): Any {
        return player
    }

    /**
     * Clears any pending seek, refreshes the player's debug flag, then passes the player either
     * the proxied URL from the selected cache backend or the source URL. Sources other than
     * URLDataSource are stored but not passed to the player.
     */
    override fun setDataSource(source: DataSource) {
        Logger.d(TAG, "setDataSource", "source=$source")
        checkNeedLog()
        mSeekPosition = null
        mDataSource = source
        if (source is URLDataSource) {
            val url = if (isUseCache) {
                if (VideoGlobalConfig.useJJVideoCache) VideoCacheManager.jjProxy?.getProxyUrl(source.url) else VideoCacheManager.proxy?.getProxyUrl(source.url)
            } else {
                source.url
            }
            player.setDataSource(url)
        }
    }

    override fun getDataSource(): DataSource {
        return mDataSource ?: URLDataSource("")
    }


    /**
     * Used before preparing. Unless the last raw state is idle (0) or stopped (5), the player is
     * stopped and given the stored source again. The initial -1 also takes this branch, so the
     * first prepare stops the player first.
     */
    private fun prepareChangeDataSource() {
        currentPosition = 0
        //非空闲、非停止状态下先停止并重新设置数据源
        when (rawState) {
            0, 5 -> {

            }
            else -> {
                stop()
                mDataSource?.let {
                    setDataSource(it)
                }
            }
        }
    }

    /**
     * Both prepare variants reset progress, clear any pending seek and prepare the player. This
     * one also seeks to 1, which prepareReal does not.
     */
    override fun prepare() {
        Logger.d(TAG, "prepare")
        mSeekPosition = null
        prepareChangeDataSource()
        player.prepare()
        player.selectTrack(-1)
        player.seekTo(1)
    }

    override fun prepareReal() {
        Logger.d(TAG, "prepareReal")
        mSeekPosition = null
        prepareChangeDataSource()
        player.prepare()
        player.selectTrack(-1)
    }

    /**
     * Acts on the last known raw state. From idle (0) it prepares and seeks to 1 before starting.
     * From completion (6) it seeks back to 1 so playback restarts instead of staying at the end.
     */
    override fun start() {
        Logger.d(TAG, "start", "raw state=$rawState")
        when (rawState) {
            0 -> {
                player.prepare()
                player.seekTo(1)
            }
            //播放完成后从头开始
            6 -> {
                player.seekTo(1)
            }
        }
        player.start()
    }

    override fun pause() {
        Logger.d(TAG, "pause")
        player.pause()
    }

    override fun stop() {
        mSeekPosition = null
        Logger.d(TAG, "stop")
        player.stop()
    }

    override fun reset() {
        Logger.d(TAG, "reset")
        mSeekPosition = null
        player.reset()
    }

    override fun release() {
        mSeekPosition = null
        Logger.d(TAG, "release")
        isUseCache = false
        player.release()
    }

    override fun autoPlay(autoPlay: Boolean) {
        player.isAutoPlay = autoPlay
    }

    override fun setLoop(isLoop: Boolean) {
        player.isLoop = isLoop
    }

    /**
     * The seek runs at once and is also remembered, so it is applied again when a prepare that is
     * already in progress finishes. Resetting currentPosition lets a backward seek report lower
     * positions; otherwise, after seeking from 50000 to 10000, updates below 50000 would be
     * dropped.
     */
    override fun seekTo(position: Long) {
        //重置记录的播放进度
        currentPosition = 0L
        //手动通知LOADING状态
        stateInterface?.onStateChanged(PlayState.LOADING)
        //保存需要seek的值，prepared后重新seek
        this.realSeek(position)
        mSeekPosition = position
    }

    /**
     * Uses the Accurate seek mode. Unlike seekTo, it neither records a pending position nor sends
     * a state change.
     */
    fun realSeek(position: Long) {
        player.seekTo(position, CicadaPlayer.SeekMode.Accurate)
    }

    override fun setVolume(volume: Float) {
        player.volume = volume
    }

    override fun isLoop(): Boolean {
        return player.isLoop
    }

    override fun getVolume(): Float {
        return player.volume
    }

    override fun isAutoPlay(): Boolean {
        return player.isAutoPlay
    }

    override fun isMute(): Boolean {
        return player.isMute
    }

    override fun setMute(mute: Boolean) {
        player.isMute = mute
    }

    override fun getDuration(): Long {
        return player.duration
    }

    override fun getCurrentPosition(): Long {
        //返回自行维护的进度，避免进度回退，
        //该进度需要在seek完更新一次
        return currentPosition
    }

    override fun getBufferPosition(): Long {
        return bufferedPosition
    }

    override fun getVideoSize(): VideoSize {
        return VideoSize(player.videoWidth, player.videoHeight)
    }

    /**
     * Answers from the state last sent to stateInterface, not from the player, so with no state
     * interface set it is always false.
     */
    override fun isPlaying(): Boolean {
        return stateInterface?.state == PlayState.STARTED
                || stateInterface?.state == PlayState.RENDERING_START
    }

    /**
     * Sets isUseCache before any other step, so a disabled config turns caching off at once. Only
     * one backend is kept: the chosen backend's folder under cacheConfig.dir is created and the
     * other backend's folder is deleted.
     */
    override fun setCacheConfig(cacheConfig: CacheConfig) {
        this.isUseCache = cacheConfig.enable
        if (!cacheConfig.enable) {
            return
        }

        try {
            val backupDir = cacheConfig.dir + File.separator + BL_CACHE_DIR
            val cacheDir = cacheConfig.dir + File.separator + JJ_CACHE_DIR
            if (!VideoGlobalConfig.useJJVideoCache) {
                Logger.i("videoCacheType", "videoCacheType", "ali use bilibili android videocache")
                //create cache dir
                createDir(backupDir)
                //delete jj cache dir
                delCacheDir(cacheDir)
                // The proxy is built only if VideoCacheManager holds none yet, so a later config
                // with a different dir does not replace an existing proxy.
                if (VideoCacheManager.proxy == null) {
                    val proxy: HttpProxyCacheServer = HttpProxyCacheServer.Builder(VideoGlobalConfig.applicationContext)
                        .cacheDirectory(File(backupDir))
                        .maxCacheSize(1073741824L).build()
                    VideoCacheManager.init(VideoGlobalConfig.applicationContext, proxy)
                }
            } else {
                Logger.i("videoCacheType", "videoCacheType", "ali use jj videocache")
                //create cache dir
                createDir(cacheDir)
                //delete bl cache dir
                delCacheDir(backupDir)
                if (VideoCacheManager.jjProxy == null) {
                    val jjProxyConfig = JJProxyConfig(cacheDir, cacheDir, 1073741824L, 172800000L, 30000, 30000, null)
                    VideoCacheManager.init(VideoGlobalConfig.applicationContext, JJHttpProxyCacheService(jjProxyConfig, object : IJJCacheWatch {
                        override fun onWatch(tag: String, type: Int, msg: String) {
                        // Watch messages of type 1 go to the error log and all other types go to
                        // the info log.
                        if (type == 1) {
                            Logger.e(tag, "videoCache", msg)
                        } else {
                            Logger.i(tag, "videoCache", msg)
                        }
                        }
                        override fun onSpeedInfo(url: String?, info: JJTimeInfoBean?) {}
                        override fun on302TrackInfo(url: String?, info: JJ302TrackInfoBean?) {}
                    }))
                }
            }
        } catch (e: Exception) {
            handException(e)
            Logger.e(TAG, "setCacheConfig", "cache setup failed: $e")
            // Any failure while creating directories or proxies turns caching off, so the next
            // setDataSource passes the source URL directly.
            this.isUseCache = false
        }
    }

    override fun setPlayerStateInterface(listener: IPlayerStateInterface) {
        Logger.d(TAG, "setPlayerStateInterface")
        stateInterface = listener
    }

    override fun setErrorListener(listener: IErrorListener?) {
        Logger.d(TAG, "setErrorListener")
        errorListener = listener
    }

    override fun setLoadingListener(listener: ILoadingListener?) {
        Logger.d(TAG, "setLoadingListener", "listener is $listener")
        loadingListener = listener
    }

    /**
     * freq is written into the player's config as the position timer interval, but only if the
     * player returns a config.
     */
    override fun setPositionListener(freq: Int, enableComplement: Boolean, listener: IPlayPositionListener?) {
        Logger.d(TAG, "setPositionListener", "freq=$freq, listener=$listener")
        val config = player.config
        if (config != null) {
            config.mPositionTimerIntervalMs = freq
            player.config = config
        }
        enableComplementPositionCallBack = enableComplement
        positionListener = listener
    }

    override fun setSpeed(speed: Float) {
        player.speed = speed
    }

    private fun initLoadingListener() {
        Logger.d(TAG, "initLoadingListener")
        player.setOnLoadingStatusListener(object : CicadaPlayer.OnLoadingStatusListener {
            override fun onLoadingBegin() {
                Logger.d(TAG, "setLoadingListener", "onLoadingBegin")
                loadingListener?.onLoadingChanged(true)
                stateInterface?.onStateChanged(PlayState.LOADING)
            }

            override fun onLoadingProgress(precent: Int, speed: Float) {
                if (Logger.enableTrace()) {
                    Logger.trace(TAG, "setLoadingListener", ":onLoadingProgress percent=$precent, speed=$speed")
                }
            }

            // After loading, the state is re-sent from rawState. This replaces the LOADING state
            // that onLoadingBegin or seekTo reported.
            override fun onLoadingEnd() {
                Logger.d(TAG, "setLoadingListener", "onLoadingEnd")
                loadingListener?.onLoadingChanged(false)

                stateInterface?.let {
                    it.onStateChanged(convertPlayState(rawState))
                }
            }
        })
    }

    /**
     * Fills the gap between two position updates less than 1000 ms apart with every multiple of
     * 100 strictly between them. Example: 250 to 780 gives ceil 3 and floor 7, so 300, 400, 500,
     * 600 and 700 are reported. From 200 to 600, the values 200 and 600 are skipped because they
     * equal the ends, leaving 300, 400 and 500. A gap of 1000 or more is only logged.
     */
    private fun checkComplementPositionCallback(startPosition: Long, endPosition: Long) {
        if (!enableComplementPositionCallBack) {
            return
        }
        val space = endPosition - startPosition
        if (space in 1..999) {
            val ceilNum = Math.ceil(startPosition / 100.0)
            val floorNum = Math.floor(endPosition / 100.0)
            if (ceilNum <= floorNum) {
                for (num in ceilNum.toLong()..floorNum.toLong()) {
                    val complementPosition = num * 100
                    if (complementPosition == startPosition || complementPosition == endPosition) {
                        continue
                    }
                    Logger.d(TAG, "checkComplementPositionCallback", "补充回调 complementPosition=$complementPosition startPosition=$startPosition endPosition=$endPosition ceilNum=$ceilNum ,floorNum=$floorNum ")
                    positionListener?.onCurrentPosition(complementPosition)
                }
            }
        } else {
            Logger.e(TAG, "checkComplementPositionCallback", "阿里播放器两次回调差值大于1000ms:startPosition=$startPosition endPosition=$endPosition")
        }
    }

    private fun initInfoListener() {
        Logger.d(TAG, "initInfoListener")
        player.setOnInfoListener { infoBean ->
            Logger.d(TAG, "initInfoListener", infoBean.code.name)
            when (infoBean.code) {
                InfoCode.BufferedPosition -> {
                    this.bufferedPosition = infoBean.extraValue
                    positionListener?.onBufferPosition(infoBean.extraValue)
                    if (Logger.enableTrace()) {
                        Logger.trace(TAG, "initInfoListener:setOnInfoListener", "bufferedPosition=${infoBean.extraValue}")
                    }
                }
                InfoCode.CurrentPosition -> {
                    // Positions are forwarded only while the raw state is started (3) and only
                    // when they are higher than the last one. Lower or equal values from the
                    // player are ignored.
                    val extraValue = infoBean.extraValue
                    //只有在播放视频的情况下才将进度同步过去
                    if (rawState == 3) {
                        //只同步递增的进度
                        if (currentPosition < extraValue) {
                            //补充两次回调之间的进度
                            checkComplementPositionCallback(currentPosition, extraValue)
                            // The complement callbacks fire before the new value is stored and
                            // before the real position callback, so listeners receive positions in
                            // ascending order.
                            currentPosition = extraValue
                            //通知position更新
                            positionListener?.onCurrentPosition(infoBean.extraValue)
                        }
                    }
                    if (Logger.enableTrace()) {
                        Logger.trace(TAG, "initInfoListener:setOnInfoListener", "currentPosition=${infoBean.extraValue}")
                    }
                }
                InfoCode.CacheSuccess, InfoCode.CacheError -> {
                    Logger.i(TAG, "initInfoListener:setOnInfoListener", "cache result : code=${infoBean.code.name}, message=${infoBean.extraMsg}")
                }
                InfoCode.CurrentDownloadSpeed -> {
                    if (Logger.enableTrace()) {
                        Logger.trace(TAG, "initInfoListener:setOnInfoListener", "other info code=${infoBean.code.name} value= ${infoBean.extraValue}, message=${infoBean.extraMsg}")
                    }
                }
                else -> {
                    Logger.d(TAG, "initInfoListener:setOnInfoListener", "other info code=${infoBean.code.name} value= ${infoBean.extraValue}, message=${infoBean.extraMsg}")
                }
            }
        }
    }


    /**
     * currentPosition is reset before rawState is overwritten, because the previous state must
     * still be read to detect that playback is leaving completion.
     */
    private fun initStateChangeListener() {
        Logger.d(TAG, "initStateChangeListener")
        player.setOnStateChangedListener { state ->
            if (rawState == 6) {
                //离开完成状态时重置进度
                currentPosition = 0
            }
            rawState = state
            val currentState = convertPlayState(state)
            Logger.d(TAG, "initStateChangeListener", "onStateChanged:raw state is $state, convert is $currentState")
            stateInterface?.onStateChanged(currentState)
        }
    }

    /**
     * Any code outside 0 to 7, including the initial -1, maps to UNKNOWN.
     */
    private fun convertPlayState(rawState: Int): PlayState {
        val currentState = when (rawState) {
            0 -> PlayState.IDLE
            1 -> PlayState.INITIALIZED
            2 -> PlayState.PREPARED
            3 -> PlayState.STARTED
            4 -> PlayState.PAUSED
            5 -> PlayState.STOPPED
            6 -> PlayState.COMPLETION
            7 -> PlayState.ERROR
            else -> PlayState.UNKNOWN
        }
        return currentState
    }


    private fun initErrorListener() {
        Logger.d(TAG, "initErrorListener")
        player.setOnErrorListener { errorInfo ->
            val info = PlayerErrorInfo(getPlayerName()).apply {
                code = errorInfo.code.value
                codeName = errorInfo.code.name
                val source = mDataSource
                // The URL is filled only when the current source is a URLDataSource.
                url = if (source is URLDataSource) source.url else ""
                message = errorInfo.msg
                extra = errorInfo.extra
            }
            Logger.d(TAG, "initErrorListener:setOnErrorListener", "error info=$info, listener=$errorListener")
            errorListener?.onError(info)
            //TODO 这里为什么要强制主动回传一次state？
            stateInterface?.onStateChanged(PlayState.ERROR)
        }
    }

    private fun initTrackListener() {
        Logger.d(TAG, "initTrackListener")
        player.setOnTrackChangedListener(object : CicadaPlayer.OnTrackChangedListener {
            override fun onChangedSuccess(trackInfo: TrackInfo?) {
                Logger.d(TAG, "initTrackListener", "onChangedSuccess:track name=${trackInfo?.mType?.name}")
            }

            override fun onChangedFail(trackInfo: TrackInfo?, errorInfo: ErrorInfo?) {
                Logger.d(TAG, "initTrackListener", "onChangedFail:track name=${trackInfo?.mType?.name}, error=${errorInfo?.code}:${errorInfo?.msg}")
            }
        })
    }

    private fun initSeekListener() {
        Logger.d(TAG, "initSeekListener")
        // A seek sends LOADING through seekTo. Re-sending the converted raw state on completion
        // restores the real state.
        player.setOnSeekCompleteListener {
            Logger.d(TAG, "initSeekListener", "complete")
            //seek完成时手动更新一次状态
            stateInterface?.onStateChanged(convertPlayState(rawState))
        }
    }

    private fun initRenderingListener() {
        player.setOnRenderingStartListener {
            Logger.d(TAG, "initRenderingListener", "renderingStart")
            stateInterface?.onStateChanged(PlayState.RENDERING_START)
        }
    }

    private fun initLogInfoListener() {
        player.setOnLogInfoListener { tag, type, msg, module, sequenceId ->
            if (type == 1) {
                Logger.i(tag, "$module-$sequenceId", msg)
            } else if (type == 2) {
                Logger.e(tag, "$module-$sequenceId", msg)
            }
        }
    }

    /**
     * On a hardware decoder error the player is stopped. If a source exists, hardware decoding is
     * turned off and the same source is set and prepared again. Because prepare clears
     * mSeekPosition, a pending seek is lost.
     */
    private fun initMediacodecInfoListener() {
        player.setOnMediacodecDeCodecListener {
            //硬解异常时切换为软解并重新准备
            Logger.e(UPLOAD_TAG, "initMediacodecInfoListener", "阿里硬解异常，准备切换软解...")
            stop()
            mDataSource?.let {
                player.enableHardwareDecoder(false)
                setDataSource(it)
                prepare()
                Logger.e(UPLOAD_TAG, "initMediacodecInfoListener", "阿里硬解异常，切换软解完毕")
            }
        }
    }

    /**
     * Runs in the constructor, so the default cache config decides whether the first setDataSource
     * is proxied.
     */
    private fun initCacheConfig() {
        Logger.d(TAG, "initCacheConfig, default cache enable is " + VideoGlobalConfig.defaultCacheConfig.enable)
        setCacheConfig(VideoGlobalConfig.defaultCacheConfig)
    }

    private fun initRawLog() {
        AliPlayerRawLog.init()
    }

    /**
     * Called from every setDataSource, so a change to the global log switch takes effect on the
     * next source.
     */
    private fun checkNeedLog() {
        val config = player.config
        config?.let {
            it.enableDebug = VideoGlobalConfig.isEnableLog()
        }
        player.config = config
    }

    private fun handException(any: Any) {
    }
}
