package cn.ralneza.android.core.base.audio

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import cn.ralneza.android.core.base.audio.music.JoJoAudioService
import cn.ralneza.android.core.base.audio.music.JoJoIJKPlayer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The background story-audio service: it starts in the foreground under notification 412 with its
 * media session; a player state it is told goes into the session and into the media notification
 * (the story's title, a Play button while paused).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JoJoAudioServiceTest {

    @Test
    fun pausedStoryShowsInTheSessionAndTheNotification() {
        val service = Robolectric.buildService(JoJoAudioService::class.java).create().get()
        assertEquals(412, shadowOf(service).lastForegroundNotificationId)
        service.audioMediaPlayer = JoJoIJKPlayer(service, service).apply {
            syncMetadata(MediaMetadataCompat.Builder().putString(MediaMetadataCompat.METADATA_KEY_TITLE, "Story").build())
        }

        service.playStateChange(PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_PAUSED, 0, 1f).build())

        assertEquals(PlaybackStateCompat.STATE_PAUSED, service.mediaSession!!.controller.playbackState.state)
        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = shadowOf(manager).getNotification(412)
        assertEquals("Story", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Play", posted.actions[0].title.toString())
    }
}
