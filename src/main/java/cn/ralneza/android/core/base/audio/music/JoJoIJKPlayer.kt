/*
 * Holds the current track's metadata and play URL, passes a URL taken from the metadata to
 * playMedia, and builds the set of allowed actions from the stored player state.
 * syncMetadataAndPlay stores the metadata and then plays it, so getCurrentMedia already returns
 * the new track while playMedia runs. It also manages a Wi-Fi lock and two helper threads. Most
 * playback bodies and hooks are empty here and are meant to be filled in by subclasses.
 */
package cn.ralneza.android.core.base.audio.music

import android.content.Context
import android.net.wifi.WifiManager
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat

open class JoJoIJKPlayer(context: Context, private val playbackStateCallBack: JoJoAudioBasePlay.PlayerStateCallBack) : JoJoAudioBasePlay(context) {

    /**
     * 当前播放的进度——毫秒
     */
    private var mSeekWhileNoPlaying: Float = -1f

    /**
     * 播放的状态
     */
    private var mCurrentPlayerState: Int = 0

    /**
     * 当前播放的媒体
     */
    var mCurrentMediaMetadata: MediaMetadataCompat? = null

    /**
     * 当前播放的地址
     */
    var mCurrentPlayUrl: String = ""

    /**
     * 当前播放状态是否结束
     */
    var mCurrentMediaPlayedToCompletion: Boolean = false


    /**
     * 播放媒体信息
     */
    override fun syncMetadataAndPlay(metadata: MediaMetadataCompat, notCallBackComplete: Boolean) {
        // Storing the metadata before playing means the service's notifications, which read
        // getCurrentMedia, show the new track.
        syncCurrentMetadata(metadata)
        playFromMetadata(metadata, notCallBackComplete)
    }

    override fun syncMetadata(metadata: MediaMetadataCompat) {
        syncCurrentMetadata(metadata)
    }

    private fun syncCurrentMetadata(metadata: MediaMetadataCompat) {
        mCurrentMediaMetadata = metadata

    }

    /**
     * 根据媒体信息播放媒体
     */
    open fun playFromMetadata(metadata: MediaMetadataCompat, notCallBackComplete: Boolean = false) {
        // The URL comes from METADATA_KEY_ALBUM_ART_URI. If that key is missing, getString returns
        // null, and playMedia's non-null parameter rejects it.
        val storyUrl = metadata.getString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI)
        playMedia(storyUrl, notCallBackComplete = notCallBackComplete)
    }


    /**
     * 核心播放事件
     */
    @Synchronized
    open fun playMedia(playUrl: String, storyChange: Boolean = false, notCallBackComplete: Boolean = false) {
    }

    /**
     * 检查是否切换了什么故事
     */
    open fun checkIsChangeStory(playUrl: String, storyChange: Boolean = false): Boolean {
        // The default ignores the URL and just returns the caller's flag.
        return storyChange

    }

    /**
     * 初始化播放器
     */
    private fun initAudioPlayer(notCallBackComplete: Boolean = false) {
    }

    /**
     * 获取当前播放的Media
     */
    override fun getCurrentMedia(): MediaMetadataCompat? {
        // Returns the last synced metadata, or null before any sync.
        return mCurrentMediaMetadata
    }

    override fun setVolume(volume: Float) {
    }

    open fun notifyFragmentIsPlaying(isPlay: Boolean = true) {
    }

    @Synchronized
    private fun checkoutRealPlay() {

    }

    private var checkoutPlayThread: Thread? = null

    private var checkoutSeekFinishThread: Thread? = null

    /**
     * Both threads are interrupted and cleared. The finally block clears the play thread again and
     * always runs releaseOtherAction, even if interrupting throws.
     */
    private fun releaseCheckoutPlayThread() {
        try {
            checkoutPlayThread?.interrupt()
            checkoutPlayThread = null
            checkoutSeekFinishThread?.interrupt()
            checkoutSeekFinishThread = null

        } catch (ex: Exception) {
            handleUnException(ex)
        } finally {
            checkoutPlayThread = null
            releaseOtherAction()
        }
    }

    open fun releaseOtherAction() {
    }

    override fun onStop() {
        // The player is released before STATE_STOPPED is reported, then the subclass stop hook
        // runs.
        releaseMediaPlayer()
        setPlaybackState(PlaybackStateCompat.STATE_STOPPED)
        onStopOtherAction()
    }

    @Synchronized
    private fun checkoutSeekFinish(position: Long) {

    }

    @Synchronized
    private fun releaseMediaPlayer() {
    }

    /**
     * Every state gets play-from-media-id, play-from-search and skip next/previous. For example,
     * PAUSED adds PLAY and STOP, giving six actions. SEEK_TO is offered only while PLAYING. The
     * initial state 0 is STATE_NONE and falls to the else branch.
     */
    private fun getAvailableActions(): Long {
        var actions = PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID or PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH or
                PlaybackStateCompat.ACTION_SKIP_TO_NEXT or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
        actions = when (mCurrentPlayerState) {
            PlaybackStateCompat.STATE_STOPPED -> actions or (PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE)//播放和暂停
            PlaybackStateCompat.STATE_PAUSED -> actions or (PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_STOP)//播放和停止
            PlaybackStateCompat.STATE_PLAYING -> actions or (PlaybackStateCompat.ACTION_STOP
                    or PlaybackStateCompat.ACTION_PAUSE or PlaybackStateCompat.ACTION_SEEK_TO)//停止、暂停和跳转
            else -> actions or (PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_STOP or
                    PlaybackStateCompat.ACTION_PAUSE)
        }
        return actions
    }

    private var wifiLock: WifiManager.WifiLock? = null
    /**
     * 获取Wifi锁
     */
    private fun setWifiManagerWakeMode(context: Context) {
        try {
            // A WIFI_MODE_FULL lock keeps Wi-Fi active for streaming until releaseWifiManagerMode
            // runs.
            wifiLock = (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).createWifiLock(WifiManager.WIFI_MODE_FULL, "jojo_story_lock")
            wifiLock?.acquire()
        } catch (ex: Exception) {
            handleUnException(ex)
        }
    }

    private fun releaseWifiManagerMode() {
        try {
            // Releasing a lock that is not held throws; that error goes to handleUnException
            // instead of propagating.
            wifiLock?.release()
        } catch (ex: Exception) {
            handleUnException(ex)
        }
    }


    private fun handleUnException(e: Any) {
    }


    override fun isPlaying(): Boolean {
        // Always false here, so the service builds its notifications with isPlaying false unless a
        // subclass overrides this.
        return false
    }

    override fun seekTo(position: Long) {

    }

    override fun onPlay(isPlayNetUrl: Boolean) {
    }

    override fun onPause() {
    }

    /**
     * 播放准备就绪
     */
    open fun prepared(audioTime: Long) {
    }

    /**
     * 播放器本身提供进行回调
     */
    open fun playOnBufferingUpdate(percent: Int) {
    }

    /**
     * 播放器本身播放结束回调
     */
    open fun playFinish() {
    }

    /**
     * 暂停其他事件
     */
    open fun onPauseOtherAction() {

    }

    /**
     * 播放其他事件
     */
    open fun onPlayOtherAction() {

    }

    /**
     * 停止其他事件
     */
    open fun onStopOtherAction() {

    }

    /**
     * 设置播放器的播放状态
     */
    fun setPlaybackState(state: Int) {
    }

}
