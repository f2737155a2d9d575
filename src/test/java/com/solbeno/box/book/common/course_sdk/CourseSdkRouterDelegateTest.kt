/*
 * Initialises the router and the course SDK, stores a user with a token and an id, and puts an
 * activity on screen. It then navigates to an old-style webview link whose url parameter is
 * encoded. The started activity's "url" extra is read as the portal URL, and its targetUrl
 * parameter as the page. A single parse of targetUrl must recover the page's host and its a=1
 * parameter, which holds only if the page was encoded once.
 */
package com.solbeno.box.book.common.course_sdk

import android.app.Activity
import android.app.Application
import android.net.Uri
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserPackInfo
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import cn.ralneza.jaltetro.android.common.router.RouterManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.idleUntil
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * An old-style web link (/webview?url=...) opened by a logged-in user goes through the token
 * portal, whose targetUrl carries the page (with the app's channel added) encoded once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CourseSdkRouterDelegateTest {

    @Test
    fun oldWebLinkReachesThePortalWithItsPage() {
        val app: Application = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        RouterManager.init(app)
        CourseSdkBoxInitializer.init()
        // Both a token and an id are stored, as for a logged-in user.
        UserStorage.me.putUserPackInfo(GsonUtils.fromJson(
            """{"authInfo":{"authToken":"tok-1"},"userInfo":{"id":1}}""", UserPackInfo::class.java))
        Robolectric.buildActivity(Activity::class.java).setup()

        // Uri.encode escapes ':', '/', '?' and '=', so the whole page URL travels as the value of
        // one url parameter.
        RouterManager.navigation("box-router://com.solbeno.box.book/webview?url=" +
            Uri.encode("https://pages.app.example/read/page?a=1"))
        // peekNextStartedActivity leaves the intent queued, so the next line can still take it.
        idleUntil(idleAfter = true) { shadowOf(app).peekNextStartedActivity() != null }
        val portal = Uri.parse(shadowOf(app).nextStartedActivity.getStringExtra("url"))
        // getQueryParameter decodes once; a page encoded twice would still be escaped here and
        // have no host.
        val page = Uri.parse(portal.getQueryParameter("targetUrl"))
        assertEquals("pages.app.example", page.host)
        assertEquals("1", page.getQueryParameter("a"))
    }
}
