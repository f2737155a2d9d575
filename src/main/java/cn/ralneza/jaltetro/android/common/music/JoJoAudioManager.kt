/*
 * Keeps one shared manager that connects to a media playback service through
 * JoJoPlayServiceConnectHelper and passes connection results, playback states and metadata on to
 * registered listeners. connectAudioService builds a helper tied to one activity. A request that
 * arrives while a connect is still in flight is parked, and only the latest one is kept; it is
 * replayed once the helper reports success or failure. Session playback states are mapped to local
 * codes 1–6 before delivery. The last raw state is cached so that a newly added listener gets the
 * current state at once. Transport commands go through the helper's media controller and do
 * nothing while it is absent.
 */
package cn.ralneza.jaltetro.android.common.music

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import cn.ralneza.android.core.base.audio.music.JoJoPlayServiceConnectHelper
import com.blankj.utilcode.util.LogUtils
import java.lang.ref.WeakReference
import java.util.LinkedList
import java.util.concurrent.CopyOnWriteArrayList

/**播放服务连接
 *
 */
class JoJoAudioManager private constructor() {
    /**
     * Null means disconnected, which is what checkIsDisconnectService reports;
     * disconnectAudioService resets it to null.
     */
    private var connectHelper: JoJoPlayServiceConnectHelper? = null
    /**
     * A copy-on-write list lets a listener add or remove itself inside a forEach, because
     * iteration walks a snapshot and does not throw ConcurrentModificationException.
     */
    private val callBacks = CopyOnWriteArrayList<JoJoAudioChangeCallBack>()
    /**
     * Listeners that clear() copies back into callBacks, so they outlive a reset of the manager.
     */
    private val saveCallBacks = CopyOnWriteArrayList<JoJoAudioChangeCallBack>()
    private val joJoAudioPlayTool = JoJoAudioPlayTool()
    /**
     * Holds the raw PlaybackStateCompat state, not the local code; getPlayingState maps it when
     * read.
     */
    private var currentPlayingStateFromRemote: Int? = null

    companion object {
        @Volatile
        private var instance: JoJoAudioManager? = null
        /**
         * Double-checked locking: the volatile field is checked once without the lock and once
         * inside it, so at most one manager is created.
         */
        fun getInstance() =
            instance ?: synchronized(this) {
                instance ?: JoJoAudioManager().also { instance = it }
            }

        /**
         * 无保存的回调时释放实例，否则只保留保存的回调
         */
        fun clear() {
            // When saved listeners exist, the instance is kept and callBacks is rebuilt to hold
            // exactly the saved ones. When none exist, the instance is dropped, and the next
            // getInstance builds a new manager.
            if (instance == null || instance?.saveCallBacks?.isEmpty() == false) {
                instance?.callBacks?.clear()
                instance?.saveCallBacks?.forEach {
                    instance?.callBacks?.add(it)
                }
                return
            }
            instance = null
        }
    }

    fun getCurrentAudioMetadata() = JoJoAudioDataManager.getInstance().getCurrentMetadata()
    fun getCurrentAudioDetail() = JoJoAudioDataManager.getInstance().getCurrentPlayStoryDetail()

    fun getCurrentAudioPlayState() = currentPlayingStateFromRemote?.getPlayingState()
    /**
     * A listener already present is not added twice. A new one is sent a replay of the current
     * metadata and then the mapped state, and the state goes out only if metadata exists. Only an
     * explicit true for the nullable flag also saves the listener, even if it was already
     * registered.
     */
    fun setAudioChangeCallBack(callBack: JoJoAudioChangeCallBack, isSaveAfterAudioServiceStop: Boolean? = false) {
        if (callBacks.contains(callBack).not()) {
            callBacks.add(callBack)
            getCurrentAudioMetadata()?.let { metadataChange ->
                callBack.metadataChange(metadataChange)
                //playbackStateChanged
                currentPlayingStateFromRemote?.getPlayingState()?.let {
                    callBack.playbackStateChanged(it)
                }
            }
        }
        if (isSaveAfterAudioServiceStop == true) {
            if (saveCallBacks.contains(callBack).not()) {
                saveCallBacks.add(callBack)
            }
        }
    }

    // 将会话的播放状态转换为本地的播放状态
    private fun Int.getPlayingState(): Int? {
        // Uses the same mapping as the playbackStateChanged callback, for example STATE_PLAYING
        // gives 1, STATE_ERROR gives 5 and the raw value 101 gives 6. Any other state, such as
        // STATE_NONE, gives null, so getCurrentAudioPlayState returns null.
        val state = when (this) {
            // 正在播放
            PlaybackStateCompat.STATE_PLAYING -> 1
            // 暂停
            PlaybackStateCompat.STATE_PAUSED -> 2
            PlaybackStateCompat.STATE_STOPPED -> 3
            PlaybackStateCompat.STATE_BUFFERING -> 4
            101 -> 6
            PlaybackStateCompat.STATE_ERROR -> 5
            else -> null
        }
        return state
    }

    /**
     * Removing the listener from both lists also keeps clear() from restoring it.
     */
    fun removeAudioChangeCallBack(callBack: JoJoAudioChangeCallBack) {
        if (callBacks.contains(callBack)) {
            callBacks.remove(callBack)
        }
        if (saveCallBacks.contains(callBack)) {
            saveCallBacks.remove(callBack)
        }
    }

    /**
     * Unlike clear(), this also drops the saved listeners.
     */
    fun clearAudioChangeCallBack() {
        callBacks.clear()
        saveCallBacks.clear()
    }

    /**
     * Set only after the helper's start() call and reset by either connect callback. While it is
     * true, new connect requests are parked.
     */
    private var isConnecting: Boolean = false


    @Synchronized
    fun connectAudioService(activity: Activity, musicServiceClass: Class<*>, forceConnect: Boolean = false) {
        // An in-flight connect causes the request to be parked, replacing any request parked
        // before it.
        if (isConnecting) {
            addWaitActivityToList(activity, musicServiceClass)
            return
        }
        // A new helper is built only when none exists or the current one belongs to another
        // activity, and the old helper is stopped first. For the same activity, only forceConnect
        // restarts the existing helper; otherwise the call does nothing.
        if (connectHelper == null || connectHelper?.isCurrentActivity(activity) == false) {
            disconnectAudioService()
            connectHelper = JoJoPlayServiceConnectHelper().apply {
                init(
                    activity,
                    object : JoJoPlayServiceConnectHelper.JoJoPlayerServiceConnectCallBack {
                        override fun serviceConnectFail() {
                            callBackConnectFail()
                            isConnecting = false
                            dealWaitConnectActivity()
                        }

                        override fun serviceConnectCallBack() {
                            callBackConnectSuccess()
                            isConnecting = false
                            dealWaitConnectActivity()
                        }

                        override fun playbackStateChanged(playbackState: PlaybackStateCompat?) {
                            // The raw state is cached before the fan-out so that
                            // getCurrentAudioPlayState already returns the new value inside
                            // listener callbacks. A null playbackState caches null and notifies no
                            // one.
                            currentPlayingStateFromRemote = playbackState?.state

                            // 将会话的播放状态转换为本地的播放状态后回调
                            when (playbackState?.state) {
                                PlaybackStateCompat.STATE_PLAYING -> {
                                    callBackPlayBackState(1)
                                }
                                PlaybackStateCompat.STATE_PAUSED -> {
                                    callBackPlayBackState(2)
                                }
                                PlaybackStateCompat.STATE_STOPPED -> {
                                    callBackPlayBackState(3)
                                }
                                PlaybackStateCompat.STATE_BUFFERING -> {
                                    callBackPlayBackState(4)
                                }
                                101 -> {
                                    callBackPlayBackState(6)
                                }
                                PlaybackStateCompat.STATE_ERROR -> {
                                    callBackPlayBackState(5)
                                }
                                else -> {
                                }
                            }
                        }

                        override fun metadataChanged(metadata: MediaMetadataCompat) {
                            callMetadataChange(metadata)
                        }
                    }, musicServiceClass
                )
                //连接
                start()
                isConnecting = true
            }
        } else if (forceConnect) {
            connectHelper?.start()
        }
    }

    private fun callBackConnectFail() {
        callBacks.forEach {
            it.serviceConnectFail()
        }
    }

    private val activityMusicServiceClass = HashMap<String, Class<*>>()
    /**
     * Both holders are cleared first, so only the most recent waiting activity and its service
     * class survive. The class is keyed by the activity's localClassName.
     */
    private fun addWaitActivityToList(activity: Activity, musicService: Class<*>) {
        connectActivityList.clear()
        connectActivityList.add(WeakReference(activity))
        activityMusicServiceClass.clear()
        activityMusicServiceClass[getSaveNameForMap(activity)] = musicService
    }

    private fun getSaveNameForMap(activity: Activity): String = activity.localClassName

    /**
     * Holds weak references so a parked activity can still be garbage-collected; a collected entry
     * is later dropped instead of connected.
     */
    private val connectActivityList = LinkedList<WeakReference<Activity>>()

    /**从阻塞列表中取出连接 并清空队列中的内容*/
    private fun dealWaitConnectActivity() {
        // pollFirst removes the head entry. If it is missing or already collected, all waiting
        // state is cleared. Otherwise the waiting state is cleared and the connect is retried;
        // isConnecting is already false at this point, so the retry is not parked again.
        val tempActivity = connectActivityList.pollFirst()?.get()
        if (tempActivity == null) {
            connectActivityList.clear()
            activityMusicServiceClass.clear()
        } else {
            val musicService = activityMusicServiceClass[getSaveNameForMap(tempActivity)]
            musicService?.let {
                connectActivityList.clear()
                activityMusicServiceClass.clear()
                connectAudioService(tempActivity, musicService)
            }
        }

    }

    private fun callBackConnectSuccess() {
        callBacks.forEach {
            it.serviceConnectSuccess()
        }
    }

    /**
     * Public so that stopAudioService and outside code can push a local code (1–6) straight to the
     * listeners.
     */
    fun callBackPlayBackState(playState: Int) {
        callBacks.forEach {
            it.playbackStateChanged(playState)
        }
    }

    /**
     * Gives outside code the same metadata fan-out that the helper's metadataChanged callback
     * uses.
     */
    fun outCallMetadataChange(metadata: MediaMetadataCompat) {
        callBacks.forEach {
            it.metadataChange(metadata)
        }
    }

    private fun callMetadataChange(metadata: MediaMetadataCompat) {
        callBacks.forEach {
            it.metadataChange(metadata)
        }
    }

    fun disconnectAudioService() {
        // Only the binding is released; the service keeps running, and the cached state and
        // isConnecting are left as they are.
        connectHelper?.stop()
        connectHelper = null
    }

    fun stopAudioService(context: Context, audioService: Class<*>) {
        try {
            val it = Intent(context, audioService)
            context.stopService(it)
            // The stopped state is cached and code 3 is reported at once, without waiting for the
            // session. If stopService throws, the exception is logged and nobody is notified.
            currentPlayingStateFromRemote = PlaybackStateCompat.STATE_STOPPED
            callBackPlayBackState(3)
        } catch (e: Exception) {
            LogUtils.d(e.message)
        }
    }

    fun disconnectAndStopService(context: Context, audioService: Class<*>) {
        disconnectAudioService()
        stopAudioService(context, audioService)
    }

    fun checkIsDisconnectService() = connectHelper == null


    /**
     * Returns the playback position from the controller's last state, which PlaybackStateCompat
     * gives in milliseconds, or 0 when there is no helper, controller or state.
     */
    fun getTime() = connectHelper?.mediaController?.playbackState?.position ?: 0L

    fun nextAudio() {
        // Like the other transport calls, this silently does nothing when the helper or its
        // controller is null.
        connectHelper?.mediaController?.transportControls?.skipToNext()
    }

    fun prevAudio() {
        connectHelper?.mediaController?.transportControls?.skipToPrevious()
    }

    fun pause() {
        connectHelper?.mediaController?.transportControls?.pause()
    }

    fun start() {
        connectHelper?.mediaController?.transportControls?.play()
    }

    // 更新播放列表
    fun addListToMusicList(list: List<JoJoCommonPlayListContentBean>) {
        JoJoCommonAudioDataListManager.getInstance().addedList()
        JoJoCommonAudioDataListManager.getInstance().addMusicList(list)
    }

    // 获取播放列表首个
    fun getPlayListFirstStory() = JoJoCommonAudioDataListManager.getInstance().getFirstData()

    // 停止播放
    fun stop() {
        connectHelper?.mediaController?.transportControls?.stop()
    }

    // check story是否是之前播放的故事
    private var playStoryInAlbum = false
    /**
     * Compares with the album and hub ids stored as strings in the current metadata. A missing or
     * non-numeric value parses to null, so the result is false, and a null argument also gives
     * false. getIsPlayStoryInAlbum only returns this cached result, so this method must run first.
     */
    fun checkCurrentPlayStoryIsInAlbum(albumId: Int?, hubId: Int?) {
        if (null != albumId && null != hubId) {
            val metadata = getCurrentAudioMetadata()
            val mAlbumId = metadata?.getString("android.media.metadata.DISPLAY_ALBUMID")?.toIntOrNull()
            val mHubId = metadata?.getString("android.media.metadata.DISPLAY_HUBID")?.toIntOrNull()
            playStoryInAlbum = albumId == mAlbumId && hubId == mHubId
        } else {
            playStoryInAlbum = false
        }
    }

    // check story是否是之前播放的故事
    fun getIsPlayStoryInAlbum(): Boolean {
        return playStoryInAlbum
    }

    // 使用tool类来播放故事
    @Throws(ClassNotFoundException::class)
    fun playStory(storyId: Int, albumId: Int, hubId: Int, activity: Activity, playCallBack: JoJoAudioPlayTool.StoryAutoPlayCallBack? = null) {
        // The service class is looked up by name at run time; if it cannot be found,
        // ClassNotFoundException reaches the caller, as the @Throws declares.
        val musicService = Class.forName("cn.ralneza.jaltetro.android.client.feat.story.pkg.audio.FeatureStoryAudioService")
        joJoAudioPlayTool.playStory(storyId, albumId, hubId, activity, musicService, playCallBack)
    }

    /**清除Tool持有数据*/
    fun releasePlayTool() {
        joJoAudioPlayTool.release()
    }

    interface JoJoAudioChangeCallBack {

        /**
         * playState carries the local codes 1–6, never the raw session state.
         */
        fun playbackStateChanged(playState: Int)
        fun metadataChange(metadata: MediaMetadataCompat)
        fun serviceConnectFail()
        fun serviceConnectSuccess()
    }


}
