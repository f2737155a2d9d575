package com.braronix.common.studylib

import android.app.Activity
import android.app.Application
import android.content.Intent
import cn.ralneza.jaltetro.android.common.repository.step.storage.LessonDataStorage
import cn.ralneza.jaltetro.android.common.repository.step.storage.StepStorage
import cn.ralneza.jaltetro.android.common.router.RouterManager
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.blankj.utilcode.util.ReflectUtils
import com.blankj.utilcode.util.Utils
import com.braronix.common.studylib.base.RouterActivity
import com.braronix.step_data_center.StepDataManager
import com.solbeno.box.book.idleUntil
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.Executors

/**
 * Open a lesson step: the study link's trampoline RouterActivity reads its arguments, picks the
 * step screen's route and forwards them; a step type this version has no screen for ends in the
 * code's own "please update" notice.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RouterActivityTest {

    /** Stands for a step screen that the tree lacks, registered under the route RouterActivity picks. */
    class StepScreen : Activity()

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        RouterManager.init(app)
        // ARouter starts screens from the context it was first initialised with; a later test has
        // a new application.
        ReflectUtils.reflect("com.alibaba.android.arouter.launcher._ARouter").field("mContext", app)
        ShadowToast.reset()
    }

    private fun registerStepScreen(path: String) {
        val routes = ReflectUtils.reflect("com.alibaba.android.arouter.core.Warehouse").field("routes")
            .get<MutableMap<String, RouteMeta>>()
        val group = path.substring(1, path.indexOf('/', 1))
        routes[path] = RouteMeta.build(RouteType.ACTIVITY, StepScreen::class.java, path, group, null, -1, Int.MIN_VALUE)
    }

    private fun open(vararg extras: Pair<String, Any>): Activity {
        val intent = Intent(app, RouterActivity::class.java)
        extras.forEach { (key, value) ->
            when (value) {
                is Int -> intent.putExtra(key, value)
                is String -> intent.putExtra(key, value)
            }
        }
        return Robolectric.buildActivity(RouterActivity::class.java, intent).create().get()
    }

    @Test
    fun stepLinkOpensTheStepScreenOfItsTypeWithItsArguments() {
        registerStepScreen("/study_step1_13/type")
        // 10013: a server step type with a version prefix; the real type is 13.
        val router = open("stepType" to 10013, "classKey" to "c1", "lessonKey" to "l1", "lessonTitle" to "Lesson",
            "cacheCleanType" to 1)
        idleUntil(idleAfter = true) { shadowOf(app).peekNextStartedActivity() != null }
        val started = shadowOf(app).nextStartedActivity
        assertEquals(StepScreen::class.java.name, started.component?.className)
        assertEquals(10013, started.getIntExtra("stepType", 0))
        assertEquals("c1", started.getStringExtra("classKey"))
        assertEquals("l1", started.getStringExtra("lessonKey"))
        assertEquals("Lesson", started.getStringExtra("lessonTitle"))
        assertTrue(router.isFinishing)
    }

    @Test
    fun stepTypeWithoutScreenEndsInTheUpdateNotice() {
        val router = open("stepType" to 77, "classKey" to "c1", "lessonKey" to "l1")
        idleUntil(idleAfter = true) { ShadowToast.shownToastCount() > 0 }
        assertEquals(app.getString(R.string.public_current_version_does_not_support_this_step_please_update_app),
            ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).peekNextStartedActivity())
        assertTrue(router.isFinishing)
    }

    @Test
    fun otherInStepLinkStoresItsCourseBeforeRouting() {
        registerStepScreen("/study_step10_18/type")
        val extra = """{"classKey":"c2","lessonKey":"l2","courseName":"Art","teacherId":5,
            "steps":[{"stepId":3,"stepType":10,"stepName":"Intro"}]}"""
        open("stepType" to 10, "classKey" to "c2", "lessonKey" to "l2", "extraType" to "otherInStep",
            "extra" to extra, "cacheCleanType" to 1)
        idleUntil(idleAfter = true) { shadowOf(app).peekNextStartedActivity() != null }
        val stored = LessonDataStorage.me.getCourseInfo("l2")
        assertEquals("Art", stored?.courseName)
        assertEquals(5, stored?.teacherId)
        assertEquals(10, stored?.stepList?.single()?.stepType)
        // The raw JSON is not forwarded to the step screen.
        assertNull(shadowOf(app).nextStartedActivity.getStringExtra("extra"))
    }

    @Test
    fun stepLinkWaitsForTheForcedCleanOfTheLessonsCachedStepData() {
        registerStepScreen("/study_step17_21/type")
        StepStorage.me.setLessonPreDownloadGrayInfo("c3", "l3")
        // Room refuses the main thread, so storage work runs on io.
        val io = Executors.newSingleThreadExecutor()
        val cached = { io.submit<Any?> { StepDataManager.dataStorage.getCache("c3-l3-21") }.get() }
        StepDataManager.dataStorage.putCache("c3-l3-21", 0, "{}", "c3", "l3", 21,
            "/api/pagani/course/studyDataInfo", "application/json", "http")
        idleUntil(idleAfter = true) { cached() != null }
        assertTrue(cached() != null)
        // No cacheCleanType: StepCacheCleanInterceptor cleans the step's study data before the route goes on.
        open("stepType" to 21, "classKey" to "c3", "lessonKey" to "l3")
        idleUntil(idleAfter = true) { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(StepScreen::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertNull(cached())
        io.shutdownNow()
    }
}
