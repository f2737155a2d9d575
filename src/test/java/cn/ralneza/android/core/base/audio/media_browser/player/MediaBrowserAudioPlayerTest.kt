/*
 * Plays one URL whose media info is registered with ShadowMediaPlayer, while a
 * ManualOnPrepareListener returns false from onPrepareToStart. It checks that the listener was
 * asked and that the player did not start.
 */
package cn.ralneza.android.core.base.audio.media_browser.player

import android.app.Application
import android.os.Looper
import cn.ralneza.android.core.base.audio.interfaces.Music
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * The media-browser service's player: once prepared it starts, unless a manual prepare listener
 * holds the start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MediaBrowserAudioPlayerTest {

    @Test
    fun manualPrepareListenerHoldsTheStart() {
        val url = "http://127.0.0.1/story.mp3"
        // Registered under the string form of the URL; 3000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(3000, 0))
        val player = MediaBrowserAudioPlayer()
        var asked = false
        player.setOnPrepareListener(object : Music.ManualOnPrepareListener() {
            override fun onPrepareToStart(): Boolean {
                asked = true
                // false is the answer that holds the start.
                return false
            }
        })

        player.play(url)
        // Runs the prepare completion, where the listener is asked.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(asked)
        assertFalse(player.isPlaying())
    }
}
