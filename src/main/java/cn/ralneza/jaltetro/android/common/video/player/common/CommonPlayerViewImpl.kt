/*
 * Drives a video player view: it builds a CommonPlayerView on init, decodes the configured path
 * into a list of alternate VOD routes, and passes control-view events on to videoViewListener.
 * While the player is initializing, loading or buffering and more than one route exists, two
 * delayed Handler messages are armed: a 10-second one that offers the route picker, and a
 * 15-second one that shows a retry or speech-toast view. Any other state cancels both. Player
 * errors and the 15-second timer choose between those two views by retryCount. Speed and route
 * choices from the settings board change playback, and a route of type "mp4-av1" switches the
 * player to the Aliyun factory.
 */
package cn.ralneza.jaltetro.android.common.video.player.common

import android.content.Context
import android.os.Handler
import android.os.Message
import android.view.View
import cn.ralneza.android.core.videoplayer.ali.AliyunPlayerFactory
import cn.ralneza.android.core.videoplayer.core.VideoSize
import cn.ralneza.android.core.videoplayer.core.config.CacheConfig
import cn.ralneza.android.core.videoplayer.core.error.ErrorInfo
import cn.ralneza.android.core.videoplayer.core.state.PlayState
import cn.ralneza.android.core.videoplayer.ui.ControlView
import cn.ralneza.jaltetro.android.common.video.bean.ControlSetting
import cn.ralneza.jaltetro.android.common.video.bean.PlayerConfig
import cn.ralneza.jaltetro.android.common.video.bean.VideoVodDns
import cn.ralneza.jaltetro.android.common.video.gsy.VideoCoreSwitch
import cn.ralneza.jaltetro.android.common.video.gsy.VideoStorage
import cn.ralneza.jaltetro.android.common.video.listener.OnControlViewListener
import cn.ralneza.jaltetro.android.common.video.listener.PlayerStateViewListener
import cn.ralneza.jaltetro.android.common.video.player.AbsPlayerViewImpl
import cn.ralneza.jaltetro.android.common.video.player.setting.Speed
import cn.ralneza.jaltetro.android.common.video.player.setting.VodDns
import cn.ralneza.jaltetro.android.common.video.player.state.IPlayerSateView
import cn.ralneza.jaltetro.android.common.video.util.getType
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import java.lang.ref.WeakReference

/**
 * Listens to both the state view and the control view of the player it builds; subclasses can
 * supply another view by overriding getPlayerView.
 */
open class CommonPlayerViewImpl(val context: Context) : AbsPlayerViewImpl(),
    PlayerStateViewListener,
    OnControlViewListener {
    /**
     * Points to the same object as playerView, since initPlayer assigns both together; it is kept
     * to reach CommonPlayerView-only members without a cast.
     */
    protected var commonPlayerView: CommonPlayerView? = null
    var stateViewImpl: IPlayerSateView? = null
    /**
     * Incremented by each state-view retry and reset to 0 on cancel; a value of exactly 1 selects
     * the speech toast instead of the retry view.
     */
    var retryCount = 0
    /**
     * Null when config.path does not convert to a route list, which makes isMoreVodDns false and
     * leaves the timers off.
     */
    var vodDns: ArrayList<VideoVodDns>? = null
    private var mHandler: GestureHandler? = null
    private var firstPlay = true
    /**
     * Cleared by any route switch and never set back to true in this class, so the route-picker
     * timeout is armed only until the first switch.
     */
    private var firstChangePath = true
    open fun getPlayerView(config:PlayerConfig):CommonPlayerView {
        return CommonPlayerView(context)
    }
    /**
     * The new view is built before the old one is removed and destroyed. initControl runs after
     * super.initPlayer, and firstPlay is reset so the mark view is built again for the new view.
     */
    override fun initPlayer(config: PlayerConfig) {
        val tempPlayView: CommonPlayerView =
            getPlayerView(config)
        if (playerView != null) {
            containerView?.removeView(playerView as View)
            playerView?.onDestroy()
            playerView = null
        }
        playerView = tempPlayView
        commonPlayerView = tempPlayView
        super.initPlayer(config)
        firstPlay = true
        initControl()
    }
    open fun initControl() {
        // Round-trips config.path through JSON into a VideoVodDns list. Any failure, such as a
        // path that is not a list, yields null instead of throwing.
        vodDns = runCatching {
            GsonUtils.fromJson<ArrayList<VideoVodDns>>(
                GsonUtils.toJson(config.path), object : TypeToken<ArrayList<VideoVodDns>>() {}.type
            )
        }.getOrNull()
        commonPlayerView?.initConfig(config, this)
    }

    override fun onStateChanged(state: PlayState) {
        super.onStateChanged(state)
        // Marks need a positive duration, so they are built on the first STARTED state that has
        // one. Tapping a mark seeks 1200 before it: a mark at 60000 seeks to and syncs 58800.
        if (state === PlayState.STARTED && firstPlay && duration > 0) {
            firstPlay = false
            commonPlayerView?.initMarkView(config, duration.toInt()) { seekBarMarkEntity ->
                seekToTime(seekBarMarkEntity.progress - 1200)
                commonPlayerView?.syncProgress(seekBarMarkEntity.progress - 1200)
            }
        }
        // Each qualifying state restarts the countdowns, so they measure time since the latest
        // such state rather than since playback began.
        if ((state == PlayState.INITIALIZED || state == PlayState.BUFFERING || state == PlayState.LOADING) && isMoreVodDns) {
            if (firstChangePath) {
                startTimeOutTask()
            }
            startTimeErrorTask()
        } else {
            removeTimeTask()
        }
    }

    override fun onErrorInfo(errorInfo: ErrorInfo) {
        super.onErrorInfo(errorInfo)
        // This matches the MESSAGE_TIME_ERROR branch of the handler. After one retry the user gets
        // the route toast with the playback percentage; otherwise the error is reported and the
        // retry view is shown.
        if (retryCount == 1) {
            stateViewImpl?.showSpeechToastView(vodDns, percentage)
        } else {
            if (videoPlayerListener != null) {
                // Tags the error with the route type of the current URL; this stays null when no
                // route list was decoded.
                errorInfo.videoType = vodDns?.let { it.getType(playUrl()) }
                videoPlayerListener?.onPlayerError(errorInfo)
            }
            stateViewImpl?.showRetryView()
        }
    }

    override fun getVideoSize(): VideoSize? {
        return commonPlayerView?.videoSize
    }

    override fun mute(status: Boolean) {
        commonPlayerView?.setMute(status)
    }

    override fun isMute(): Boolean {
        return commonPlayerView?.isMute ?: false
    }

    override fun setVolume(volume: Float) {
        commonPlayerView?.setVolume(volume)
    }

    override fun changeSetting(selected: ControlSetting) {
        onSettingSelected(selected)
    }

    override fun getControlView(): ControlView? {
        return commonPlayerView?.controlView
    }

    override fun onStateViewRetry() {
        // Counts the retry before reloading the current URL, so the next error or timeout sees the
        // new count.
        retryCount++
        playUrl()?.let { commonPlayerView?.switchUrl(it, true) }
    }

    override fun closeStateView() {
        stateViewImpl?.closeStateView()
        removeTimeTask()
    }

    override fun onCloseButtonListener() {
        videoViewListener?.onPlayerViewCloseClick()
    }

    override fun onSkipButtonListener() {
        videoViewListener?.onPlayerViewSkipClick()
    }

    override fun onPathNameListener() {}
    override fun onSkipButtonShow() {
        videoViewListener?.onPlayerViewSkipShow()
    }

    override fun onLockButtonClick(lockState: Boolean) {
        videoViewListener?.onPlayerViewLockClick(lockState)
    }

    override fun onControlViewVisibility(show: Boolean) {
        videoViewListener?.onPlayerControlVisibility(show)
    }

    override fun onScreenClickListener() {
        videoViewListener?.onPlayerViewScreenClick()
    }

    override fun onPathChange(path: String, pathName: String?, pathId: String?) {
        // A manual path change disables later route-picker timeouts before the URL is switched.
        firstChangePath = false
        commonPlayerView?.switchUrl(path, true)
        commonPlayerView?.syncVod(pathId)
    }

    override fun start(path: String?) {
        super.start(path)
        // The factory swap happens after super.start, and only when the started path maps to the
        // "mp4-av1" route type.
        if (vodDns?.let { it.getType(path) } == "mp4-av1") {
            setAliFactory()
        }
    }

    override fun onStopTrackingSeekTime(startTime: Int, endTime: Int) {
        videoViewListener?.onTouchSeekToTime(startTime, endTime)
    }

    override fun onBackButtonListener() {
        videoViewListener?.onPlayerViewBackClick()
    }

    override fun onSettingSelected(selected: ControlSetting) {
        when (selected) {
            is Speed -> {
                val data = selected.selectValue
                if(data is ControlSetting.Data.Wrapper<*>){
                    // A null value or a non-Wrapper selection is ignored. A valid speed is
                    // applied, stored in VideoStorage, playback is restarted and the listener is
                    // told.
                    val speed = data.value as Float?
                    if(speed!=null){
                        playerView?.setSpeed(speed)
                        VideoStorage.me.setVideoSpeed(speed)
                        playerView?.start()
                        videoViewListener?.onPlayerSettingSpeedSelected(speed)
                    }
                }
            }
            is VodDns -> {
                val completePath = selected.selectValue
                if(completePath is VodDns.CompletePath){
                    val path = completePath.path
                    if(path!=null){
                        firstChangePath = false
                        playerView?.switchUrl(path,true)
                        // The factory swap happens after switchUrl but before start, so the new
                        // route plays on the Aliyun player.
                        if(completePath.type=="mp4-av1"){
                            setAliFactory()
                        }
                        playerView?.start()
                        (config.path as? ArrayList<*>)?.filterIsInstance<VideoVodDns>()?.forEach {
                            it.videoVodPaths?.forEach {
                                it.isSelect = it.path == path
                            }
                        }
                    }
                    // This is called even when the selected path is null, and then passes a null
                    // path.
                    videoViewListener?.onPlayerSettingVodSelect(completePath.name,completePath.path)
                }
            }
        }
    }

    override fun onSettingBoardExpand() {
        videoViewListener?.onPlayerSettingExpand()
    }

    override fun onSettingBoardCollapse() {
        videoViewListener?.onPlayerSettingCollapse()
    }

    override fun onSettingBoardClick() {
        videoViewListener?.onPlayerSettingClick()
    }

    override fun onStateViewCancel() {
        retryCount=0
    }

    override fun hideControlView() {
        commonPlayerView?.hideControlView()
    }

    override fun showControlView() {
        commonPlayerView?.showControlView()
    }

    private val percentage: Int
        get() {
            val total = duration
            val curr = currentPosition
            // Integer percent of playback: 30000 of 120000 gives 25. A zero duration gives 0
            // instead of dividing by zero.
            return if (total == 0L) 0 else (curr * 100 / total).toInt()
        }

    val isMoreVodDns: Boolean
        get() = (vodDns?.size ?: 0) > 1

    private fun removeTimeTask() {
        // Cancels both pending countdowns; the handler itself is kept for reuse.
        mHandler?.removeMessages(MESSAGE_TIMEOUT)
        mHandler?.removeMessages(MESSAGE_TIME_ERROR)

    }

    private fun startTimeOutTask() {
        // The handler is created lazily on first use. Removing the pending message first keeps one
        // timeout in flight at a time.
        if (mHandler == null) {
            mHandler = GestureHandler(this)
        }
        mHandler?.removeMessages(MESSAGE_TIMEOUT)
        mHandler?.sendEmptyMessageDelayed(
            MESSAGE_TIMEOUT,
            (10 * 1000).toLong()
        )

    }

    private fun startTimeErrorTask() {
        if (mHandler == null) {
            mHandler = GestureHandler(this)
        }
        mHandler?.removeMessages(MESSAGE_TIME_ERROR)
        mHandler?.sendEmptyMessageDelayed(
            MESSAGE_TIME_ERROR,
            (15 * 1000).toLong()
        )

    }

    fun setCacheConfig(cacheConfig: CacheConfig){
        commonPlayerView?.setCacheConfig(cacheConfig)
    }

    override fun setAliFactory() {
        // The swap applies only when the Exo core is active, and is skipped if the current factory
        // is already Aliyun.
        if(VideoCoreSwitch.isExo()){
            if (playerView?.getFactory() is AliyunPlayerFactory) {
                //存在阿里的实现。那么不在切换
                return
            }
            super.setAliFactory()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        removeTimeTask()
        // Clears every remaining message and callback on the handler, not only the two timer
        // messages, then closes any visible state view.
        mHandler?.removeCallbacksAndMessages(null)
        stateViewImpl?.closeStateView()
    }

    /**
     * Holds the player implementation weakly so that delayed messages do not keep it alive. The
     * no-argument Handler binds to the Looper of the creating thread.
     */
    private class GestureHandler(layoutView: CommonPlayerViewImpl) : Handler() {
        private var reference: WeakReference<CommonPlayerViewImpl> =
            WeakReference(layoutView)


        override fun handleMessage(msg: Message) {
            // If the player implementation has already been collected, the message is dropped.
            val layoutView = reference.get() ?: return
            when (msg.what) {
                MESSAGE_TIMEOUT -> {
                    // Re-checks the route count at fire time, since vodDns may have changed after
                    // the message was queued.
                    if (layoutView.isMoreVodDns) {
                        layoutView.stateViewImpl
                            ?.showPathView(layoutView.vodDns)
                    }
                }

                MESSAGE_TIME_ERROR -> {
                    if (layoutView.retryCount == 1) {
                        layoutView.stateViewImpl?.showSpeechToastView(
                            layoutView.vodDns,
                            layoutView.percentage
                        )
                    } else {
                        layoutView.stateViewImpl?.showRetryView()
                    }
                }
            }
        }

    }

    companion object {
        /**
         * These are the message codes for the 10-second route-picker timeout and the 15-second
         * error timer.
         */
        private const val MESSAGE_TIMEOUT = 100
        private const val MESSAGE_TIME_ERROR = 101
    }

}
