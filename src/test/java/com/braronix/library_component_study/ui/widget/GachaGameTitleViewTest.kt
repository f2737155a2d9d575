/*
 * Registers a 2-second clip with Robolectric's media player and starts it through the view with
 * autoPlay on. It stops the clip after 500 ms, then idles the main looper for 3 s, well past where
 * the clip would have ended. It then counts the onTitleAudioEnd calls, which must be zero.
 */
package com.braronix.library_component_study.ui.widget

import android.app.Activity
import android.os.Looper
import cn.ralneza.android.core.base.audio.TinyAudio
import com.blankj.utilcode.util.Utils
import com.braronix.common.studylib.model.TemplateInfo
import com.braronix.common.studylib.model.TitleInfo
import com.braronix.library_component_study.service.OnLayoutTitleViewListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.time.Duration

/** The gacha game's title audio, played through its voice view, as the question view drives it. */
@RunWith(RobolectricTestRunner::class)
class GachaGameTitleViewTest {

    @Test
    fun stopVoiceStopsTheTitleAudio() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        TinyAudio.init(app)
        val url = "http://127.0.0.1/title.mp3"
        // ShadowMediaPlayer needs media info for each data source it plays; this one lasts 2000 ms
        // and has a preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, android.net.Uri.parse(url)),
            ShadowMediaPlayer.MediaInfo(2_000, 0))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = GachaGameTitleView(activity)
        activity.setContentView(view)
        var ends = 0
        view.setOnTitleViewListener(object : OnLayoutTitleViewListener {
            // autoPlay = 1 is the template setting the title view reads through this listener.
            override fun getTemplate() = TemplateInfo(autoPlay = 1)
            override fun onTitleColor(color: String?) {}
            override fun onTitleAudioEnd() { ends++ }
        })
        view.update(TitleInfo(titleAudio = url))
        view.startVoice()
        // 500 ms into a 2000 ms clip, so it is still playing when stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

        view.stopVoice()
        // 3 s is more than the 1.5 s that remained, so a clip that had not been stopped would have
        // reached its end in this window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        // A stopped clip never plays to its end.
        assertEquals(0, ends)
    }
}
