package com.braronix.cicadaplayer

import android.app.Application
import android.os.Looper
import cn.ralneza.android.core.playerpartner.qoe.QoEUnityDelegate
import com.braronix.cicadaplayer.manager.CicadaUnityPlayerCache
import com.braronix.cicadaplayer.manager.CicadaUnityPlayerManager
import com.unity3d.player.UnityPlayer
import com.renvovan.player.CicadaPlayer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The Unity video player as Unity drives it (it loads CicadaUnityPlayer by name): create, open,
 * prepare with the texture size, play. The player SDK and the Unity player are stand-ins (the Unity and DRM
 * native libraries are outside code: Robolectric instruments the packages, so their loads do nothing); the
 * player's events reach the game as OnVideoEvent messages to the named Unity object.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.braronix.cicadaplayer", "com.braronix.drm"])
class CicadaUnityPlayerTest {

    private fun eventsTo(name: String): List<Int> = UnityPlayer.sentMessages()
        .filter { it.gameObject == name && it.method == "OnVideoEvent" }
        .mapNotNull { JSONObject(it.argument!!).optInt("eventType", -1).takeIf { e -> e >= 0 } }

    @Test
    fun openPreparePlaySendsTheVideoEventsToUnity() {
        // As the app's setup (CicadaUnityPlayerUtils) does: the QoE delegate and a cache policy,
        // here "no cache".
        CicadaUnityPlayerManager.setQoEListener(QoEUnityDelegate(object : QoEUnityDelegate.Callback {
            override val ab: Map<String, String> = emptyMap()
            override fun onTrack(eventId: String, variable: JSONObject?) {}
        }))
        CicadaUnityPlayerManager.setPlayerVideoCache(object : CicadaUnityPlayerCache {
            override fun getProxyUrl(url: String) = url
            override fun getProxyMetrics(url: String) = ""
            override fun getCacheType(data: CicadaUnityPlayerCache.UserData) = CicadaUnityPlayerCache.CACHE_TYPE_NONE
            override fun enableDowngrade(url: String) = Pair(false, "")
            override fun getDowngradeValue(key: String, defaultValue: Any?) = defaultValue
            override fun setDowngradeValue(key: String, value: Any?) {}
        })
        val player = CicadaUnityPlayer()
        player.initialize()
        player.createPlayer("VideoPlayerA", RuntimeEnvironment.getApplication())
        player.open("https://cdn.example/course/v1.mp4", false)
        player.prepared(640, 360)
        player.play()
        // The player prepares asynchronously, as the SDK does.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CicadaPlayer.PREPARE_MS))

        assertEquals(
            listOf(VideoEvent.MetaDataReady, VideoEvent.ReadyToPlay, VideoEvent.FirstFrameReady).map { it.ordinal },
            eventsTo("VideoPlayerA")
        )
        player.setVolume(0.5f)
        assertEquals(0.5f, player.volume)
    }

    @Test
    fun withoutDrmProviderTheUrlIsUnchangedAndMidListsAnswerEmpty() {
        assertEquals("https://cdn.example/a.mp4", CicadaUnityPlayerManager.getDrmUrlByUrl("https://cdn.example/a.mp4", "hd"))
        var answered = false
        CicadaUnityPlayerManager.getDrmInfosByMid(listOf()) { answered = it == null }
        assertTrue(answered)
    }
}
