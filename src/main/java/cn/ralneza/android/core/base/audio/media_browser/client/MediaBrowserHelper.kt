/*
 * Connects a client to a media browser service and fans session events out to registered
 * controller callbacks. onStart builds the browser and starts an asynchronous connect. When it
 * connects, MediaBrowserConnectionCallback builds a controller from the session token, replays its
 * current metadata and playback state, calls the onConnected hook and subscribes to the browser
 * root. MediaControllerCallback relays each metadata or state change to every entry in
 * callbackList. onStop undoes this in reverse order and pushes a null playback state, while
 * registered callbacks are kept for the next onStart.
 */
package cn.ralneza.android.core.base.audio.media_browser.client

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.RemoteException
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat

import cn.ralneza.android.core.base.audio.media_browser.service.CompanionBaseMusicService

/**
 * 音频服务帮助类,客户端连接到MediaBrowser服务
 *
 */
 abstract class MediaBrowserHelper constructor(
        private val context: Context,
        private val mediaBrowserServiceClass: Class<out CompanionBaseMusicService>
) {
    /**
     * Null means not started or already stopped; onStart creates a browser only while this is
     * null, so repeated onStart calls do not reconnect.
     */
    private var mediaBrowser: MediaBrowserCompat? = null
    /**
     * Set only inside the connection callback and cleared in onStop, so it stays null until the
     * asynchronous connect finishes.
     */
    var mediaController: MediaControllerCompat? = null
        private set
    /**
     * Listeners that receive every relayed event; onStop does not clear them, so they stay
     * registered across stop and start.
     */
    private val callbackList: ArrayList<MediaControllerCompat.Callback> =
        ArrayList()

    private val mediaBroConnectionCallback = MediaBrowserConnectionCallback()

    private val mediaControllerCallback = MediaControllerCallback()

    private val mediaBrowserSubscriptionCallback =
        MediaBrowserSubscriptionCallback()


    /**
     * connect() is asynchronous, so the controller is not ready when this returns; it becomes
     * ready in MediaBrowserConnectionCallback.onConnected.
     */
    fun onStart() {
        if (mediaBrowser == null) {
            //初始化 mediaBrowser
            mediaBrowser = MediaBrowserCompat(
                context, ComponentName(
                    context,
                    mediaBrowserServiceClass
                ), mediaBroConnectionCallback, null
            ).apply { connect() }
        }
    }


    /**
     * The controller callback is removed first so no session event reaches the listeners during
     * teardown; the null state pushed at the end tells them playback is gone.
     */
    fun onStop() {
        mediaController?.let {
            it.unregisterCallback(mediaControllerCallback)
            mediaController = null
        }

        mediaBrowser?.let {
            it.disconnect()
            mediaBrowser = null
        }
        context.stopService(Intent(context,  mediaBrowserServiceClass))
        resetState()
    }

    /**
     * Sends a null playback state to every listener, so UIs can clear their playback display.
     */
    private fun resetState() {
        // 清空所有回调的播放状态
        performOnAllCallbacks(object : CallbackCommand {
            override fun perform(callback: MediaControllerCompat.Callback) {
                callback.onPlaybackStateChanged(null)
            }
        })
    }

    val transportControls: MediaControllerCompat.TransportControls?
        get() = mediaController?.transportControls

    /**
     * 注册对播放状态和媒体元数据的更改的回调
     */
    fun registerCallback(callback: MediaControllerCompat.Callback) {
        // Nothing checks for duplicates, so registering the same callback twice delivers each
        // event to it twice.
        callbackList.add(callback)
        // A listener added after connecting gets the current metadata and state at once instead of
        // waiting for the next change.
        mediaController?.let {
            // check for existing states
            it.metadata?.let {metadata-> callback.onMetadataChanged(metadata) }
            it.playbackState?.let {state-> callback.onPlaybackStateChanged(state) }
        }
    }


    /**
     * Calls the listeners in registration order.
     */
    fun performOnAllCallbacks(command: CallbackCommand) {
        for (callback in callbackList) {
            command.perform(callback)
        }
    }


    interface CallbackCommand {
        fun perform(callback: MediaControllerCompat.Callback)
    }

    /**
     * 连接mediaBrowser服务，onConnected
     */
    open fun onConnected(mediaControllerCompat: MediaControllerCompat) {}

    open fun onChildrenLoaded(
        parentId: String,
        children: List<MediaBrowserCompat.MediaItem>
    ) {
    }

    open fun onDisconnected() {}

    abstract fun handleConnectError(e: Exception)

    inner class MediaBrowserConnectionCallback : MediaBrowserCompat.ConnectionCallback() {
        // Runs only if the browser still exists, so a connect that finishes after onStop has
        // cleared it does nothing.
        override fun onConnected() {
            mediaBrowser?.let { browser->
                try {
                    mediaController = MediaControllerCompat(
                            context,
                            browser.sessionToken
                    )
                    mediaController?.registerCallback(mediaControllerCallback)

                    mediaController?.let { mediaController ->
                        mediaControllerCallback.onMetadataChanged(mediaController.metadata)
                        mediaControllerCallback.onPlaybackStateChanged(mediaController.playbackState)

                        /* 空方法 留给业务实现 */
                        this@MediaBrowserHelper.onConnected(mediaController)
                    }
                } catch (e: RemoteException) {
                    // On failure the controller field may be left set without its callback; the
                    // error goes to the subclass before the disconnect hook.
                    handleConnectError(e)
                    onDisconnected()
                }

                // Subscribe
               val root = browser.root
                // This subscription runs whether or not the controller was built above.
                browser.subscribe(root, mediaBrowserSubscriptionCallback)
            }
        }
    }

    inner class MediaControllerCallback : MediaControllerCompat.Callback(){
        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            performOnAllCallbacks(object : CallbackCommand {
                override fun perform(callback: MediaControllerCompat.Callback) {
                    callback.onMetadataChanged(metadata)
                }
            })
        }

        override fun onPlaybackStateChanged(state: PlaybackStateCompat?) {
            performOnAllCallbacks(object : CallbackCommand {
                override fun perform(callback: MediaControllerCompat.Callback) {
                    callback.onPlaybackStateChanged(state)
                }
            })
        }

        /**
         * Clears listener state and then tells the subclass the connection is gone; the controller
         * field itself is not cleared here.
         */
        override fun onSessionDestroyed() {
            resetState()
            onPlaybackStateChanged(null)
            onDisconnected()
        }
    }

    inner class MediaBrowserSubscriptionCallback : MediaBrowserCompat.SubscriptionCallback() {

        override fun onChildrenLoaded(
            parentId: String,
            children: MutableList<MediaBrowserCompat.MediaItem>
        ) {
            // Passes the mutable list from the platform straight to the hook as a read-only List.
            this@MediaBrowserHelper.onChildrenLoaded(parentId, children)
        }
    }


}
