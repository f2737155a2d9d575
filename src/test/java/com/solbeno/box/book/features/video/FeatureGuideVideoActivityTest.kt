/*
 * Two Robolectric tests drive the guide video screen by moving the main looper's clock forward.
 * The first goes from the service call to the started intent, builds the screen from that same
 * intent, and then advances time in two steps: the screen must still be open while the clip plays
 * and must be finishing once the clip's length has passed. The second builds the screen straight
 * from an intent that carries only the URL extra. It sends two player errors and counts the
 * dialogs that are showing, both before and after the activity is destroyed. Each test sets up
 * Utils and MMKV on the plain Application. Only the first test sets up RouterManager, because only
 * it looks the service up by path.
 */
package com.solbeno.box.book.features.video

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import cn.ralneza.android.core.videoplayer.core.error.ErrorInfo
import cn.ralneza.jaltetro.android.common.router.RouterManager
import com.blankj.utilcode.util.Utils
import com.renvovan.player.CicadaPlayer
import com.solbeno.box.book.features.video.export.IFeatureGuideVideoService
import com.solbeno.box.book.features.video.pkg.FeatureGuideVideoActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Guide video: the home screen asks the guide video service by its path to show
 * the guide video; its screen plays the URL through the project's player (Cicada kernel, stand-in)
 * and closes itself when playback reaches its end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeatureGuideVideoActivityTest {

    @Test
    fun guideVideoPlaysToItsEndAndClosesTheScreen() {
        // @Config pins the plain Application, so the app's singletons have to be initialized by
        // hand here.
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        RouterManager.init(app)
        // A bare Activity acts as the home screen; the test reads only the activities it starts,
        // from its shadow.
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()

        // The !! makes the test fail at once if the router resolves no service for this path.
        IFeatureGuideVideoService.instance()!!.showGuideVideo(home, "http://127.0.0.1:18765/video/guide.mp4", 1)
        // nextStartedActivity only takes the recorded intent off the shadow's queue and does not
        // launch it, so the guide screen is built by hand below.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(FeatureGuideVideoActivity::class.java.name, intent.component!!.className)

        // Building from the captured intent keeps the extras the service put in, so the screen
        // sees the same URL the service was given.
        val guide = Robolectric.buildActivity(FeatureGuideVideoActivity::class.java, intent).setup().get()
        // Prepared and playing (the stand-in's source lasts NOMINAL_DURATION_MS).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CicadaPlayer.PREPARE_MS + 100))
        // The 100 ms margin past PREPARE_MS lets preparation finish, but playback has not yet run
        // its length, so the screen must stay open.
        assertFalse(guide.isFinishing)

        // This adds a whole clip length on top, so the total elapsed time passes prepare plus the
        // clip. For example, if PREPARE_MS were 500 and the clip 3000 ms, the clock would reach
        // 3600 ms, past the end at 3500 ms, and completion would have called finish().
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CicadaPlayer.NOMINAL_DURATION_MS))
        assertTrue(guide.isFinishing)
    }

    @Test
    fun aRepeatedPlayerErrorShowsOneRetryDialogAndDestroyClosesIt() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        val intent = Intent(app, FeatureGuideVideoActivity::class.java)
            .putExtra(FeatureGuideVideoActivity.EXTRA_URL, "http://127.0.0.1:18765/video/guide.mp4")
        val controller = Robolectric.buildActivity(FeatureGuideVideoActivity::class.java, intent).setup()

        // The same error is sent twice in a row; a second dialog stacked on the first would make
        // the count below 2.
        controller.get().onPlayerError(ErrorInfo("ali"))
        controller.get().onPlayerError(ErrorInfo("ali"))
        assertEquals(1, ShadowDialog.getShownDialogs().count { it.isShowing })

        // Taking the activity down through pause, stop and destroy must dismiss the dialog, so
        // that no window is left showing over a destroyed activity.
        controller.pause().stop().destroy()
        assertEquals(0, ShadowDialog.getShownDialogs().count { it.isShowing })
    }
}
