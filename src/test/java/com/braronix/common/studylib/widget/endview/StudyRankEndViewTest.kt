/*
 * Checks under Robolectric that a StudyRankEndView removed from its container right after
 * showCenterImage never calls its endAction, even once the main looper has run a second of delayed
 * work.
 */
package com.braronix.common.studylib.widget.endview

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import cn.ralneza.android.core.base.audio.TinyAudio
import com.blankj.utilcode.util.Utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The rank end view as StudyEndControlView shows it (end type 6) and then removes it. */
@RunWith(RobolectricTestRunner::class)
class StudyRankEndViewTest {

    @Test
    fun aRemovedViewPlaysNoMusic() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        TinyAudio.init(app)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val container = FrameLayout(activity)
        activity.setContentView(container)
        var musicSteps = 0
        // Each endAction call adds one to musicSteps and returns true, so any call at all leaves
        // the final count above 0.
        val view = StudyRankEndView(activity).apply { endAction = { musicSteps++; true } }
        container.addView(view)
        view.showCenterImage(null, null)

        // Removed before the intro clip's delayed start.
        container.removeView(view)
        // Runs everything posted to the main looper with a delay of up to one second, including
        // any step still queued by the removed view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(0, musicSteps)
    }
}
