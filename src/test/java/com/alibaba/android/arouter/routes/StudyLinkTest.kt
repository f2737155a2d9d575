/*
 * Sends a deep link through RouterManager under Robolectric and follows two activity starts. The
 * first goes to RouterActivity, with the link's query parsed into typed extras. After
 * RouterActivity is created from that intent, the second start goes to the screen chosen by
 * stepType.
 */
package com.alibaba.android.arouter.routes

import android.app.Application
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserAuthInfo
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserPackInfo
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import cn.ralneza.jaltetro.android.common.router.RouterManager
import com.blankj.utilcode.util.Utils
import com.braronix.app_step_32_focusgame.mvp.ui.FocusGameActivity
import com.braronix.common.studylib.base.RouterActivity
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
 * A study link's query reaches RouterActivity as its typed arguments (the route
 * table lists the screen's @Autowired fields), so the lesson step of the link's type opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StudyLinkTest {

    @Test
    fun studyLinkOpensTheLessonStepWithTheLinksArguments() {
        val app: Application = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        RouterManager.init(app)
        // A logged-in user: the router sends a link to the login first otherwise.
        UserStorage.me.putUserPackInfo(UserPackInfo(UserAuthInfo("stand-in-auth-token"), null, null, null, null, null, null, null))

        // The query carries stepType 32, read back as an Int extra, plus classKey and lessonKey,
        // read back as strings on the step screen.
        RouterManager.navigation("box-router://com.solbeno.box.book/study/router?stepType=32&classKey=c9&lessonKey=l9")
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val toRouter = shadowOf(app).nextStartedActivity
        assertEquals(RouterActivity::class.java.name, toRouter.component?.className)
        assertEquals(32, toRouter.getIntExtra("stepType", 0))

        // Only create is run, and that is enough for RouterActivity to start the step screen that
        // idleUntil waits for.
        Robolectric.buildActivity(RouterActivity::class.java, toRouter).create()
        idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        // nextStartedActivity removes the intent it returns, so this read gets the second start,
        // the FocusGameActivity chosen for step type 32.
        val toStep = shadowOf(app).nextStartedActivity
        assertEquals(FocusGameActivity::class.java.name, toStep.component?.className)
        assertEquals("c9", toStep.getStringExtra("classKey"))
        assertEquals("l9", toStep.getStringExtra("lessonKey"))
    }
}
