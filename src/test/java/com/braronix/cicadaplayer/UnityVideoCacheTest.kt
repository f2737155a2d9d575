package com.braronix.cicadaplayer

import android.app.Application
import android.os.Looper
import backend.BackendStandIn
import cn.ralneza.android.core.base.experiment.manager.ExperimentManager
import cn.ralneza.android.core.base.experiment.manager.fakeopenfeature.EvaluationContext
import cn.ralneza.android.core.common.ab.video_cache.VideoCacheExperimentFactory
import cn.ralneza.android.third_party.videoplayer_common.JJVideoCacheManager
import cn.ralneza.jaltetro.android.common.router.RouterManager
import com.blankj.utilcode.util.ReflectUtils
import com.blankj.utilcode.util.Utils
import com.renvovan.player.CicadaPlayer
import com.solbeno.box.book.app.utils.CicadaUnityPlayerUtils
import com.solbeno.box.book.idleUntil
import com.tencent.mmkv.MMKV
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The video cache as the app joins it at start: the flag jojoup_cool_media_cache_mode (seeded on
 * the backend stand-in) turns the third-party cache on for Unity lessons ("Course-Unity"), the
 * app's cache server starts on loopback, and the Unity lesson player opens a lesson video through it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.braronix.cicadaplayer", "com.braronix.drm"])
class UnityVideoCacheTest {

    @Test
    fun lessonVideoIsOpenedThroughTheAppsCacheProxy() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        RouterManager.init(app)
        ReflectUtils.reflect("com.alibaba.android.arouter.launcher._ARouter").field("mContext", app)
        BackendStandIn.start()
        // As the app's start does (AbUtils, CicadaUnityPlayerUtils, then LaunchActivity's experiments).
        ExperimentManager.init(app, BackendStandIn.BASE_URL, { EvaluationContext() }, OkHttpClient())
        CicadaUnityPlayerUtils.setup(app)
        VideoCacheExperimentFactory.initVideoCacheConfig()
        idleUntil { JJVideoCacheManager.getInstance().port != -1 }

        val video = "http://127.0.0.1:18765/course/v1.mp4"
        val player = CicadaUnityPlayer()
        player.initialize()
        player.createPlayer("VideoPlayerA", app)
        player.open(video, false)
        player.prepared(640, 360)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CicadaPlayer.PREPARE_MS))

        val sdkPlayer = ReflectUtils.reflect(player).field("cicadaPlayer").get<CicadaPlayer>()
        val source = ReflectUtils.reflect(sdkPlayer).field("dataSource").get<String>()
        assertEquals(JJVideoCacheManager.getInstance().getProxyUrl(video), source)
        assertEquals("127.0.0.1", android.net.Uri.parse(source).host)
        assertEquals(JJVideoCacheManager.getInstance().port, android.net.Uri.parse(source).port)
    }
}
