/*
 * Runs a media browser service that owns one MediaSessionCompat, publishes its token to clients,
 * and keeps one foreground notification with id 412 in step with the playback state. onCreate must
 * run first: it starts the service in the foreground, then creates the session and attaches
 * MediaSessionCallBack. Transport commands from clients reach MediaSessionCallBack, which does the
 * shared session and queue work and then calls an open hook that is empty here, so a subclass
 * supplies the real playback behaviour. The player reports back through playStateChange and
 * playerCompletedCallBack, which update the session, the notification and the completion hook.
 */
package cn.ralneza.android.core.base.audio.music

import android.content.Intent
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.media.MediaBrowserServiceCompat

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

import kotlin.concurrent.thread

open class JoJoAudioService : MediaBrowserServiceCompat(), JoJoAudioBasePlay.PlayerStateCallBack {

    /**
     * A custom state value, handled in playStateChange next to the framework's PlaybackStateCompat
     * states, that swaps the playback notification for the pull-new one.
     */
    val STATE_PULL_NEW = 101//拉新通知

    /**
     * 媒体资源播放器
     */
    var audioMediaPlayer: JoJoIJKPlayer? = null

    /**
     * 是否点击上一个或下一个
     */
    var clickNextOrPre = false

    /**
     * 播放media会话管理
     */
    var mediaSession: MediaSessionCompat? = null

    var mPreparedMedia: MediaMetadataCompat? = null

    /**
     * 播放列表
     */
    val mPlayList = mutableListOf<MediaSessionCompat.QueueItem>()

    /**
     * 当前播放的index
     */
    var mQueueIndex: Int = -1



    /**
     * MediaSession 回调处理事件
     */
    var mMediaSessionCallBack: MediaSessionCallBack? = null

    override fun onCreate() {
        super.onCreate()
        JoJoAudioNotifyManager.getInstance().initManager(this)
        // Goes into the foreground with a default notification before any playback exists, so the
        // service is foreground from creation; later notifications reuse id 412 and replace this
        // one.
        setDefaultNotifyDealAndroidONotify()
        //初始化mediaSession
        mediaSession = MediaSessionCompat(this, "JoJoAudio")
        // These flags let the session receive media buttons, transport controls and queue
        // add/remove commands, which arrive at the callback set below.
        mediaSession?.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or
                MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS or
                MediaSessionCompat.FLAG_HANDLES_QUEUE_COMMANDS)
        mMediaSessionCallBack = MediaSessionCallBack()
        mediaSession?.setCallback(mMediaSessionCallBack)
        // Publishing the token is what lets connected browser clients build controllers for this
        // session.
        sessionToken = mediaSession?.sessionToken

    }

    private fun setDefaultNotifyDealAndroidONotify() {
        val build = JoJoAudioNotifyManager.getInstance().createDefaultNotificationBuilder(applicationContext).build()
        startForeground(412, build)
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // The service stops itself when the user removes the app's task, instead of playing on
        // without it.
        stopSelf()
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // The player is stopped on a new thread so onDestroy does not wait for it; the session
            // is released right away without waiting for the stop to finish.
            thread {
                audioMediaPlayer?.stop()
            }
        } catch (e: Exception) {
        }

        mediaSession?.release()
    }

    /**
     * An override of serviceOnLoadChildren must send or detach result before returning, as
     * MediaBrowserServiceCompat requires.
     */
    override fun onLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        serviceOnLoadChildren(parentId, result)

    }

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot? {
        // Every caller gets the same root id "root" with no extras, so browsing requests start
        // from that id.
        return BrowserRoot("root", null)
    }


    /**
     * Synchronized so that state reports from different player threads update the session and the
     * notification one at a time.
     */
    @Synchronized
    override fun playStateChange(playbackState: PlaybackStateCompat) {
        // The session is updated for every state, even ones with no branch below, such as
        // STATE_STOPPED, which changes the session but leaves the notification as it is.
        mediaSession?.setPlaybackState(playbackState)
        try {
            when (playbackState.state) {
                PlaybackStateCompat.STATE_PLAYING -> {//开始播放
                    val notificationBuilder =
                            JoJoAudioNotifyManager.getInstance().createNotificationBuilder(playbackState,
                                    applicationContext, audioMediaPlayer?.getCurrentMedia(),
                                    mediaSession?.sessionToken, audioMediaPlayer?.isPlaying() == true)
                    notificationBuilder?.let {
                        // Only PLAYING calls startForeground again. BUFFERING and PAUSED just
                        // re-post id 412, so after PLAYING then PAUSED the notification content
                        // changes but the service stays in the foreground.
                        startForeground(412, it.build())
                    }
                }
                PlaybackStateCompat.STATE_BUFFERING -> {
                    //区别暂停
                    val notificationBuilder =
                            JoJoAudioNotifyManager.getInstance().createNotificationBuilder(playbackState,
                                    applicationContext, audioMediaPlayer?.getCurrentMedia(),
                                    mediaSession?.sessionToken, audioMediaPlayer?.isPlaying() == true)
                    notificationBuilder?.apply {
                        JoJoAudioNotifyManager.getInstance().notificationManager.let { it1 ->
                            val build = build()
                            it1.notify(412, build)
                            // Passes the same manager, id and notification to the Sensors Data
                            // push helper after each post.
                            PushAutoTrackHelper.onNotify(it1, 412, build)
                        }
                    }
                }
                PlaybackStateCompat.STATE_PAUSED -> {
                    val notificationBuilder =
                            JoJoAudioNotifyManager.getInstance().createNotificationBuilder(playbackState,
                                    applicationContext, audioMediaPlayer?.getCurrentMedia(),
                                    mediaSession?.sessionToken, audioMediaPlayer?.isPlaying() == true)
                    notificationBuilder?.let {
                        JoJoAudioNotifyManager.getInstance().notificationManager.let { it1 ->
                            val build = it.build()
                            it1.notify(412, build)
                            PushAutoTrackHelper.onNotify(it1, 412, build)
                        }
                    }
                }
                STATE_PULL_NEW -> {
                    // Cancels the current playback notification first, then posts the pull-new
                    // notification under the same id, always with isPlaying false.
                    JoJoAudioNotifyManager.getInstance().notificationManager.cancel(412)
                    val notificationBuilder =
                            JoJoAudioNotifyManager.getInstance().createPullNewNotificationBuilder(applicationContext,
                                    audioMediaPlayer?.getCurrentMedia(),
                                    mediaSession?.sessionToken, false)
                    notificationBuilder?.let {
                        JoJoAudioNotifyManager.getInstance().notificationManager.let { it1 ->
                            val build = it.build()
                            it1.notify(412, build)
                            PushAutoTrackHelper.onNotify(it1, 412, build)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Failures while building or posting a notification are printed and swallowed, so the
            // playback state already set on the session remains.
            e.printStackTrace()
        }


    }

    /**
     * 播放完成
     */
    override fun playerCompletedCallBack(singlePlay: Boolean) {
        // Forwards to the open hook, so subclasses decide what follows a finished track.
        playerCompletedCallBackAction(singlePlay)
    }

    open fun playerCompletedCallBackAction(singlePlay: Boolean) {

    }

    /**
     * An inner class, so it can reach the service's player, session and queue fields. Each
     * override calls super and then the service's matching hook.
     */
    inner class MediaSessionCallBack : MediaSessionCompat.Callback() {

        override fun onRewind() {
            super.onRewind()
            playOnRewind()
        }

        override fun onFastForward() {
            super.onFastForward()
            playOnFastForward()
        }

        override fun onAddQueueItem(description: MediaDescriptionCompat) {
            super.onAddQueueItem(description)
            // The queue holds at most one item. Its id is the description's hashCode; removal
            // matches items by media id.
            mPlayList.clear()
            mPlayList.add(MediaSessionCompat.QueueItem(description, description.hashCode().toLong()))
            // The index becomes 0 only when it was -1; otherwise it keeps its earlier value even
            // though the list now has one item.
            mQueueIndex = if (mQueueIndex == -1) 0 else mQueueIndex
            mediaSession?.setQueue(mPlayList)
        }

        override fun onRemoveQueueItem(description: MediaDescriptionCompat?) {
            super.onRemoveQueueItem(description)
            // A null description removes nothing; the index resets to -1 only once the list is empty.
            mPlayList.removeAll { description != null && it.description.mediaId == description.mediaId }
            mQueueIndex = if (mPlayList.isEmpty()) -1 else mQueueIndex
            mediaSession?.setQueue(mPlayList)

        }

        override fun onPrepare() {
            super.onPrepare()
            playerOnPrepare()
        }

        override fun onPlay() {
            super.onPlay()
            playerOnPlayer()
        }

        override fun onStop() {
            super.onStop()
            // Stops the player, then deactivates the session if it is active, then runs the
            // subclass hook.
            audioMediaPlayer?.onStop()

            mediaSession?.apply {
                if (this.isActive) {
                    isActive = false
                }
            }
            playerOnStop()

        }

        override fun onPause() {
            super.onPause()
            audioMediaPlayer?.pause()
            playerOnPause()
        }

        override fun onSeekTo(pos: Long) {
            super.onSeekTo(pos)
            audioMediaPlayer?.seekTo(pos)
        }

        override fun onSkipToPrevious() {
            super.onSkipToPrevious()
            // The flag is set before pausing so that code reacting to the pause can tell a skip
            // from a plain pause; this class never resets it.
            clickNextOrPre = true
            // Calls this callback's own onPause, so the player pauses and playerOnPause runs
            // before the skip hook.
            onPause()
            playerOnSkipToPrevious()

        }

        override fun onSkipToNext() {
            super.onSkipToNext()
            clickNextOrPre = true
            onPause()
            playerOnSkipToNext()

        }

        override fun onCommand(command: String?, extras: Bundle?, cb: ResultReceiver?) {
            super.onCommand(command, extras, cb)
            playerOnCommand(command, extras, cb)
        }


    }

    /**
     * The hooks below are empty by default; a subclass of the service gives them behaviour.
     */
    open fun playerOnCommand(command: String?, extras: Bundle?, cb: ResultReceiver?) {
    }

    open fun playOnRewind() {
    }

    open fun playOnFastForward() {
    }

    open fun playerOnSkipToNext() {
    }

    open fun playerOnSkipToPrevious() {
    }

    open fun playerOnPause() {
    }

    open fun playerOnStop() {
    }

    open fun playerOnPlayer() {
    }

    open fun playerOnPrepare() {
    }

    open fun serviceOnLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
    }


}
