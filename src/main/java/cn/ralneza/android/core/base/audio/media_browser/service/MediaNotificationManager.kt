/*
 * Builds and cancels the media-style notification for a playback service. The play, pause, skip,
 * tap, dismiss and cancel actions are broadcast PendingIntents aimed at the action string the
 * service exposes, and each carries its request code as an extra so a receiver can tell which one
 * fired. getNotification derives the playing flag and the texts from the session's metadata and
 * state. buildNotification then creates the channel on Android O and later, fills the builder, and
 * picks the transport buttons from the state's action flags. onDestroy removes whatever
 * notification was posted under the same id.
 */
package cn.ralneza.android.core.base.audio.media_browser.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat

import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.media.app.NotificationCompat.MediaStyle

import cn.ralneza.android.core.base.audio.R
import cn.ralneza.android.core.base.audio.media_browser.AudioBtnReceiver

 class MediaNotificationManager(
     private val notificationId: Int,
     private val channelId: String,
     private val channelName: String,
     private val channelDescription: String,
      private val service: CompanionBaseMusicService
) {
    /**
     * The `!!` throws if the system hands back no NotificationManager, so a missing service fails
     * at construction rather than at the first post.
     */
    private val notificationManager = ContextCompat.getSystemService(service, NotificationManager::class.java)!!

    /**
     * The four transport actions are built once at construction and reused on every rebuild; only
     * which of them get added changes.
     */
    private val playAction = NotificationCompat.Action(R.drawable.feature_story_ic_noti_play, "play", generatePendingIntent(
        AudioBtnReceiver.REQUEST_CODE_PLAY))
    private val pauseAction = NotificationCompat.Action(R.drawable.feature_story_ic_noti_pause, "pause", generatePendingIntent(
        AudioBtnReceiver.REQUEST_CODE_PAUSE))
    private val nextAction = NotificationCompat.Action(
        R.drawable.feature_story_ic_noti_skip_next,
        "next",
        generatePendingIntent(AudioBtnReceiver.REQUEST_CODE_NEXT)
    )
    private val preAction = NotificationCompat.Action(
        R.drawable.feature_story_ic_noti_skip_previous,
        "pre",
        generatePendingIntent(AudioBtnReceiver.REQUEST_CODE_PRE)
    )

    /**
     * The request code is used both as the PendingIntent request code and as the extra. Extras do
     * not make PendingIntents distinct, so the distinct request codes are what keep the buttons
     * from sharing one intent. FLAG_UPDATE_CURRENT rewrites the extras of any existing match.
     */
    private fun generatePendingIntent(requestCode : Int) : PendingIntent {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12+ requires an explicit mutability flag
            PendingIntent.getBroadcast(service, requestCode,
                Intent(service.audioBtnReceiverIntentFilterName).also { intent ->
                    intent.putExtra(service.audioBtnReceiverExtraName, requestCode)
                }, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            PendingIntent.getBroadcast(service, requestCode,
                Intent(service.audioBtnReceiverIntentFilterName).also { intent ->
                    intent.putExtra(service.audioBtnReceiverExtraName, requestCode)
                }, PendingIntent.FLAG_UPDATE_CURRENT)
        }
    }

    fun onDestroy()  {
        notificationManager.cancel(notificationId)
    }


    /**
     * 获取 notification Manger
     */
    fun getNotificationManager() : NotificationManager = notificationManager

    /**
     * 获取 notification
     */
    fun getNotification(
        metadata: MediaMetadataCompat,
        state: PlaybackStateCompat,
        token: MediaSessionCompat.Token
    ): Notification {

        // Only STATE_PLAYING counts as playing, so buffering or connecting states show the play
        // button.
        val isPlaying = state.state == PlaybackStateCompat.STATE_PLAYING
        val description = metadata.description

        val notificationBuilder: NotificationCompat.Builder =
            buildNotification(state, token, isPlaying, description)
        return notificationBuilder.build()
    }


    /**
     * 创建 NotificationBuilder
     */
    private fun buildNotification(
        playbackStateCompat: PlaybackStateCompat,
        token: MediaSessionCompat.Token,
        isPlaying: Boolean,
        description: MediaDescriptionCompat
    ): NotificationCompat.Builder {

        // On O and later a notification posted to a channel that does not exist is not shown, so
        // the channel is made before the builder uses channelId.
        if (isAndroidOOrHigher()) createChannel()
        val notificationBuilder = NotificationCompat.Builder(service, channelId)
        notificationBuilder
            .setColor(ContextCompat.getColor(service, R.color.colorPrimaryDark))
            .setSmallIcon(R.drawable.feature_story_ic_notify_small)
            .setContentIntent(createContentIntent())
            .setContentTitle(description.title)
            .setContentText(description.subtitle)
            .setSubText(description.description)
        // The large icon is set only when the description carries a bitmap; otherwise the
        // notification has just the small icon.
        description.iconBitmap?.let {
            notificationBuilder.setLargeIcon(it)
        }

        // Swiping the notification away sends the same STOP broadcast as the MediaStyle cancel
        // button set below.
        notificationBuilder
            .setDeleteIntent(generatePendingIntent(AudioBtnReceiver.REQUEST_CODE_STOP))
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

        // Actions are added in a fixed order: previous if supported, then play or pause, then next
        // if supported. The compact-view indices below depend on this order.
        if (playbackStateCompat.actions and PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS != 0L) {
            notificationBuilder.addAction(preAction)
        }
        notificationBuilder.addAction(if (isPlaying) pauseAction else playAction)

        if (playbackStateCompat.actions and PlaybackStateCompat.ACTION_SKIP_TO_NEXT != 0L) {
            notificationBuilder.addAction(nextAction)
        }

        // The action count equals the supported skip flags plus one for play or pause. With both
        // flags it is 3, giving indices 0,1,2. With only next it is 2, giving 0,1, which are
        // play/pause and next. With neither flag only index 0 is shown.
        val shownActions = listOf(PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS, PlaybackStateCompat.ACTION_SKIP_TO_NEXT)
            .count { playbackStateCompat.actions and it != 0L } + 1
        notificationBuilder.setStyle(
            MediaStyle()
                .setMediaSession(token)
                .setShowActionsInCompactView(*IntArray(shownActions) { it })
                .setShowCancelButton(true)
                .setCancelButtonIntent(generatePendingIntent(AudioBtnReceiver.REQUEST_CODE_STOP))
        )

        return notificationBuilder
    }

    /**
     * The channel is built only when none exists with this id. Lights, vibration and the
     * description apply only at creation, so a channel that already exists keeps its own settings.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannel() {
        if (notificationManager.getNotificationChannel(channelId) == null) {
            val notificationChannel =
                notificationManager.getNotificationChannel(channelId) ?: NotificationChannel(
                    channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_LOW
                )
            notificationChannel.description = channelDescription
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED
            notificationChannel.enableVibration(true)
            notificationChannel.vibrationPattern = longArrayOf(
                100,
                200,
                300,
                400,
                500,
                400,
                300,
                200,
                400
            )
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }

    private fun isAndroidOOrHigher(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

    /**
     * Tapping the notification sends the OPEN_VIEW broadcast rather than starting a screen
     * directly; the receiver decides what to open.
     */
    private fun createContentIntent(): PendingIntent? {
        return generatePendingIntent(AudioBtnReceiver.REQUEST_CODE_OPEN_VIEW)
    }
}
