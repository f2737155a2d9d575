/*
 * Connects an Activity to a media browser service and relays session updates to a caller-supplied
 * callback. init builds the MediaBrowserCompat for the given service class. start connects, or
 * resubscribes to the root if already connected. On connection the session token becomes a
 * MediaControllerCompat attached to the Activity, and its metadata and playback-state changes are
 * forwarded through controllerCallback. Subscribing to the browser root appends its children to
 * the controller queue and then calls prepare. stop disconnects and unregisters the controller
 * callback, and the Activity is held only through a weak reference.
 */
package cn.ralneza.android.core.base.audio.music

import android.app.Activity
import android.content.ComponentName
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import java.lang.ref.WeakReference

/**
 * 连接便捷类
 */
class JoJoPlayServiceConnectHelper {

    /**
     * Null until init runs, so start and stop do nothing before then.
     */
    private var mediaBrowser: MediaBrowserCompat? = null

    /*** 服务连接回调 */
    interface JoJoPlayerServiceConnectCallBack {
        fun serviceConnectCallBack()
        fun serviceConnectFail()
        fun metadataChanged(metadata: MediaMetadataCompat)
        /**
         * Unlike metadataChanged, this may receive null, passed straight through from the
         * controller callback.
         */
        fun playbackStateChanged(playbackState: PlaybackStateCompat?)
    }

    private var mAudioDataCallBack: JoJoAudioDataCallBack? = null
    /**
     * Weak, so once the Activity is collected the controller lookup yields null and
     * isCurrentActivity returns false.
     */
    private var mActivity: WeakReference<Activity?>? = null
    private var serviceConnectCallBack: JoJoPlayerServiceConnectCallBack? = null

    /**
     * Must run before start, because start does nothing while the browser is null.
     */
    fun init(activity: Activity, callback: JoJoPlayerServiceConnectCallBack? = null, musicServiceClass: Class<*> = JoJoAudioService::class.java) {
        mActivity = WeakReference(activity)
        serviceConnectCallBack = callback
        mediaBrowser = MediaBrowserCompat(activity, ComponentName(activity, musicServiceClass), connectionCallbacks, null)
    }

    fun releaseServiceConnectCallBack() {
        serviceConnectCallBack = null
    }

    /**
     * Compares with equals against the weakly held Activity, so the result is false if init never
     * ran or the Activity was collected.
     */
    fun isCurrentActivity(activity: Activity): Boolean {
        mActivity?.get()?.let {
            if (it == activity)
                return true
        }
        return false
    }

    private val connectionCallbacks = object : MediaBrowserCompat.ConnectionCallback() {

        override fun onConnected() {
            //Activity关联MediaSession,并且注册MediaController.Callback
            try {
                val token: MediaSessionCompat.Token? = mediaBrowser?.sessionToken
                mActivity?.get()?.let {
                    // The !! throws if the browser has no token; the catch below swallows it, so
                    // the success callback and the root subscription are both skipped.
                    val controller = MediaControllerCompat(it, token!!)
                    // Attaching the controller to the Activity is what lets the mediaController
                    // property find it later.
                    MediaControllerCompat.setMediaController(it, controller)
                    controller.registerCallback(controllerCallback)
                    // Replays the current metadata and state so the listener gets them at once
                    // rather than only on the next change.
                    if (controller.metadata != null) {
                        controllerCallback.onMetadataChanged(controller.metadata)
                    }
                    if (controller.playbackState != null) {
                        controllerCallback.onPlaybackStateChanged(controller.playbackState)
                    }
                }
                // Still called when the Activity was already collected, in which case no
                // controller was attached.
                serviceConnectCallBack?.serviceConnectCallBack()
                val mediaId = mediaBrowser?.root
                if (mediaId != null) {
                    // Subscribing to the root leads to MediaBrowserSubscriptionCallback, which
                    // fills the controller queue.
                    mediaBrowser?.subscribe(mediaId, MediaBrowserSubscriptionCallback())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onConnectionFailed() {
            serviceConnectCallBack?.serviceConnectFail()
        }

    }

    /**
     * Resubscribes on an already connected browser so the queue is loaded again, with a new
     * subscription callback each time.
     */
    private fun refreshServiceMetadata() {
        val mediaId = mediaBrowser?.root
        if (mediaId != null) {
            mediaBrowser?.subscribe(mediaId, MediaBrowserSubscriptionCallback())
        }
    }

    //MediaController.Callback向MediaController注册
    private var controllerCallback = object : MediaControllerCompat.Callback() {
        override fun onMetadataChanged(metadata: MediaMetadataCompat) {
            serviceConnectCallBack?.metadataChanged(metadata)
        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            serviceConnectCallBack?.playbackStateChanged(state)
        }
    }

    /**
     * Connection results arrive asynchronously through connectionCallbacks; exceptions thrown here
     * are printed and ignored.
     */
    fun start() {
        mediaBrowser?.let {
            try {
                if (!it.isConnected) {
                    it.connect()
                } else {
                    refreshServiceMetadata()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun stop() {
        mediaBrowser?.let {
            if (it.isConnected) {
                try {
                    it.disconnect()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Runs even when the browser was not connected; the controller is looked up through the
        // Activity, so nothing is unregistered once the Activity is gone.
        mediaController?.unregisterCallback(controllerCallback)
    }

    /**
     * Recomputed on each read, so it is null before onConnected attaches a controller or after the
     * Activity is collected.
     */
    val mediaController: MediaControllerCompat?
        get() = mActivity?.get()?.let { getMediaController(it) }

    fun getMediaController(activity: Activity): MediaControllerCompat? {
        return MediaControllerCompat.getMediaController(activity)
    }

    inner class MediaBrowserSubscriptionCallback : MediaBrowserCompat.SubscriptionCallback() {

        /**
         * Appends each child's description to the queue in order and then prepares playback;
         * nothing happens without a controller.
         */
        override fun onChildrenLoaded(parentId: String, children: List<MediaBrowserCompat.MediaItem>) {
            mediaController?.let {
                for (i in children.indices) {
                    it.addQueueItem(children[i].description)
                }
                it.transportControls?.prepare()
            }
        }

    }

    /**
     * The helper only stores this callback for other code to fetch through getAudioDataCallBack.
     */
    fun setAudioDataCallBack(audioDataCallBack: JoJoAudioDataCallBack) {
        mAudioDataCallBack = audioDataCallBack
    }

    fun getAudioDataCallBack(): JoJoAudioDataCallBack? {
        return mAudioDataCallBack
    }

    fun releaseAudioDataCallBack() {
        mAudioDataCallBack = null
    }

}
