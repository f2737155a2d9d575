/*
 * Walks from an annotated screen to the OA login through Flawless's own UI. After Flawless.init,
 * building EntranceActivity adds a floating window through the WindowManager. The test finds the
 * account button among the views the shadow window manager tracks, clicks it, and expects an
 * intent for AuthLoginActivity. It then builds that activity by itself, clicks its login button,
 * and expects OaAuthWebActivity with a callback stored. Each wait uses idleUntil, because the
 * window and the activity starts may come from posted work.
 */
package cn.ralneza.jaltetro.android.common.authtoken

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.View
import android.view.WindowManager
import cn.ralneza.jaltetro.android.common.flawless.Flawless
import cn.ralneza.jaltetro.android.common.flawless.R
import cn.ralneza.jaltetro.android.common.flawless.annotation.FlawlessEntrance
import cn.ralneza.jaltetro.android.common.flawless.storage.AccountStorage
import cn.ralneza.jaltetro.android.common.flawless.view.activity.AuthLoginActivity
import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.idleUntil
import com.tencent.mmkv.MMKV
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl

/**
 * The QA reporter's entry as a teacher sees it: a screen marked @FlawlessEntrance gets the
 * floating button; while logged out its account button opens AuthLoginActivity, whose login
 * button opens the OA web login (OaAuthWebActivity). The screen sits outside the flawless
 * package: the reporter's own screens get no button.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlawlessEntranceTest {

    /**
     * Nested here only to carry the annotation. It adds no behavior of its own.
     */
    @FlawlessEntrance
    class EntranceActivity : Activity()

    @Test
    fun entranceScreenGetsFloatingButtonThatLeadsToOaLogin() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        /**
         * Reset before init so cookie state stored in MMKV by earlier runs does not carry over.
         */
        AccountStorage.setCookie("")
        Flawless.init(app, "FAT", OkHttpClient())
        val wm = app.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        Robolectric.buildActivity(EntranceActivity::class.java).setup()
        var account: View? = null
        idleUntil(idleAfter = true) {
            // Searches every root view added to the WindowManager, as recorded by its shadow, for
            // one holding R.id.account. idleUntil repeats the search until one is found.
            account = Shadow.extract<ShadowWindowManagerImpl>(wm).views.firstNotNullOfOrNull { it.findViewById<View>(R.id.account) }
            account != null
        }
        assertNotNull("floating button shown", account)
        account!!.performClick()
        /**
         * peek leaves the intent queued, so nextStartedActivity on the next line can still take
         * it.
         */
        idleUntil(idleAfter = true) { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(AuthLoginActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)

        /**
         * Built straight from its class, because Robolectric only records the intent above and
         * does not launch it.
         */
        val login = Robolectric.buildActivity(AuthLoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.login_jojo)!!.performClick()
        idleUntil(idleAfter = true) { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(OaAuthWebActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
        /**
         * callBack is static on OaAuthWebActivity. A non-null value shows that the click also
         * stored a callback there.
         */
        assertNotNull(OaAuthWebActivity.callBack)
    }
}
