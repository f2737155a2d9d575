package com.alibaba.android.arouter.routes

import android.app.Application
import cn.ralneza.jaltetro.android.common.router.RouterManager
import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.features.home.pkg.HomeRouterPatchActivity
import com.solbeno.box.book.idleUntil
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * "/course_home/home", where login success, login cancel and logout send the user, reaches
 * home's trampoline (a route destination that needs no login), not the not-found handling.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeRouteTest {

    @Test
    fun courseHomeRouteOpensTheHomeTrampolineWithoutLogin() {
        val app: Application = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        RouterManager.init(app)
        RouterManager.navigation("/course_home/home")
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(HomeRouterPatchActivity::class.java.name, shadowOf(app).nextStartedActivity?.component?.className)
    }
}
