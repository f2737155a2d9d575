package com.solbeno.box.book.app.utils

import android.app.Application
import backend.BackendStandIn
import cn.ralneza.jaltetro.android.common.environment.ui.EnvironmentSwitcher
import cn.ralneza.jaltetro.android.common.repository.basic.network.NetworkConfigure
import cn.ralneza.jaltetro.android.common.router.RouterManager
import com.blankj.utilcode.util.Utils
import com.braronix.drm.JJDrmManager
import com.solbeno.box.book.app.UseNewPathEncodeListener
import com.solbeno.box.book.common.retrofit.network.JoJoUpNetworkClientInitializer
import com.solbeno.box.book.idleUntil
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The DRM set-up that AppApplication runs after consent (JJDrmUtils.setup) points
 * the DRM manager at the media service of the environment's global API, and a request the DRM
 * side makes goes out through the app's own network client (CommonRemoteRepository.drmRequest)
 * to the backend stand-in, its answer handed back to the DRM side.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, instrumentedPackages = ["com.braronix.drm"])
class DrmSetupTest {

    private fun setUpDrm(): JJDrmManager {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        RouterManager.init(app)
        EnvironmentSwitcher.init(app)
        BackendStandIn.start()
        BackendStandIn.reset()
        // The app's network client is configured before JJDrmUtils.setup, which is called last, so
        // the DRM side's requests go through that client.
        NetworkConfigure.Builder().setNetworkClientInitializer(
            JoJoUpNetworkClientInitializer(context = app, debuggable = false, pathEncodeListener = UseNewPathEncodeListener())
        ).build()

        JJDrmUtils.setup(app)
        return JJDrmManager.getInstance()
    }

    @Test
    fun setupPointsTheDrmManagerAtTheMediaServiceAndItsRequestsReachTheBackend() {
        val manager = setUpDrm()
        // trimEnd removes trailing slashes before the suffix is added, so "base/" and "base" both
        // give "base/bs/media-service/".
        assertEquals(EnvironmentSwitcher.instance().globalApiUrl().trimEnd('/') + "/bs/media-service/", manager.host)
        // isRelease must be true exactly when the environment name is "RELEASE", and false for
        // every other name.
        assertEquals("RELEASE" == EnvironmentSwitcher.instance().environment(), manager.isRelease)

        var answered: String? = null
        // The third argument is a JSON object of headers and the fourth the body. Success stores
        // the body, or "" when it is null; failure stores a "failed:" text. Either way answered
        // becomes non-null.
        manager.onHttpRequest("POST", manager.host + "play", "{}", "{\"mid\":\"m1\"}", 7L,
            { _, body -> answered = body ?: "" }, { _, _, msg -> answered = "failed: $msg" })
        idleUntil { answered != null }
        // Each received entry's first part must contain the full request path, so host plus "play"
        // has to arrive as .../bs/media-service/play.
        assertTrue(BackendStandIn.received.any { it.first.contains("/bs/media-service/play") })
        // Only shows that one of the two callbacks ran; the backend check above shows the request
        // actually went out.
        assertTrue(answered != null)
    }

    @Test
    fun aDrmRequestCarriesTheHeadersTheDrmSideGives() {
        val manager = setUpDrm()
        var answered: String? = null
        manager.onHttpRequest("GET", manager.host + "play", "{\"x-drm-sign\":\"s1\"}", null, 8L,
            { _, body -> answered = body ?: "" }, { _, _, msg -> answered = "failed: $msg" })
        idleUntil { answered != null }
        // The value given under x-drm-sign in the headers JSON must reach the backend as an HTTP
        // header of that name, here on a GET with no body.
        assertEquals("s1", BackendStandIn.lastRequest?.getHeader("x-drm-sign"))
    }
}
