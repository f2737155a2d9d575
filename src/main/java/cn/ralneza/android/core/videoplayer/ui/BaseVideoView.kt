/*
 * Wraps a pluggable video player inside an Android FrameLayout that hosts a VideoRenderView.
 * Passing an IPlayerFactory to setFactory or setRealFactory releases the previous player and wraps
 * the factory's adapter in BaseVideoPlayer. That call also hands the new player to the render view
 * and registers internal relay listeners, which forward player events to the callers' listener
 * lists. Most other methods forward to the current player; while no factory is set, they do
 * nothing or return zero, false or null. mIsPlaying records the requested play state, so onResume
 * and onPause can follow the host screen.
 */
package cn.ralneza.android.core.videoplayer.ui

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import cn.ralneza.android.core.videoplayer.core.BaseVideoPlayer
import cn.ralneza.android.core.videoplayer.core.ILoadingListener
import cn.ralneza.android.core.videoplayer.core.IPlayer
import cn.ralneza.android.core.videoplayer.core.IPlayerFactory
import cn.ralneza.android.core.videoplayer.core.URLDataSource
import cn.ralneza.android.core.videoplayer.core.VideoGlobalConfig
import cn.ralneza.android.core.videoplayer.core.VideoSize
import cn.ralneza.android.core.videoplayer.core.common.PlayerMemoInfo
import cn.ralneza.android.core.videoplayer.core.common.PlayerMemoUtil
import cn.ralneza.android.core.videoplayer.core.config.CacheConfig
import cn.ralneza.android.core.videoplayer.core.error.ErrorInfo
import cn.ralneza.android.core.videoplayer.core.error.IErrorListener
import cn.ralneza.android.core.videoplayer.core.log.Logger
import cn.ralneza.android.core.videoplayer.core.state.IPlayerStateListener
import cn.ralneza.android.core.videoplayer.core.state.PlayState
import cn.ralneza.android.core.videoplayer.core.time.IPlayPositionListener
import cn.ralneza.android.core.videoplayer.exo.ExoPlayerFactory
import cn.ralneza.android.core.videoplayer.render.IRenderView
import cn.ralneza.android.core.videoplayer.render.ScaleType
import cn.ralneza.android.core.videoplayer.render.ShotCallBack
import cn.ralneza.android.core.videoplayer.render.SurfaceType
import cn.ralneza.android.core.videoplayer.render.VideoRenderView
import java.io.IOException
import java.lang.ref.WeakReference

open class BaseVideoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    companion object {

        private const val TAG = "BaseVideoView"
    }

    /**
     * Created once with the view and kept across factory switches; only the player inside it and
     * its inner render surface are replaced.
     */
    private val mRenderView = VideoRenderView(context)

    /**
     * 视频链接
     */
    protected var mUrl: String = ""

    private var mFactory: IPlayerFactory? = null

    /**
     * Progress callback interval in milliseconds, starting from the global default; kept here so
     * every player built later is registered with the same value.
     */
    private var mFreq = VideoGlobalConfig.positionCallbackFreq

    private var mEnableComplementPositionCallback = false

    private var autoStart = false
        private set

    /**
     * 需要进行自动seek
     */
    private var startPosition = 0L

    /**
     * Caller listener lists; the relay listeners read them at callback time, so adding or removing
     * a listener takes effect without re-registering on the player.
     */
    private val mLoadingListenerList = ArrayList<ILoadingListener>()

    private val mPositionListenerList = ArrayList<IPlayPositionListener>()

    private val mStateListenerList = ArrayList<IPlayerStateListener>()

    private val mErrorListenerList = ArrayList<IErrorListener>()

    private var mPlayer: IPlayer? = null

    /**
     * Requested play state, set by prepare, start, doStart, pause and stop rather than read from
     * the player; onResume and onPause decide whether to act from it.
     */
    private var mIsPlaying = false

    /**
     * Tag given to the latest player during a factory switch; checkIfPlayerListenerNotify compares
     * the player's own tag against it.
     */
    private var mTag: String = ""

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs on every attach; the helper skips the add when the render view is already a child,
        // so detaching and reattaching does not add it twice.
        attachRenderViewToRoot()
    }

    /**
     * 切换Player Factory, 会重新设置渲染view
     */
    @JvmOverloads
    open fun setFactory(factory: IPlayerFactory?, tag: String = toString()) {
        Logger.d(TAG, "setFactory", "factory=$factory, tag=$tag")
        mFactory = factory
        // Read before the old player is released below; it decides whether the saved state is
        // restored onto the new player.
        val prePlaying = mPlayer?.isPlaying ?: false
        // 切换 Player 前，记录状态
        val preInfo: PlayerMemoInfo? = mPlayer?.let {
            // Snapshot of the old player taken before release; null when no player existed yet.
            PlayerMemoUtil.store(it)
        }

        // 涉及到内部状态的变化，所以先释放再新建，避免出现多个播放器同时在运行
        mPlayer?.release()
        // 新建播放器
        mPlayer = factory?.createPlayerAdapter()?.let {
            // A null factory, or a factory that returns no adapter, leaves mPlayer null, so later
            // forwarding calls become no-ops.
            BaseVideoPlayer(it)
        }
        mTag = tag

        // 重新设置渲染 Player
        mRenderView.setPlayer(mPlayer)

        // 如果这时候已经传了Factory ,才初始化播放器相关
        if (mPlayer != null) {
            // 重新设置渲染View
            factory?.createRenderView(context)?.let { createRenderView(it) }

            // 重新初始化 Tag
            mPlayer?.tag = tag
            // 初始化播放器相关监听口
            initPlayerListener()

            // 切换播放器后，恢复状态并继续播放
            if (prePlaying && preInfo != null) {
                // Restores the saved state only when the old player was playing; if the old player
                // was paused or stopped, the new one begins without the snapshot.
                mPlayer?.let {
                    PlayerMemoUtil.recover(it, preInfo)
                }
            }
        }
    }

    /**
     * 切换Player Factory, 会重新设置渲染view
     */
    open fun setRealFactory(factory: IPlayerFactory?, tag: String = toString()) {
        // Same sequence as setFactory, except that the snapshot is restored whenever an old player
        // existed, whether or not it was playing; without @JvmOverloads, Java callers must pass
        // the tag.
        Logger.d(TAG, "setFactory", "factory=$factory, tag=$tag")
        mFactory = factory
        mPlayer?.isPlaying
        var preInfo: PlayerMemoInfo? = null
        // 切换 Player 前，记录状态
        preInfo = mPlayer?.let {
            PlayerMemoUtil.store(it)
        }

        // 涉及到内部状态的变化，所以先释放再新建，避免出现多个播放器同时在运行
        mPlayer?.release()
        // 新建播放器
        mPlayer = factory?.createPlayerAdapter()?.let {
            BaseVideoPlayer(it)
        }
        mTag = tag

        // 重新设置渲染 Player
        mRenderView.setPlayer(mPlayer)

        // 如果这时候已经传了Factory ,才初始化播放器相关
        if (mPlayer != null) {
            // 重新设置渲染View
            factory?.createRenderView(context)?.let { createRenderView(it) }

            // 重新初始化 Tag
            mPlayer?.tag = tag
            // 初始化播放器相关监听口
            initPlayerListener()

            // 切换播放器后，恢复状态并继续播放
            if (preInfo != null) {
                mPlayer?.let {
                    PlayerMemoUtil.recover(it, preInfo)
                }
            }
        }
    }

    /**
     * 获取播放器
     */
    open fun getPlayer(): IPlayer?{
        return mPlayer
    }

    /**
     * 获取渲染View
     */
    fun getRenderView(): VideoRenderView {
        return mRenderView
    }

    /**
     * 获取播放器工厂
     */
    fun getFactory(): IPlayerFactory? {
        return mFactory
    }

    /**
     * 初始化Player监听口
     */
    private fun initPlayerListener() {
        Logger.d(TAG, "initPlayerListener")
        initPositionListener()
        // Each relay holds only a WeakReference to this view, so registering it does not keep the
        // view reachable; once the view is collected, the relay drops callbacks.
        mPlayer?.setLoadingListener(LoadingListener(WeakReference(this)))
        mPlayer?.setPlayerStateListener(PlayStateListener(WeakReference(this)))
        mPlayer?.setErrorListener(ErrorListener(WeakReference(this)))
    }

    /**
     * 初始化播放进度监听口
     */
    private fun initPositionListener() {
        // Uses the stored frequency and complement flag; setPositionListenerFreq calls this again
        // to re-register the current player with new values.
        mPlayer?.setPositionListener(
            PositionListener(WeakReference(this)), mFreq,
            mEnableComplementPositionCallback
        )
    }

    /**
     * 检测是否需要进行内部播放器监听口的回调
     * 当前检测是通过 tag 来区分是否是同一播放器
     */
    private fun checkIfPlayerListenerNotify(): Boolean {
        // True only when a player exists and its tag still equals the one assigned in the last
        // factory switch.
        return mPlayer != null && mPlayer?.tag == mTag
    }

    /**
     * 将RenderView绑定到View Tree中
     */
    private fun attachRenderViewToRoot() {
        // indexOfChild returns -1 when the view is not a child; Android throws if a view that
        // already has a parent is added again.
        if (indexOfChild(mRenderView) == -1) {
            val params = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT
            )
            // The render view fills the container, and CENTER keeps it centred if its own measured
            // size is smaller.
            params.gravity = Gravity.CENTER // 自动居中
            mRenderView.layoutParams = params
            addView(mRenderView)
        }
    }

    open fun createRenderView(renderView: IRenderView) {
        mRenderView.createRenderView(renderView)
    }

    /**
     * 设置绘制的表面类型，有 SurfaceView 及 TextureView
     */
    open fun setSurfaceType(type: SurfaceType) {
        mRenderView.setSurfaceType(type)
    }

    /**
     * 设置画面缩放模式
     */
    open fun setScaleType(type: ScaleType) {
        mRenderView.setScaleType(type)
    }

    /**
     * 视频截图，会截取当前渲染View的此刻画面
     */
    @Throws(IOException::class)
    open fun onScreenShot(callBack: ShotCallBack) {
        // For ExoPlayerFactory, the render view also receives the URL and the millisecond position
        // multiplied by 1000, e.g. 2500 becomes 2500000; other factories capture from the render
        // view alone.
        if(mFactory is ExoPlayerFactory){
            mRenderView.onScreenShot(callBack, getUrl(), currentPosition*1000)
        }else{
            mRenderView.onScreenShot(callBack)
        }

    }

    /**
     * 准备
     */
    @JvmOverloads
    fun prepare(url: String, autoPlay: Boolean = false, isLoop: Boolean = false) {
        mUrl = url
        // Records autoPlay as the requested state; with no player, only the URL and this flag are
        // kept.
        mIsPlaying = autoPlay
        mPlayer?.prepare(URLDataSource(url), autoPlay, isLoop)
    }

    /**
     * 准备
     */
    @JvmOverloads
    fun prepareReal(url: String, autoPlay: Boolean = false, isLoop: Boolean = false) {
        mUrl = url
        mIsPlaying = autoPlay
        // Same bookkeeping as prepare, but calls the player's prepareReal.
        mPlayer?.prepareReal(URLDataSource(url), autoPlay, isLoop)
    }

    /**
     * 设置url
     */
    open fun setUrl(url: String) {
        mUrl = url
        // Only replaces the data source; nothing is prepared or started here.
        mPlayer?.dataSource = URLDataSource(url)
    }

    /**
     * 获取url
     */
    fun getUrl(): String {
        return mUrl
    }

    /**
     * 切换url
     *
     * @param fromLastPosition 是否从当前位置继续播放
     */
    open fun switchUrl(url: String, fromLastPosition: Boolean) {
        // The public form never forces playback; only start passes forcePlay as true.
        switchUrl(url, fromLastPosition, false)
    }

    private fun switchUrl(url: String, fromLastPosition: Boolean, forcePlay: Boolean) {
        mPlayer?.let { player ->
            val prePlaying = player.isPlaying || forcePlay
            // The snapshot is taken before reset, which clears the player's state; it then
            // receives the new URL and is restored onto the same player instance.
            val prePlayerMemoInfo = PlayerMemoUtil.store(player)
            // 直接调用Player的reset方法，回收播放器状态
            mPlayer?.reset()
            mUrl = url
            prePlayerMemoInfo.setDatasource(URLDataSource(url))
            if (!fromLastPosition) {
                // When not resuming, the saved position is overwritten with 1L so the old position
                // is not restored.
                prePlayerMemoInfo.setCurrentPosition(1L)
            }
            // Reuses the same player instance; playback resumes only if it was playing before the
            // switch or a start was requested.
            PlayerMemoUtil.recover(player, prePlayerMemoInfo, prePlaying)
        }
    }

    /**
     * 准备
     */
    fun prepare() {
        // Uses whatever data source was already set through setUrl or an earlier prepare.
        mPlayer?.prepare()
    }

    /**
     * 开始播放
     */
    open fun start() {
        // 如果当前是异常状态，又重新点击start了，则认为要重新切换url
        if (mPlayer?.getPlayerState() == PlayState.ERROR
            || mPlayer?.getPlayerState() == PlayState.INITIALIZED
        ) {
            // In ERROR or INITIALIZED state, the player is rebuilt from mUrl at its current
            // position and forced to play. Example: stuck in ERROR at 30000 ms, start resets the
            // player, restores 30000 and plays.
            mIsPlaying = true
            switchUrl(mUrl, true, true)
        } else {
            doStart()
        }
    }

    /**
     * Starts directly, bypassing the ERROR/INITIALIZED check done in start.
     */
    fun doStart(){
        mIsPlaying = true
        mPlayer?.start()
    }

    /**
     * 暂停
     */
    open fun pause() {
        mIsPlaying = false
        mPlayer?.pause()
    }

    /**
     * 停止
     */
    open fun stop() {
        mIsPlaying = false
        mPlayer?.stop()
    }

    /**
     * 重置
     */
    open fun reset() {
        // Leaves mIsPlaying and mPlayer unchanged.
        mPlayer?.reset()
    }

    /**
     * 释放播放器
     */
    fun release() {
        mPlayer?.release()
    }

    open fun autoPlay(autoPlay: Boolean) {
        mPlayer?.autoPlay(autoPlay)
    }

    /**
     * 循环播放
     */
    open fun setLoop(loop: Boolean) {
        mPlayer?.isLoop = loop
    }

    /**
     * seek到指定位置
     */
    open fun seekTo(position: Long) {
        mPlayer?.seekTo(position)
    }

    /**
     * 设置音量
     */
    open fun setVolume(volume: Float) {
        mPlayer?.volume = volume
    }

    /**
     * 获取音量
     */
    open fun getVolume(): Float {
        return mPlayer?.volume ?: 0f
    }

    /**
     * 当前渲染View所在的界面触发onResume时，可以调用该方法
     */
    open fun onResume() {
        // Restarts only if playback was last requested, so a video the user paused stays paused
        // after the screen resumes.
        if (mIsPlaying) {
            mPlayer?.start()
        }
    }

    /**
     * 当前渲染View所在的界面触发onPause时，可以调用该方法
     */
    open fun onPause() {
        if (mIsPlaying) {
            // Pauses without clearing mIsPlaying, which lets the next onResume start playback
            // again.
            mPlayer?.pause()
        }
    }

    /**
     * 切换界面等时，需要释放播放器相关资源
     */
    open fun onDestroy() {
        // Stops before releasing; mIsPlaying and the mPlayer reference are left as they were.
        mPlayer?.stop()
        mPlayer?.release()
    }

    /**
     * These getters fall back to false or 0 when no player exists.
     */
    val isLoop: Boolean
        get() = mPlayer?.isLoop ?: false

    val isPlaying: Boolean
        get() = mPlayer?.isPlaying ?: false

    val isMute: Boolean
        get() = mPlayer?.isMute ?: false

    /**
     * 设置是否静音
     */
    fun setMute(mute: Boolean) {
        mPlayer?.isMute = mute
    }

    /**
     * 获取视频时长，单位为毫秒
     */
    val duration: Long
        get() = mPlayer?.duration ?: 0

    /**
     * 获取当前缓存的位置, 单位为毫秒
     */
    val bufferPosition: Long
        get() = mPlayer?.bufferPosition ?: 0

    /**
     * 获取当前视频播放的位置, 单位为毫秒
     */val currentPosition: Long
        get() = mPlayer?.currentPosition ?: 0

    /**
     * 获取当前视频的大小
     */
    val videoSize: VideoSize?
        get() = mPlayer?.videoSize

    /**
     * 获取当前素材的播放状态
     */
    val playerState: PlayState?
        get() = mPlayer?.getPlayerState()

    /**
     * 配置播放器缓存相关的行为
     */
    fun setCacheConfig(cacheConfig: CacheConfig?) {
        mPlayer?.setCacheConfig(cacheConfig)
    }

    /**
     * 注册播放器监听
     */
    fun addPlayerStateListener(listener: IPlayerStateListener) {
        // Only state listeners are deduplicated; the error, loading and position add methods
        // append duplicates, so a listener added twice is called twice per event.
        if (!mStateListenerList.contains(listener))
            mStateListenerList.add(listener)
    }

    /**
     * 移除播放器监听
     */
    fun removePlayerStateListener(listener: IPlayerStateListener) {
        mStateListenerList.remove(listener)
    }

    /**
     * 添加自定义监听
     *
     * @param listener 错误回调监听口
     */
    fun addErrorListener(listener: IErrorListener) {
        mErrorListenerList.add(listener)
    }

    /**
     * 移除自定义监听
     */
    fun removeErrorListener(listener: IErrorListener) {
        mErrorListenerList.remove(listener)
    }

    /**
     * 添加缓冲监听
     *
     * @param listener 缓冲监听口
     */
    fun addLoadingListener(listener: ILoadingListener) {
        mLoadingListenerList.add(listener)
    }

    /**
     * 移除缓冲监听
     */
    fun removeLoadingListener(listener: ILoadingListener) {
        mLoadingListenerList.remove(listener)
    }

    /**
     * 设置进度回调频率，不设置则会使用内部默认值
     *
     * @param freq             单位毫秒
     * @param enableComplement 是否补充首尾回调，默认不补充，可以用来标记首尾状态
     */
    fun setPositionListenerFreq(freq: Int, enableComplement: Boolean = false) {
        // Both values are stored for future players and pushed to the current player at once; with
        // no player, they are only stored.
        mFreq = freq
        mEnableComplementPositionCallback = enableComplement
        initPositionListener()
    }

    /**
     * 设置添加自定义播放消息监听口
     *
     * @param listener 进度回调监听口
     */
    fun addPositionListener(listener: IPlayPositionListener) {
        mPositionListenerList.add(listener)
    }

    /**
     * 移除自定义消息监听
     */
    fun removePositionListener(listener: IPlayPositionListener) {
        mPositionListenerList.remove(listener)
    }

    /**
     * 设置倍速
     * @param speed
     */
    fun setSpeed(speed: Float) {
        mPlayer?.setSpeed(speed)
    }

    /**
     * The loading, error and position relays are nested, not inner, classes, so they reach the
     * view only through the weak reference.
     */
    private class LoadingListener(private val viewRef: WeakReference<BaseVideoView>) :
        ILoadingListener {
        override fun onLoadingChanged(isLoading: Boolean) {
            viewRef.get()?.let { videoView ->
                videoView.mLoadingListenerList.forEach { listener ->
                    listener.onLoadingChanged(isLoading)
                }
            }
        }
    }

    /**
     * Declared inner so it can call autoSeek on the enclosing view directly; forwarding to the
     * state listener list still goes through the weak reference.
     */
    private inner class PlayStateListener(private val viewRef: WeakReference<BaseVideoView>) :
        IPlayerStateListener {
        override fun onStateChanged(state: PlayState) {
            // 准备完成后执行自动seek
            if (state == PlayState.PREPARED) {
                // The pending seek runs before caller listeners hear PREPARED.
                autoSeek()
            }
            viewRef.get()?.let { videoView ->
                videoView.mStateListenerList.forEach { listener ->
                    listener.onStateChanged(state)
                }
            }
        }
    }

    private class ErrorListener(private val viewRef: WeakReference<BaseVideoView>) :
        IErrorListener {
        override fun onError(errorInfo: ErrorInfo) {
            viewRef.get()?.let { videoView ->
                videoView.mErrorListenerList.forEach { listener ->
                    listener.onError(errorInfo)
                }
            }
        }
    }

    /**
     * Buffer and playback positions are both delivered to the same position listener list.
     */
    private class PositionListener(private val viewRef: WeakReference<BaseVideoView>) :
        IPlayPositionListener {
        override fun onBufferPosition(bufferPosition: Long) {
            viewRef.get()?.let { videoView ->
                videoView.mPositionListenerList.forEach { listener ->
                    listener.onBufferPosition(bufferPosition)
                }
            }
        }

        override fun onCurrentPosition(currentPosition: Long) {
            viewRef.get()?.let { videoView ->
                videoView.mPositionListenerList.forEach { listener ->
                    listener.onCurrentPosition(currentPosition)
                }
            }
        }
    }

    protected open fun autoSeek() {
        // A start position of zero or less means no seek; it is cleared after seeking, so with
        // 5000 the player seeks to 5000 once and later PREPARED states do nothing.
        if(startPosition > 0L){
            mPlayer?.seekTo(startPosition)
            startPosition = 0L
        }
    }
}
