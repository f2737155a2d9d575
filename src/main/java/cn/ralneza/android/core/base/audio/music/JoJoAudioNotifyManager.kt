/*
 * Builds the media-style notifications for audio playback, tied to a MediaSessionCompat token so
 * that play, pause, skip and stop taps come back as media-button intents. One shared instance
 * holds the NotificationManager and four cached button actions. initManager must run before any
 * builder on API 26 and later, because createChannel reads the manager. Each full builder makes
 * sure the "JoJo" channel exists, fills text, icon and tap/delete intents from the metadata
 * description, then adds buttons and picks which show in the compact view.
 * createDefaultNotificationBuilder gives a bare fallback with only the app name and small icon.
 */
package cn.ralneza.android.core.base.audio.music

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.Action
import androidx.core.content.ContextCompat
import androidx.media.app.NotificationCompat.MediaStyle
import androidx.media.session.MediaButtonReceiver

import cn.ralneza.android.core.base.audio.R

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

/**
 * 构建 NotificationCompat.Builder
 */
internal class JoJoAudioNotifyManager private constructor() {

    /**
     * Set only by initManager; reading it earlier throws UninitializedPropertyAccessException,
     * both here and through the notificationManager getter.
     */
    private lateinit var mNotificationManager: NotificationManager
    /**
     * Activity opened when the notification body is tapped, loaded by name in createContentIntent,
     * so a wrong name makes that method return null rather than fail to build.
     */
    private val openPageClass = "cn.ralneza.jaltetro.android.client.feat.story.pkg.ui.FeatureStoryActivity"
    /**
     * The four actions are built lazily on first use and then kept, so their pending intents come
     * from the context passed on that first call.
     */
    private var mPlayAction: Action? = null
    private var mPauseAction: Action? = null
    private var mNextAction: Action? = null
    private var mPrevAction: Action? = null

    companion object{
        /**
         * Volatile, so the unsynchronized first read in getInstance sees a fully built instance
         * published by another thread.
         */
        @Volatile
        private var instance: JoJoAudioNotifyManager? = null

        /**
         * Shared instance, created on first use
         */
        fun getInstance() = instance ?: synchronized(this) {
            // Second null check inside the lock, so two threads racing past the first check still
            // create only one instance.
            instance ?: JoJoAudioNotifyManager().apply {
                instance = this
            }
        }
        /**
         * Drops the shared instance; the next getInstance makes a new one with no manager and no
         * cached actions, so initManager must be called again.
         */
        fun clear(){
            instance = null
        }
    }



    /**
     * Must run before any builder on API 26 and later, and before reading notificationManager.
     */
    fun initManager(context: Context) {
        mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    /**
     * Notification builder
     */
    fun createNotificationBuilder(
        state: PlaybackStateCompat, context: Context, mediaMetadata: MediaMetadataCompat?, token: MediaSessionCompat.Token?,
        isPlaying: Boolean
    ): NotificationCompat.Builder? {
        // Missing metadata or token yields null instead of a builder, so callers must handle a
        // null result.
        mediaMetadata ?: return null
        token ?: return null
        val description = mediaMetadata!!.description

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Create a default channel
            createChannel()
        }

        // The channel id matches the one created in createChannel; on older APIs it is ignored.
        val builder = NotificationCompat.Builder(context, "JoJo")
        builder.setContentTitle(description.title).setContentText(description.subtitle).setSubText(description.description)
            .setLargeIcon(description.iconBitmap)
            .setContentIntent(createContentIntent(context))
            .setDeleteIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_STOP))
            .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
            .setSmallIcon(R.drawable.feature_story_ic_notify_small)
            .setColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))

        // Adds prev (if allowed), play or pause, and next (if allowed), in that order, which the
        // compact-view indices below rely on.
        initNotificationButtonAction(state, context, builder, isPlaying)
        // Counts the play/pause button plus each allowed skip. With both skips allowed actionCount
        // is 3, giving compact indices 0, 1, 2; with only next allowed it is 2, giving 0, 1, which
        // are play/pause and next.
        val actionCount = 1 + listOf(PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS, PlaybackStateCompat.ACTION_SKIP_TO_NEXT)
            .count { state.getActions() and it != 0L }
        // The cancel button and the delete intent both send ACTION_STOP, so swiping the
        // notification away or cancelling it stops playback the same way.
        builder.setStyle(
            MediaStyle().setMediaSession(token)
                .setShowActionsInCompactView(*IntArray(actionCount) { it })
                .setShowCancelButton(true)
                .setCancelButtonIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_STOP))
        )
        return builder
    }


    /**
     * Notification builder
     */
    fun createPullNewNotificationBuilder(context: Context, mediaMetadata: MediaMetadataCompat?, token: MediaSessionCompat.Token?,
        isPlaying: Boolean): NotificationCompat.Builder? {
        // Same checks and content as createNotificationBuilder, but the buttons do not depend on a
        // playback state.
        mediaMetadata ?: return null
        token ?: return null
        val description = mediaMetadata!!.description

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Create a default channel
            createChannel()
        }

        val builder = NotificationCompat.Builder(context, "JoJo")
        builder.setContentTitle(description.title).setContentText(description.subtitle).setSubText(description.description)
            .setLargeIcon(description.iconBitmap)
            .setContentIntent(createContentIntent(context))
            .setDeleteIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_STOP))
            .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)
            .setSmallIcon(R.drawable.feature_story_ic_notify_small)
            .setColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))

        initPullNewNotificationButtonAction(context, builder, isPlaying)
        // initPullNewNotificationButtonAction always adds exactly three actions, so the fixed
        // indices 0, 1, 2 always point at prev, play/pause and next.
        builder.setStyle(
            MediaStyle().setMediaSession(token)
                .setShowActionsInCompactView(0, 1, 2)
                .setShowCancelButton(true)
                .setCancelButtonIntent(MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_STOP))
        )
        return builder
    }

    /**
     * Needs no metadata or token and never returns null, but has no buttons, tap intent or media
     * style.
     */
    fun createDefaultNotificationBuilder(context: Context): NotificationCompat.Builder {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Create a default channel
            createChannel()
        }

        val builder = NotificationCompat.Builder(context, "JoJo")
        builder.setContentTitle(context.resources.getString(R.string.app_name))
         .setSmallIcon(R.drawable.feature_story_ic_notify_small)
        return builder
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannel() {
        // Creates the channel only once; when it already exists it is left as it is, so changes to
        // the settings below do not reach an existing channel.
        if (mNotificationManager.getNotificationChannel("JoJo") == null) {
            val notificationChannel = NotificationChannel("JoJo", "MediaSession", NotificationManager.IMPORTANCE_LOW)
            notificationChannel.description = "MediaSession and MediaPlayer"
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED
            notificationChannel.enableVibration(true)
            notificationChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            mNotificationManager.createNotificationChannel(notificationChannel)
        } else {
            Log.d("FeatureStoryAudio", "createChannel: Existing channel reused")
        }
    }

    private fun createContentIntent(context: Context): PendingIntent? {
        try {
            // A class that cannot be loaded throws here and is caught below, leaving the
            // notification with no tap action.
            val openUI = Class.forName(openPageClass)
            val intent = Intent(context, openUI).apply {
                // SINGLE_TOP reuses the activity when it is already on top instead of stacking a
                // new copy.
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            }

            // Reports the intent to the push tracking helper before the pending intent is made,
            // with the same request code and flags.
            PushAutoTrackHelper.hookIntentGetActivity(context, 1, intent, PendingIntent.FLAG_CANCEL_CURRENT)
            // Request code 1 with FLAG_CANCEL_CURRENT cancels any earlier pending intent for this
            // request and replaces it with the new one, which is then passed to the tracking
            // helper as well.
            return PendingIntent.getActivity(context, 1, intent, PendingIntent.FLAG_CANCEL_CURRENT).apply{ PushAutoTrackHelper.hookPendingIntentGetActivity(this,context,1,intent,PendingIntent.FLAG_CANCEL_CURRENT)}        }catch (e:Exception){
            e.printStackTrace()
        }
        return null
    }

    /**
     * Throws if initManager has not been called.
     */
    val notificationManager: NotificationManager get() = mNotificationManager


    private fun initNotificationButtonAction(
        state: PlaybackStateCompat,
        context: Context,
        builder: NotificationCompat.Builder,
        isPlaying: Boolean,
    ) {
        // Actions are created only when missing; both button methods share these fields, so
        // whichever runs first builds them.
        if (mPlayAction == null) {
            mPlayAction = Action(
                R.drawable.feature_story_ic_noti_play, "Play", MediaButtonReceiver.buildMediaButtonPendingIntent(
                    context, PlaybackStateCompat.ACTION_PLAY
                )
            )
        }
        if (mPauseAction == null) {
            mPauseAction = Action(
                R.drawable.feature_story_ic_noti_pause,
                "Pause",
                MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PAUSE)
            )
        }
        if (mNextAction == null) {
            mNextAction = Action(
                R.drawable.feature_story_ic_noti_skip_next,
                "Next track",
                MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_SKIP_TO_NEXT)
            )
        }
        if (mPrevAction == null) {
            mPrevAction = Action(
                R.drawable.feature_story_ic_noti_skip_previous,
                "Previous track",
                MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS)
            )
        }
        // Skip buttons are added only when the playback state advertises that action, so the
        // button list changes with the state.
        if (state.getActions() and PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS != 0L) {
            builder.addAction(mPrevAction)
        }
        // Shows pause while playing and play otherwise, so the middle button always switches
        // playback.
        builder.addAction(if (isPlaying) mPauseAction else mPlayAction)
        if (state.getActions() and PlaybackStateCompat.ACTION_SKIP_TO_NEXT != 0L) {
            builder.addAction(mNextAction)
        }
    }
    private fun initPullNewNotificationButtonAction(
        context: Context,
        builder: NotificationCompat.Builder,
        isPlaying: Boolean,
    ) {
        if (mPlayAction == null) {
            mPlayAction = Action(
                R.drawable.feature_story_ic_noti_play, "Play", MediaButtonReceiver.buildMediaButtonPendingIntent(
                    context, PlaybackStateCompat.ACTION_PLAY
                )
            )
        }
        if (mPauseAction == null) {
            mPauseAction = Action(
                R.drawable.feature_story_ic_noti_pause,
                "Pause",
                MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_PAUSE)
            )
        }
        if (mNextAction == null) {
            mNextAction = Action(
                R.drawable.feature_story_ic_noti_skip_next,
                "Next track",
                MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_SKIP_TO_NEXT)
            )
        }
        if (mPrevAction == null) {
            mPrevAction = Action(
                R.drawable.feature_story_ic_noti_skip_previous,
                "Previous track",
                MediaButtonReceiver.buildMediaButtonPendingIntent(context, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS)
            )
        }
            // Unlike initNotificationButtonAction, prev and next are always added whatever the
            // session allows.
            builder.addAction(mPrevAction)
        builder.addAction(if (isPlaying) mPauseAction else mPlayAction)
        builder.addAction(mNextAction)
    }
}
