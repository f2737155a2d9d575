/*
 * Runs a media browser service that owns a MediaSessionCompat, a player adapter and a media
 * notification, and keeps the three in step. Session commands arrive at MediaSessionCallback,
 * which keeps a local queue and a current index, asks musicManager for the selected item's
 * metadata, publishes it to the session and drives the player. The player reports back through
 * MediaPlayerListener, which forwards each state to the session and, after a 500 ms debounce on
 * the main-thread handler, has ServiceManager make the service foreground while playing or post a
 * plain notification when paused or stopped. onCreate must build the session, notification manager
 * and player before any callback runs, and onDestroy tears them down and sets a flag that late
 * callbacks check.
 */
package cn.ralneza.android.core.base.audio.media_browser.service

import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.media.MediaBrowserServiceCompat

import cn.ralneza.android.core.base.audio.media_browser.AudioBtnReceiver
import cn.ralneza.android.core.base.audio.media_browser.MusicManager
import cn.ralneza.android.core.base.audio.media_browser.player.MediaBrowserAudioPlayer
import cn.ralneza.android.core.base.audio.media_browser.player.MediaPlayerAdapter
import cn.ralneza.android.core.base.audio.media_browser.player.PlaybackInfoListener
import cn.ralneza.android.core.base.audio.media_browser.player.PlayerAdapter

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

/**
 * Subclasses supply every abstract member below, and onCreate reads most of them (tag, filter
 * name, channel data, manager, getters, handlers), so they must be usable by the time onCreate
 * runs.
 */
abstract class CompanionBaseMusicService : MediaBrowserServiceCompat() {

    companion object {

        /**
         * Extras key for onPlayFromMediaId: only an explicit false selects the item without
         * starting playback.
         */
        const val PLAY_RIGHT_NOW = "PLAY_RIGHT_NOW"

        /**
         * Value returned by customProgressInterval unless a subclass overrides it; handed to the
         * player adapter as its progress interval.
         */
        private const val DEFAULT_INTERVAL = 1000L
    }

    /**
     * Created in onCreate and null before that, so every use goes through a safe call.
     */
    private var playback: PlayerAdapter? = null

    private var session: MediaSessionCompat? = null

    /**
     * Main-looper handler used only for the delayed notification update; onDestroy removes all of
     * its callbacks and messages.
     */
    private val handler = Handler(Looper.getMainLooper())

    private var mediaNotificationManager: MediaNotificationManager? = null

    /**
     * Set once startThisAsForegroundService has run; nothing here sets it back to false, so the
     * subclass start runs at most once per service instance.
     */
    private var serviceInStartedState = false

    /**
     * Checked by the icon callback and by every ServiceManager method so that work arriving after
     * onDestroy is dropped.
     */
    private var isServiceDestroyed = false

    val sessionCallback: MediaSessionCallback = MediaSessionCallback()

    /**
     * Handle to the latest icon load; a new load cancels the previous one and onDestroy cancels
     * whatever remains.
     */
    private var bitmapLoadCancelable: Cancelable? = null

    /**
     * lazy defers reading the subclass's audioBtnStatusHandler until registration in onCreate,
     * after the subclass's own property initializers have run.
     */
    private val audioBtnReceiver: AudioBtnReceiver by lazy {
        AudioBtnReceiver(this).also {
            it.setAudioBtnStatusHandler(audioBtnStatusHandler)
        }
    }

    //abstract field  start
    abstract val mediaSessionTag: String
    abstract val musicManager: MusicManager
    abstract val audioExceptionHandler: MediaBrowserAudioPlayer.ExceptionHandler
    abstract val speedGetter: MediaBrowserAudioPlayer.SpeedGetter
    abstract val audioBtnStatusHandler: AudioBtnReceiver.AudioBtnStatusHandler
    abstract val audioBtnReceiverExtraName: String
    abstract val audioBtnReceiverIntentFilterName: String
    abstract val notificationId: Int
    /**
     * The callback may fire later, so the returned Cancelable lets a newer load or onDestroy call
     * it off.
     */
    abstract fun loadCurrentAudioIcon(url: String, bitmapCallback: (Bitmap) -> Unit): Cancelable
    /**
     * Called by ServiceManager just before the first startForeground, when playback first reaches
     * the playing state.
     */
    abstract fun startThisAsForegroundService()
    abstract val channelId: String
    abstract val channelName: String
    abstract val channelDescription: String
    //abstract field end

    //option field start
    open val customUrlDecorator: ((String) -> String)? = null
    /**
     * When false, the prepared event does not write the player's duration into the metadata.
     */
    open val needNotificationProgress: Boolean = true
    open val autoPlayWhenSkipToNext: Boolean = false
    open val autoPlayWhenSkipToPrevious: Boolean = false
    /**
     * Read only once, in onCreate, so the value at creation time is what the player adapter keeps.
     */
    open fun customProgressInterval(): Long = DEFAULT_INTERVAL
    //option field end

    val preparedMedia: MediaMetadataCompat?
        get() = sessionCallback.preparedMedia

    /**
     * Order matters: the session and its token exist before the player, whose listener immediately
     * writes playback state into the session.
     */
    override fun onCreate() {
        super.onCreate()
        isServiceDestroyed = false
        // The receiver registered here is unregistered in onDestroy, so the two calls must stay
        // paired.
        val receiver = IntentFilter(audioBtnReceiverIntentFilterName)
        registerReceiver(audioBtnReceiver, receiver)
        session = MediaSessionCompat(this, mediaSessionTag)
        session?.setCallback(sessionCallback)
        session?.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or
                MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS or
                MediaSessionCompat.FLAG_HANDLES_QUEUE_COMMANDS
        )

        // Publishing the token lets connected MediaBrowser clients obtain a controller for this
        // session.
        session?.sessionToken?.let {
            setSessionToken(it)
        }

        mediaNotificationManager = MediaNotificationManager(
            notificationId,
            channelId,
            channelName,
            channelDescription,
            this
        )

        // The listener created here routes player state back into the session and the
        // notification.
        playback = MediaPlayerAdapter(
            context = this,
            listener = MediaPlayerListener(),
            progressInterval = customProgressInterval(), //单独提出来是方便子类提供配置...
            musicManager = musicManager,
            speedGetter = speedGetter,
            exceptionHandler = audioExceptionHandler,
            customUrlDecorator = customUrlDecorator,
        )
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // Removing the app's task stops the service, which leads to onDestroy.
        stopSelf()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending notification update so none runs against a released session.
        handler.removeCallbacksAndMessages(null)
        isServiceDestroyed = true
        bitmapLoadCancelable?.cancel()
        unregisterReceiver(audioBtnReceiver)
        playback?.stop()
        session?.release()
        // Clears musicManager's data, so a restarted service begins with nothing cached there.
        musicManager.clear()
        mediaNotificationManager?.onDestroy()
        // true also removes the foreground notification.
        stopForeground(true)
    }

    /**
     * Each of these four helpers sends a one-key Bundle to clients through the player adapter; the
     * key and value are the same string, so clients can test for the key alone.
     */
    private fun playClick() {
        playback?.passDataToClient(Bundle().also {
            it.putString("TYPE_PLAY_CLICK", "TYPE_PLAY_CLICK")
        })
    }

    private fun pauseClick() {
        playback?.passDataToClient(Bundle().also {
            it.putString("TYPE_PAUSE_CLICK", "TYPE_PAUSE_CLICK")
        })
    }

    private fun skipToPreviousClick() {
        playback?.passDataToClient(Bundle().also {
            it.putString("TYPE_SKIP_TO_PRE", "TYPE_SKIP_TO_PRE")
        })
    }

    private fun skipToNextClick() {
        playback?.passDataToClient(Bundle().also {
            it.putString("TYPE_SKIP_TO_NEXT", "TYPE_SKIP_TO_NEXT")
        })
    }

    override fun onGetRoot(
        clientPackageName: String,
        clientUid: Int,
        rootHints: Bundle?
    ): BrowserRoot {
        // Every client gets the same root id "root", the id onCustomAction notifies on list
        // updates; the caller's package and uid are not checked.
        return BrowserRoot("root", null)
    }

    override fun onLoadChildren(
        parentId: String,
        result: Result<MutableList<MediaBrowserCompat.MediaItem>>
    ) {
        // parentId is ignored: any parent receives musicManager's whole item list.
        result.sendResult(musicManager.getMediaItemList().toMutableList())
    }

    inner class MediaSessionCallback : MediaSessionCompat.Callback() {

        /**
         * Last metadata pushed to the session; ServiceManager, the prepared handler and the
         * service's preparedMedia read it.
         */
        var preparedMedia: MediaMetadataCompat? = null
        private val playList = ArrayList<MediaSessionCompat.QueueItem>()
        /**
         * -1 means nothing selected; the first add moves it to 0, and it returns to -1 when the
         * list empties or is rebuilt.
         */
        var queueIndex = -1
        /**
         * Captured at the first speed change and reused until the reset action clears it; e.g. a
         * change at 30000 stores 30000, and a second change at 45000 still seeks to 30000.
         */
        private var speedChangeMusicPosition: Long? = null
        /**
         * Forces the listener to refresh the notification when the item changes even if the state
         * number is unchanged; the listener clears it.
         */
        var isMediaDataChange: Boolean = false

        /**
         * A loaded icon comes back through here with DISPLAY_ICON set, so the method calls
         * loadBitmap at most once per metadata chain.
         */
        fun setSessionMetaDataAndLoadBitmap(mediaMetadata: MediaMetadataCompat?) {
            if (mediaMetadata == null) return

            preparedMedia = mediaMetadata
            session?.setMetadata(preparedMedia)
            if (!mediaMetadata.containsKey(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON)) {
                loadBitmap(mediaMetadata)
            }
        }

        private fun loadBitmap(metadata: MediaMetadataCompat) {
            val url = metadata.getString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI)
            // Without an icon URI no load starts and the session keeps the metadata without a
            // bitmap.
            if (url.isNullOrEmpty()) return

            bitmapLoadCancelable?.cancel()
            bitmapLoadCancelable = loadCurrentAudioIcon(url) { bitmap ->
                if (isServiceDestroyed) return@loadCurrentAudioIcon
                // musicManager's copy is updated whatever item is current now, while the session
                // is refreshed only under the id check below.
                val newData = musicManager.copyMediaMetaData(metadata)
                    .putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON, bitmap)
                    .build()
                musicManager.updateMediaMetaData(newData)
                // only refresh the session if the loaded icon still belongs to the prepared media
                if (preparedMedia?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) ==
                    metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)
                ) {
                    setSessionMetaDataAndLoadBitmap(newData)
                }
            }
        }

        override fun onAddQueueItem(description: MediaDescriptionCompat?) {
            // The queue id comes from the description's hashCode, and nothing checks for
            // duplicates, so adding the same description twice adds two entries.
            playList.add(
                MediaSessionCompat.QueueItem(description, description.hashCode().toLong())
            )
            // Only the first add moves the index from -1 to 0; later adds keep the current
            // selection.
            queueIndex = if (queueIndex == -1) 0 else queueIndex
            session?.setQueue(playList)
        }

        override fun onRemoveQueueItem(description: MediaDescriptionCompat?) {
            // Only the first entry with a matching media id is removed, and queueIndex keeps its
            // numeric value unless the list becomes empty.
            val removeIndex = playList.indexOfFirst { it.description.mediaId == description?.mediaId }
            if (removeIndex >= 0) playList.removeAt(removeIndex)
            queueIndex = if (playList.isEmpty()) -1 else queueIndex
            session?.setQueue(playList)
        }

        /**
         * 不处理rate
         */
        override fun onPrepare() {
            // Returns only when nothing is selected and the queue is empty.
            if (queueIndex < 0 && playList.isEmpty()) return
            val mediaId = playList[queueIndex].description.mediaId
            // A different id than the one already prepared marks the data as changed for the
            // notification refresh.
            if (mediaId != preparedMedia?.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID)) {
                isMediaDataChange = true
            }
            setSessionMetaDataAndLoadBitmap(musicManager.getReadyPlayMetadata(mediaId))

            // The first prepare or play activates the session; later calls leave it active.
            if (session?.isActive != true) {
                session?.isActive = true
            }
        }

        /**
         * 不处理rate
         * @param extras false不立即播放, true or null 以外接无media extra为准
         */
        override fun onPlayFromMediaId(mediaId: String?, extras: Bundle?) {
            // Only ids already in the queue can be played, so items must be added before this
            // call; unknown ids are ignored.
            mediaId ?: return
            val itemPosition = playList.indexOfFirst {
                it.description.mediaId == mediaId
            }
            if (itemPosition !in playList.indices) return
            queueIndex = itemPosition
            isMediaDataChange = true
            setSessionMetaDataAndLoadBitmap(musicManager.getReadyPlayMetadata(mediaId))

            if (session?.isActive != true) {
                session?.isActive = true
            }

            //是否立即播放
            if (extras?.getBoolean(PLAY_RIGHT_NOW, true) == false) {
                onStop()
                return
            }

            onPlay()
        }

        override fun onPlay() {
            // Needs a non-empty queue and prepared metadata; otherwise the call is ignored
            // silently.
            if (!isReadyToPlay()) {
                return
            }
            preparedMedia ?: return
            playback?.playFromMedia(preparedMedia!!)

            playClick()
        }

        override fun onPause() {
            playback?.pause()

            pauseClick()
        }

        override fun onStop() {
            playback?.stop()
        }

        override fun onSkipToNext() {
            // With 3 items, index 1 moves to 2; at index 2 the index stays and clients receive
            // TYPE_SHOULD_CHANGE_DATA_SOURCE instead.
            if (queueIndex < playList.size - 1) {
                queueIndex += 1
                val mediaId = playList[queueIndex].description.mediaId
                isMediaDataChange = true
                setSessionMetaDataAndLoadBitmap(musicManager.getReadyPlayMetadata(mediaId))

                skipToNextClick()

                // With no player, isPlaying == false is not true, so nothing auto-plays.
                if (autoPlayWhenSkipToNext && playback?.isPlaying == false) {
                    onPlay()
                }
            } else {
                playback?.passDataToClient(Bundle().also {
                    it.putString("TYPE_SHOULD_CHANGE_DATA_SOURCE", "TYPE_SHOULD_CHANGE_DATA_SOURCE")
                })
            }
        }

        override fun onSkipToPrevious() {
            // At the first item nothing happens and, unlike skip to next, no message goes to
            // clients.
            if (queueIndex > 0) {
                queueIndex -= 1
                val mediaId = playList[queueIndex].description.mediaId
                isMediaDataChange = true
                setSessionMetaDataAndLoadBitmap(musicManager.getReadyPlayMetadata(mediaId))

                skipToPreviousClick()

                if (autoPlayWhenSkipToPrevious && playback?.isPlaying == false) {
                    onPlay()
                }
            }
        }

        override fun onSeekTo(pos: Long) {
            playback?.apply {
                seekTo(pos)
            }
        }

        override fun onCustomAction(action: String?, extras: Bundle?) {
            when (action) {
                "ACTION_UPDATE_PLAYER_LIST" -> {
                    // Stops, empties the queue and notifies "root" so clients reload through
                    // onLoadChildren and add items again.
                    onStop()
                    queueIndex = -1
                    playList.clear()
                    notifyChildrenChanged("root")
                }
                "ACTION_CHANGE_SPEED" -> {
                    // Stop, seek to the saved position, then play: the prepared media restarts
                    // where the first speed change found it.
                    speedChangeMusicPosition =
                        speedChangeMusicPosition ?: playback?.currentPosition

                    onStop()
                    speedChangeMusicPosition?.also {
                        playback?.apply {
                            seekTo(it)
                        }
                    }
                    onPlay()
                }
                "ACTION_RESET_CHANGE_SPEED_VARIABLE" -> {
                    speedChangeMusicPosition = null
                }
            }
        }

        private fun isReadyToPlay(): Boolean = playList.isNotEmpty()

    }

    inner class MediaPlayerListener : PlaybackInfoListener() {

        private val serviceManager = ServiceManager()
        /**
         * Last state that scheduled a notification update; compared only by its state number.
         */
        private var preState: PlaybackStateCompat? = null
        /**
         * Playing makes the service foreground, paused posts a pause notification, and every other
         * state posts a stop notification.
         */
        private val updateNotificationRunnable = Runnable {
            if (preState == null) return@Runnable
            when (preState?.state) {
                PlaybackStateCompat.STATE_PLAYING -> serviceManager.moveServiceToStartedState(preState!!)
                PlaybackStateCompat.STATE_PAUSED -> serviceManager.updateNotificationForPause(preState!!)
                else -> serviceManager.updateNotificationForStop(preState!!)
            }
        }

        override fun onPlaybackStateChange(state: PlaybackStateCompat) {
            session?.setPlaybackState(state)
            //不考虑position change
            if (preState == null || preState!!.state != state.state || sessionCallback.isMediaDataChange) {
                preState = state
                sessionCallback.isMediaDataChange = false
                handler.removeCallbacks(updateNotificationRunnable)
                handler.postDelayed(updateNotificationRunnable, 500)
            }

            // The player signals a completed prepare through the TYPE_PREPARE extra.
            if (state.extras?.getString("TYPE_PREPARE") != null) {
                handlePlaybackStatePrepared()
            }
        }

        override fun onPlaybackCompleted() {

        }

        /**
         * Writes the player's duration (0 with no player) into both musicManager and the session,
         * so the notification can show progress.
         */
        private fun handlePlaybackStatePrepared() {
            if (!needNotificationProgress) return
            val chooseMetadata = sessionCallback.preparedMedia ?: return //拿最新的准备好的
            val newData = musicManager.copyMediaMetaData(chooseMetadata)
                .putLong(
                    MediaMetadataCompat.METADATA_KEY_DURATION,
                    playback?.duration ?: 0L
                )
                .build()
            musicManager.updateMediaMetaData(newData)

            sessionCallback.setSessionMetaDataAndLoadBitmap(newData)
        }
    }

    /**
     * 所有Notification需要放到ServiceManager中操作...
     */
    inner class ServiceManager {

        /**
         * notification start media + start foreground service
         */
        fun moveServiceToStartedState(state: PlaybackStateCompat) {
            // Playing path: build the notification from the prepared media, state and session
            // token; with no metadata, token or notification nothing happens.
            if (isServiceDestroyed)  return

            val preparedMedia = sessionCallback.preparedMedia ?: return
            sessionToken?.let {
                val notification =
                    mediaNotificationManager?.getNotification(preparedMedia, state, it)
                notification?.let { reallyNotification ->
                    if (!serviceInStartedState) {
                        // The subclass start runs before the first startForeground, and the flag
                        // keeps it to once.
                        startThisAsForegroundService()
                        serviceInStartedState = true
                    }

                    // Runs on every playing update, so the foreground notification also refreshes
                    // when the item changes.
                    startForeground(notificationId, reallyNotification)
                }
            }
        }

        /**
         * notification update media + stop foreground service
         */
        fun updateNotificationForPause(state: PlaybackStateCompat) {
            if (isServiceDestroyed)  return

            // false leaves the notification showing while dropping foreground status; it is then
            // re-posted with the paused state.
            stopForeground(false)
            val preparedMedia = sessionCallback.preparedMedia ?: return
            sessionToken?.let {
                val notification =
                    mediaNotificationManager?.getNotification(preparedMedia, state, it)
                notification?.let { reallyNotification ->
                    mediaNotificationManager?.getNotificationManager()?.let { notificationManager ->
                        notificationManager.notify(notificationId, reallyNotification)
                        // Reports the posted notification to the analytics SDK's tracking helper.
                        PushAutoTrackHelper.onNotify(notificationManager, notificationId, reallyNotification)
                    }
                }
            }
        }

        /**
         * notification stop media
         */
        fun updateNotificationForStop(state: PlaybackStateCompat) {
            if (isServiceDestroyed)  return

            // Same as the pause path but with the stop state; the notification stays posted, not
            // cancelled.
            stopForeground(false)
            val preparedMedia = sessionCallback.preparedMedia ?: return
            sessionToken?.let {
                val notification =
                    mediaNotificationManager?.getNotification(preparedMedia, state, it)
                notification?.let { reallyNotification ->
                    mediaNotificationManager?.getNotificationManager()?.let { notificationManager ->
                        notificationManager.notify(notificationId, reallyNotification)
                        PushAutoTrackHelper.onNotify(notificationManager, notificationId, reallyNotification)
                    }
                }
            }
        }
    }

    /**
     * Returned by loadCurrentAudioIcon so a pending icon load can be called off.
     */
    interface Cancelable {

        fun cancel()
    }

}
