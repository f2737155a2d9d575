package com.braronix.common.studylib.base

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import backend.BackendStandIn
import cn.ralneza.android.core.base.audio.TinyAudio
import cn.ralneza.jaltetro.android.common.router.RouterManager
import com.blankj.utilcode.util.ReflectUtils
import com.blankj.utilcode.util.Utils
import com.braronix.common.studylib.R
import com.braronix.common.studylib.model.EndBean
import com.braronix.common.studylib.utils.StepStudyImpl
import com.braronix.common.studylib.widget.endview.IStudyEndControlView
import com.braronix.common.studylib.widget.endview.StudyEndSvgView
import com.braronix.commonsdk.cache.MMKVUtil
import com.braronix.step_data_service.common.mvp.model.entity.UploadAggrInfo
import com.jess.arms.base.App
import com.jess.arms.base.delegate.AppDelegate
import com.jess.arms.di.component.AppComponent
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
import org.robolectric.annotation.Config

/**
 * The study end screen: a step ends by opening ReadEndActivity, whose StudyEndFragment hands the
 * step's study data to StudyEndControlView; the view uploads it (lessonDataAggrUpload) and shows
 * the end view that the end info's type picks.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StudyEndScreenTest.ArmsApp::class)
class StudyEndScreenTest {

    /** An application as MVPArms wants it: its AppComponent comes from the AppDelegate. */
    class ArmsApp : Application(), App {
        private val delegate = AppDelegate(this)
        override fun onCreate() {
            super.onCreate()
            delegate.onCreate(this)
        }
        override fun getAppComponent(): AppComponent = delegate.appComponent
    }

    @Test
    fun readEndUploadsTheStepsStudyDataAndShowsItsEndView() {
        val app = startStep("L1")
        val intent = Intent(app, ReadEndActivity::class.java)
            .putExtra("stepType", 13)
            .putExtra("classKey", "C1")
            .putExtra("lessonKey", "L1")
            .putExtra("mEndInfo", EndBean(type = -1))
        val activity = Robolectric.buildActivity(ReadEndActivity::class.java, intent).setup().get()
        idleUntil(idleAfter = true) { BackendStandIn.stored.containsKey("studybase.lessonDataAggr") }

        val sent = BackendStandIn.stored["studybase.lessonDataAggr"].toString()
        assertTrue(sent, sent.contains("L1"))
        val endView = activity.findViewById<View>(R.id.common_end_view)
        assertTrue((endView as ViewGroup).getChildAt(0) is StudyEndSvgView)
        // The upload has succeeded, so back is no longer held by the end view.
        assertEquals(false, (endView as IStudyEndControlView).onBackPressed())
    }

    @Test
    fun studyDataAddedWhileAnUploadRunsStaysForTheNextUpload() {
        startStep("L2")
        val cached = { MMKVUtil.getInstance()["study_data_info", "mmkv\$C1L2", ""] }

        StepStudyImpl.setStudyInfo(arrayListOf(UploadAggrInfo().apply { taskId = "first" }))
        StepStudyImpl.uploadStudyInfo()
        // Added before the upload's answer reaches the main thread.
        StepStudyImpl.setStudyInfo(arrayListOf(UploadAggrInfo().apply { taskId = "second" }))
        idleUntil(idleAfter = true) { !cached().contains("first") }

        assertTrue(cached(), !cached().contains("first") && cached().contains("second"))
    }

    /** The app's set-up against the backend stand-in, then a step of lesson [lessonKey] of class C1 starting. */
    private fun startStep(lessonKey: String): Application {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        RouterManager.init(app)
        TinyAudio.init(app)
        ReflectUtils.reflect("com.alibaba.android.arouter.launcher._ARouter").field("mContext", app)
        BackendStandIn.start()
        BackendStandIn.reset()
        RepositoryManager.baseUrl = BackendStandIn.BASE_URL
        // As the step screen does when it starts (BaseStudyActivity).
        StepStudyImpl.init("C1", lessonKey)
        return app
    }
}
