package com.braronix.common.studylib.net

import android.app.Application
import backend.BackendStandIn
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonParser
import com.jess.arms.base.App
import com.jess.arms.base.delegate.AppDelegate
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.RepositoryManager
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Download of a lesson's wrong questions (study data, job 5): UploadRepository follows
 * nextPageNum page by page and hands back the first page with every page's questions merged.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ErrorQuestionPagesTest.ArmsApp::class)
class ErrorQuestionPagesTest {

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
    fun pagesAreMergedIntoTheFirst() {
        BackendStandIn.start()
        BackendStandIn.reset()
        // The app's services go to its API host, which is the backend stand-in here.
        RepositoryManager.baseUrl = BackendStandIn.BASE_URL
        Utils.init(org.robolectric.RuntimeEnvironment.getApplication())
        // The app's request headers (GlobalHttpHandlerImpl) read the signed-in token from MMKV.
        MMKV.initialize(org.robolectric.RuntimeEnvironment.getApplication())

        val page = UploadRepository.getErrorQuestionJson("L1", "C1", 5, 1).blockingFirst()

        val ids = JsonParser.parseString(page.questionJson).asJsonArray.map { it.asJsonObject["id"].asInt }
        assertEquals(listOf(11, 12, 13), ids)
        assertEquals(2, BackendStandIn.received.count { it.first.contains("getErrorQuestionJson") })
    }
}
