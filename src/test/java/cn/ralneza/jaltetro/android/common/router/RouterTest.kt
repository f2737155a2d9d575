/*
 * Exercises RouterManager on ARouter under Robolectric. setUp initializes Utils, MMKV and
 * RouterManager for every test, then clears opened. It registers TestMethodRouter only once per
 * process, guarded by the companion's registered flag. The tests look up a service by its
 * interface, start a route and read the started intent from the shadow application. They send
 * unrouted paths through RouterManager.navigation and wait for the method route or a toast. The
 * last test scans the route-table sources for class names that have no file.
 */
package cn.ralneza.jaltetro.android.common.router

import android.app.Application
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.ralneza.jaltetro.android.common.router.annotation.ReplacePath
import cn.ralneza.jaltetro.android.common.router.annotation.RouterLoginState
import cn.ralneza.jaltetro.android.common.router.interceptor.ReplaceInterceptor
import cn.ralneza.jaltetro.android.common.router.replace.ReplaceRouter
import com.alibaba.android.arouter.facade.service.PathReplaceService
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.idleUntil
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Routes as the app joins them: RouterManager.init registers the route tables with ARouter, a path
 * reaches its class, and a path with no route goes through ReplaceRouter to the not-found bridge
 * (NotExistActivity's route), where NotExistPathInInterceptor hands it to the method routes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RouterTest {

    class TestMethodRouter : ReplaceInterceptor() {
        @ReplacePath(path = "/router_test/method")
        @RouterLoginState(needLogin = false)
        fun open(uri: Uri) {
            opened = uri
        }
    }

    companion object {
        /**
         * The method route writes this field and the test's wait loop reads it. Volatile keeps the
         * write visible if the two run on different threads.
         */
        @Volatile
        var opened: Uri? = null
        /**
         * Companion state lasts for the whole process across test instances, so the interceptor
         * class is registered once even though setUp runs before every test.
         */
        private var registered = false
    }

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        RouterManager.init(app)
        if (!registered) {
            RouterManager.registerReplaceInterceptor(TestMethodRouter::class.java)
            registered = true
        }
        // Cleared so that a Uri from an earlier test cannot satisfy a wait.
        opened = null
    }

    /** The text of the latest toast, also when it shows a custom view (AndroidUtilCode's ToastUtils). */
    private fun latestToastText(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        // A plain text toast is answered here. A custom-view toast needs the view search below.
        ShadowToast.getTextOfLatestToast()?.let { return it }
        // Searches depth-first, children in index order, and returns the text of the first
        // TextView it finds.
        fun find(view: View?): String? = when (view) {
            is TextView -> view.text?.toString()
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(toast.view)
    }

    @Test
    fun serviceLookedUpByInterfaceResolvesToItsClass() {
        // ARouter must resolve the interface to the ReplaceRouter implementation named in the
        // route tables.
        assertTrue(ARouter.getInstance().navigation(PathReplaceService::class.java) is ReplaceRouter)
    }

    @Test
    fun routeOpensItsScreen() {
        // greenChannel skips ARouter's interceptors, so this checks only that the path maps to
        // NotExistActivity.
        ARouter.getInstance().build("/common_router/old_bridge").greenChannel().navigation(app)
        // The wait uses peek because nextStartedActivity removes the intent that the assert then
        // reads.
        idleUntil(idleAfter = true) { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(NotExistActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun pathWithoutRouteReachesItsMethodRoute() {
        // /router_test/method has no route. The method route must still receive the whole Uri,
        // including its query id=7.
        RouterManager.navigation("ralneza-router://cn.ralneza.jaltetro/router_test/method?id=7")
        idleUntil(idleAfter = true) { opened != null }
        assertEquals("/router_test/method", opened?.path)
        assertEquals("7", opened?.getQueryParameter("id"))
    }

    @Test
    fun unknownPathLandsOnNotFoundHandling() {
        RouterManager.navigation("ralneza-router://cn.ralneza.jaltetro/no_such/page")
        // Once a toast has shown, its text must be not_support_feature, and no activity may have
        // been started.
        idleUntil(idleAfter = true) { ShadowToast.shownToastCount() > 0 }
        assertEquals(app.getString(R.string.not_support_feature), latestToastText())
        assertEquals(null, shadowOf(app).peekNextStartedActivity())
    }

    @Test
    fun everyDestinationTheRouteTablesNameIsInTheTree() {
        // Walks up from the working directory to the first ancestor that holds
        // src/main/java/com/alibaba, so the test finds the sources wherever it is launched.
        val root = generateSequence(File("").absoluteFile) { it.parentFile }
            .first { File(it, "src/main/java/com/alibaba").isDirectory }
        val tables = listOf("ARouter\$\$Group\$\$app.java", "ARouter\$\$Interceptors\$\$app.java")
            .map { File(root, "src/main/java/com/alibaba/android/arouter/routes/$it").readText() }
        // Takes every quoted dotted name that starts with cn. or com. from both tables. For
        // example, "cn.a.B" gives cn.a.B.
        val names = tables.flatMap { t -> Regex("\"((?:cn|com)\\.[A-Za-z0-9_.]+)\"").findAll(t).map { it.groupValues[1] }.toList() }
        // More than 30 names must be found, so a regex or path change that found none cannot make
        // the missing check pass with an empty list.
        assertTrue(names.size > 30)
        val missing = names.filterNot { n ->
            val base = "$root/src/main/java/" + n.replace('.', '/')
            File("$base.kt").exists() || File("$base.java").exists()
        }
        assertEquals(emptyList<String>(), missing)
    }
}
