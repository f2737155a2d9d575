package cn.ralneza.jaltetro.android.common.router

import android.app.Application
import android.content.Intent
import android.net.Uri
import cn.ralneza.jaltetro.android.client.feat.account.ui.activity.TranslucentActivity
import cn.ralneza.jaltetro.android.common.repository.TestNetwork
import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.features.login.export.IFeatureLoginService
import com.solbeno.box.book.idleUntil
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A box-router:// deep link enters through SchemeActivity; ARouter's LoginInterceptor lets a
 * needLogin link pass when a user is stored and, while logged out, interrupts it and launches
 * the login flow (LoginManager -> FeatureLoginServiceImpl -> the account SDK's entry screen).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SchemeLoginTest {

    private fun openLink(link: String): SchemeActivity =
        Robolectric.buildActivity(SchemeActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()

    @Test
    fun needLoginLinkOpensWhenLoggedInAndGoesToLoginWhenLoggedOut() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        RouterManager.init(app)
        TestNetwork.start(app)
        IFeatureLoginService.instance()?.initModule(app)
        val link = "box-router://com.solbeno.box.book/home/mine?needLogin=true"

        MMKV.mmkvWithID("mmkvModeUser").encode("userBean", "{\"uid\":1}")
        val shown = openLink(link)
        idleUntil(idleAfter = true) { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals("com.solbeno.box.book.features.home.pkg.ui.FeatureMineActivity",
            shadowOf(app).nextStartedActivity?.component?.className)
        idleUntil(idleAfter = true) { shown.isFinishing }
        assertTrue(shown.isFinishing)

        MMKV.mmkvWithID("mmkvModeUser").clearAll()
        val refused = openLink(link)
        idleUntil(idleAfter = true) { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(TranslucentActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        assertTrue(refused.isFinishing)
    }

    @Test
    fun functionLinkHandsOverAndCloses() {
        // The function route goes to the main app's launch screen; the empty trampoline then ends.
        val scheme = openLink("ralneza-router://cn.ralneza.jaltetro/function/home")
        assertTrue(scheme.isFinishing)
    }
}
