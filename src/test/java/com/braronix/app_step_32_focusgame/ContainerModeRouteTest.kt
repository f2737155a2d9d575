/*
 * The test fills ARouter's route table and the lesson storage by hand, then opens RouterActivity
 * with a link that asks for the container. It waits for RouterActivity to start the next screen
 * and checks the forwarded intent. The expected values are the container class, the link's
 * stepType, lessonKey and loadingType, and the stored step's unityParam as "extra".
 */
package com.braronix.app_step_32_focusgame

import android.app.Activity
import android.app.Application
import android.content.Intent
import cn.ralneza.jaltetro.android.common.repository.step.course.CourseStepStorageBean
import cn.ralneza.jaltetro.android.common.repository.step.course.CourseStorageBean
import cn.ralneza.jaltetro.android.common.repository.step.storage.LessonDataStorage
import cn.ralneza.jaltetro.android.common.router.RouterManager
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.blankj.utilcode.util.ReflectUtils
import com.blankj.utilcode.util.Utils
import com.braronix.common.studylib.base.RouterActivity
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
 * A step in container mode: RouterActivity sends it to the game container's route
 * (/study_step/container-router, FocusGameActivity) instead of the step screen, and a link without
 * game parameters takes the stored step's unityParam.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContainerModeRouteTest {

    /** Stands for the game container, registered under its route. */
    class Container : Activity()

    @Test
    fun containerModeStepOpensTheGameContainerWithTheStoredUnityParam() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        RouterManager.init(app)
        /**
         * This points ARouter at this test's application, so the activity start is recorded on the
         * shadow of app.
         */
        ReflectUtils.reflect("com.alibaba.android.arouter.launcher._ARouter").field("mContext", app)
        val path = "/study_step/container-router"
        /**
         * The path goes straight into ARouter's route table, so navigating to it resolves to
         * Container.
         */
        ReflectUtils.reflect("com.alibaba.android.arouter.core.Warehouse").field("routes")
            .get<MutableMap<String, RouteMeta>>()[path] =
            RouteMeta.build(RouteType.ACTIVITY, Container::class.java, path, "study_step", null, -1, Int.MIN_VALUE)
        /**
         * The stored step carries the unityParam that should come back as the intent's "extra".
         */
        val step = CourseStepStorageBean(stepType = 32, unityParam = """{"game":"focus"}""")
        LessonDataStorage.me.setCourseInfo("l32", CourseStorageBean(classKey = "c32", lessonKey = "l32",
            stepList = arrayListOf(step)))

        // isSupportUnity 1: the link asks for the container.
        val intent = Intent(app, RouterActivity::class.java).putExtra("stepType", 32).putExtra("classKey", "c32")
            .putExtra("lessonKey", "l32").putExtra("isSupportUnity", 1).putExtra("loadingType", 5)
        val router = Robolectric.buildActivity(RouterActivity::class.java, intent).create().get()
        /**
         * Routing finishes after create() returns, so the test waits until a start is queued.
         */
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }

        val started = shadowOf(app).nextStartedActivity
        assertEquals(Container::class.java.name, started.component?.className)
        assertEquals(32, started.getIntExtra("stepType", 0))
        assertEquals("l32", started.getStringExtra("lessonKey"))
        assertEquals(5, started.getIntExtra("loadingType", 0))
        /**
         * The link has no "extra", so this value can only come from the stored step's unityParam.
         */
        assertEquals("""{"game":"focus"}""", started.getStringExtra("extra"))
        /**
         * RouterActivity finishes itself once it has forwarded the link.
         */
        assertTrue(router.isFinishing)
    }
}
