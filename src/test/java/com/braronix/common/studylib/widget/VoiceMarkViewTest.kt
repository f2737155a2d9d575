/*
 * Registers a 30-second media entry for a local URL with Robolectric's MediaPlayer shadow, points
 * a VoiceMarkView at it and starts play. It then advances the main looper by two seconds and
 * expects currentTime to match the playback position in milliseconds.
 */
package com.braronix.common.studylib.widget

import android.os.Looper
import cn.ralneza.android.core.base.audio.TinyAudio
import com.blankj.utilcode.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** The voice mark's audio as a question's title plays it. */
@RunWith(RobolectricTestRunner::class)
class VoiceMarkViewTest {

    @Test
    fun theCurrentTimeIsThePlaybackPosition() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        TinyAudio.init(app)
        val url = "http://127.0.0.1/voice.mp3"
        // The shadow plays only sources it has media info for. MediaInfo(30_000, 0) gives a 30,000
        // ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, android.net.Uri.parse(url)),
            ShadowMediaPlayer.MediaInfo(30_000, 0))
        val view = VoiceMarkView(app)
        view.setAudioUrl(url)

        view.startPlay(false)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        // Starting at 0 and running for two seconds of looper time gives 2,000 ms, well within the
        // 30,000 ms duration.
        assertEquals(2_000L, view.currentTime)
    }
}
