/*
 * Plays one URL through TinyAudio after registering media info for it with ShadowMediaPlayer, so
 * preparing succeeds and the duration reads 30,000 ms. The app-wide TinyAudio.pause and resume are
 * checked against that music, and dispose is then checked to release it.
 */
package cn.ralneza.android.core.base.audio

import android.app.Application
import android.media.MediaPlayer
import android.os.Looper
import cn.ralneza.android.core.base.audio.interfaces.Music
import com.blankj.utilcode.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * Sound as the course screens use it after CourseSdkInitializer.init → TinyAudio.init: music from
 * a URL is prepared and plays, TinyAudio.pause pauses every playing music and resume plays it
 * again, and a disposed music is released.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TinyAudioTest {

    @Test
    fun musicPlaysPausesWithTheAppAndIsReleased() {
        val app: Application = RuntimeEnvironment.getApplication()
        Utils.init(app)
        val url = "https://cdn.example.org/audio/story.mp3"
        // Must be registered before the player sets this data source; the second MediaInfo
        // argument is the preparation delay in ms, zero here.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, android.net.Uri.parse(url)),
            ShadowMediaPlayer.MediaInfo(30_000, 0))
        TinyAudio.init(app)

        var prepared = false
        val music = TinyAudio.newMusic(url)
        music.setOnPrepareListener(object : Music.OnPrepareListener {
            override fun onPrepare() {
                prepared = true
            }
        })
        music.play()
        // Prepare completes through the main looper, so the listener and isPlaying are checked
        // after idling.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(prepared)
        assertTrue(music.isPlaying())
        assertEquals(30_000, music.getDuration())

        // The global pause reaches this music without any handle to it.
        TinyAudio.pause()
        assertFalse(music.isPlaying())
        TinyAudio.resume()
        assertTrue(music.isPlaying())

        music.dispose()
        assertTrue(music.isRelease())
        assertFalse(music.isPlaying())
    }
}
