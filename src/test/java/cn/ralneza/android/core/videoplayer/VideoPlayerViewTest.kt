/*
 * Exercises VideoPlayerView on the Cicada kernel and on ExoPlayer under Robolectric's main looper.
 * Preparing on Cicada completes only after CicadaPlayer.PREPARE_MS of looper time, so each test
 * advances the looper by that much before checking isPlaying. Other state changes are delivered on
 * the looper too, so a plain idle follows them. The last test checks SurfaceRenderView on its own,
 * without a player.
 */
package cn.ralneza.android.core.videoplayer

import android.app.Activity
import android.app.Application
import android.graphics.SurfaceTexture
import android.os.Looper
import android.view.Surface
import android.view.SurfaceHolder
import android.widget.SeekBar
import cn.ralneza.android.core.videoplayer.ali.AliyunPlayerFactory
import cn.ralneza.android.core.videoplayer.ali.cicadaplayview.ICicadaPlayView
import cn.ralneza.android.core.videoplayer.ali.cicadaplayview.SurfaceRenderView
import cn.ralneza.android.core.videoplayer.core.URLDataSource
import cn.ralneza.android.core.videoplayer.core.VideoGlobalConfig
import cn.ralneza.android.core.videoplayer.core.state.IPlayerStateListener
import cn.ralneza.android.core.videoplayer.core.state.PlayState
import cn.ralneza.android.core.videoplayer.exo.ExoPlayerFactory
import cn.ralneza.android.core.videoplayer.player.VideoPlayerView
import com.google.android.exoplayer2.SimpleExoPlayer
import com.renvovan.player.CicadaPlayer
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
import java.lang.reflect.Proxy
import java.time.Duration

/**
 * The video player core: a player view on the Cicada kernel plays the URL it is
 * given and pauses, telling its state listeners; switching the kernel to ExoPlayer keeps playing
 * the same URL.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoPlayerViewTest {

    @Test
    fun playsPausesAndKeepsPlayingAcrossAKernelSwitch() {
        val app: Application = RuntimeEnvironment.getApplication()
        // The global config is set up before any VideoPlayerView is created, with the Cicada
        // factory.
        VideoGlobalConfig.init(app, AliyunPlayerFactory())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = VideoPlayerView(activity).also { activity.setContentView(it) }
        // Every state the view reports is recorded in arrival order.
        val states = mutableListOf<PlayState>()
        view.addPlayerStateListener(object : IPlayerStateListener {
            override fun onStateChanged(state: PlayState) {
                states.add(state)
            }
        })
        val url = "http://127.0.0.1:18765/video/lesson.mp4"

        view.setFactory(AliyunPlayerFactory())
        view.prepare(url, autoPlay = true)
        // The Cicada player prepares asynchronously, as the SDK does.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CicadaPlayer.PREPARE_MS))
        assertTrue(view.isPlaying)
        view.pause()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(view.isPlaying)
        // containsAll checks that both states arrived, but not their order or how many times each
        // came.
        assertTrue(states.containsAll(listOf(PlayState.STARTED, PlayState.PAUSED)))

        // The view is started again before the switch, so the new kernel has a playing state to
        // carry over.
        view.start()
        view.setFactory(ExoPlayerFactory())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(view.isPlaying)
        // After the switch, the raw player behind the view is an ExoPlayer instance.
        assertTrue(view.getPlayer()!!.getRawPlayer() is SimpleExoPlayer)
        // The data source is compared by value, so the new kernel got the same URL.
        assertEquals(URLDataSource(url), view.getPlayer()!!.dataSource)
    }

    @Test
    fun startAfterSettingTheUrlPlaysIt() {
        val view = cicadaPlayerView()

        // A source that is set but not prepared leaves the Cicada player initialized; start plays it.
        view.setUrl("http://127.0.0.1:18765/video/lesson.mp4")
        view.start()
        // The URL was set but not prepared, so start has to prepare it first, and this waits out
        // that preparation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CicadaPlayer.PREPARE_MS))
        assertTrue(view.isPlaying)
    }

    @Test
    fun touchingTheSeekBarWithoutDraggingKeepsThePlace() {
        val view = cicadaPlayerView()
        view.prepare("http://127.0.0.1:18765/video/lesson.mp4", autoPlay = true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CicadaPlayer.PREPARE_MS))
        view.pause()
        shadowOf(Looper.getMainLooper()).idle()
        val controls = view.controlView!!
        val seekBar = controls.findViewById<SeekBar>(R.id.player_seekbar)
        // The user drags the thumb to 1.5 s.
        controls.onStartTrackingTouch(seekBar)
        // The bar's progress is set to 1500 before the change callback, the same way a real drag
        // would move the thumb.
        seekBar.progress = 1_500
        // fromUser is true, which marks this change as coming from the user's drag.
        controls.onProgressChanged(seekBar, 1_500, true)
        controls.onStopTrackingTouch(seekBar)
        shadowOf(Looper.getMainLooper()).idle()
        // The kernel's own position (the adapter reports it only from the kernel's position callbacks).
        val kernel = view.getPlayer()!!.getRawPlayer() as CicadaPlayer
        // The position is read from the kernel, because the view's own value only changes on the
        // kernel's position callbacks.
        val place = kernel.currentPosition
        assertEquals(1_500L, place)

        // Then puts a finger on the thumb and lifts it without moving.
        controls.onStartTrackingTouch(seekBar)
        controls.onStopTrackingTouch(seekBar)
        shadowOf(Looper.getMainLooper()).idle()

        // A touch that does not move the thumb must not seek, so the kernel stays at 1500 ms.
        assertEquals(place, kernel.currentPosition)
    }

    /** A player view on the Cicada kernel, shown in an activity. */
    private fun cicadaPlayerView(): VideoPlayerView {
        // The global config is set up here too, because each test may run in a fresh application.
        VideoGlobalConfig.init(RuntimeEnvironment.getApplication(), AliyunPlayerFactory())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        return VideoPlayerView(activity).also {
            activity.setContentView(it)
            it.setFactory(AliyunPlayerFactory())
        }
    }

    @Test
    fun surfaceViewKeepsItsOwnSurfaceWhenDestroyed() {
        // A SurfaceTexture gives a real Surface whose isValid can be checked after the callback.
        val surface = Surface(SurfaceTexture(0))
        // A dynamic proxy serves as the SurfaceHolder, and the only call it answers is getSurface.
        val holder = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SurfaceHolder::class.java)) { _, m, _ ->
            if (m.name == "getSurface") surface else null
        } as SurfaceHolder
        val callback = object : ICicadaPlayView.IRenderCallback {
            override fun onSurfaceCreate(surface: Surface?) {}
            override fun onSurfaceChanged(width: Int, height: Int) {}
            override fun onSurfaceDestroyed() {}
        }
        // The view is told its holder's surface is going away, and the callback ignores all
        // events.
        SurfaceRenderView(RuntimeEnvironment.getApplication(), callback).surfaceDestroyed(holder)
        // The holder's Surface must still be valid, because the view must not release a surface it
        // does not own.
        assertTrue("the view's surface was released", surface.isValid)
    }
}
