package com.braronix.lib_component_group

import backend.BackendStandIn
import cn.ralneza.android.core.base.audio.TinyAudio
import cn.ralneza.jaltetro.android.common.repository.TestNetwork
import cn.ralneza.jaltetro.android.common.repository.step.course.CourseStepStorageBean
import cn.ralneza.jaltetro.android.common.repository.step.course.CourseStorageBean
import cn.ralneza.jaltetro.android.common.repository.step.storage.LessonDataStorage
import cn.ralneza.jaltetro.android.common.router.RouterManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ReflectUtils
import com.blankj.utilcode.util.Utils
import com.braronix.common.studylib.base.RouterActivity
import com.braronix.common.studylib.base.StudyEndScreenTest
import com.braronix.lib_component_group.mvp.ui.activity.GroupActivity
import com.jess.arms.integration.RepositoryManager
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
 * Group step (route /study_step999/type): GroupActivity asks the step's study status, loads the
 * group's config from the CDN address stored with the lesson, downloads its resources and opens
 * its first child step through the study router, then closes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StudyEndScreenTest.ArmsApp::class)
class GroupActivityTest {

    @Test
    fun groupStepOpensItsFirstChildStep() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        TinyAudio.init(app)
        RouterManager.init(app)
        // Hands ARouter's internal launcher the test application as its context by writing its
        // mContext field through reflection.
        ReflectUtils.reflect("com.alibaba.android.arouter.launcher._ARouter").field("mContext", app)
        TestNetwork.start(app)
        RepositoryManager.baseUrl = BackendStandIn.BASE_URL
        // The lesson as the course page stores it: a group step (999) whose config lies on the CDN,
        // with two child steps.
        LessonDataStorage.me.setCourseInfo("L9", CourseStorageBean(classKey = "C9", lessonKey = "L9",
            stepList = arrayListOf(CourseStepStorageBean(stepType = 999,
                configUrl = BackendStandIn.BASE_URL + "cdn/studybase/group999.json",
                childStep = arrayListOf(CourseStepStorageBean(stepType = 13, parentStep = 999),
                    CourseStepStorageBean(stepType = 18, parentStep = 999))))))

        // The lessonKey "L9" must match the key the lesson was stored under above, or
        // GroupActivity finds no group config.
        ARouter.getInstance().build("/study_step999/type").withInt("stepType", 999)
            .withString("classKey", "C9").withString("lessonKey", "L9").navigation()
        // peekNextStartedActivity only looks at the queue, so the started intent is still there
        // for nextStartedActivity to take on the next line.
        idleUntil(idleAfter = true) { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(GroupActivity::class.java.name, intent.component?.className)
        // setup() drives GroupActivity through create, start and resume, which is where it fetches
        // the config and starts its child.
        val group = Robolectric.buildActivity(GroupActivity::class.java, intent).setup().get()
        // Because the router's intent was already taken from the queue, this waits for a new
        // start, the one GroupActivity makes.
        idleUntil(idleAfter = true) { shadowOf(app).peekNextStartedActivity() != null }

        val child = shadowOf(app).nextStartedActivity
        assertEquals(RouterActivity::class.java.name, child.component?.className)
        // 13 is the stepType of the first entry in childStep; the second child (18) is not opened.
        assertEquals(13, child.getIntExtra("stepType", 0))
        assertEquals("L9", child.getStringExtra("lessonKey"))
        // Each received entry is a pair whose first element holds the requested address; the group
        // config's file name must appear in one of them.
        assertTrue(BackendStandIn.received.any { it.first.contains("group999.json") })
        assertTrue(group.isFinishing)
    }
}
