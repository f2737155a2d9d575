package cn.ralneza.jaltetro.android.common.music

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.media.MediaBrowserServiceCompat
import cn.ralneza.android.core.base.audio.music.JoJoAudioService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The floating audio window's side of the story-audio service: JoJoAudioManager connects through
 * JoJoPlayServiceConnectHelper's media browser; on connecting it hears the service's current state
 * and success, and a later state of the service comes back as the manager's play code. (Robolectric's
 * framework media session keeps no flags and passes no transport controls, so the root loads empty
 * and the window's controls are not followed into the service here.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AudioServiceConnectTest {

    /** Fills the load hook, which a story service must answer. */
    class StoryService : JoJoAudioService() {
        override fun serviceOnLoadChildren(parentId: String, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
            result.sendResult(mutableListOf())
        }
    }

    @Test
    fun windowConnectsAndHearsTheServiceState() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).setPackagesForUid(Process.myUid(), app.packageName)
        val service = Robolectric.buildService(StoryService::class.java).create().get()
        service.playStateChange(PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_PAUSED, 0, 1f).build())
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, StoryService::class.java),
            service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)))
        val events = mutableListOf<String>()
        val manager = JoJoAudioManager.getInstance()
        manager.setAudioChangeCallBack(object : JoJoAudioManager.JoJoAudioChangeCallBack {
            override fun playbackStateChanged(playState: Int) { events += "state:$playState" }
            override fun metadataChange(metadata: MediaMetadataCompat) {}
            override fun serviceConnectFail() { events += "fail" }
            override fun serviceConnectSuccess() { events += "connected" }
        })
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        manager.connectAudioService(activity, StoryService::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("state:2", "connected"), events)

        service.playStateChange(PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_PLAYING, 0, 1f).build())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("state:1", events.last())
        assertEquals(1, manager.getCurrentAudioPlayState())
        manager.disconnectAudioService()
    }
}
