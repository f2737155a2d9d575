package com.braronix.common.studylib.net

import backend.BackendStandIn
import com.blankj.utilcode.util.Utils
import com.braronix.common.studylib.base.StudyEndScreenTest
import com.google.gson.JsonParser
import com.jess.arms.integration.RepositoryManager
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Download of a lesson's wrong questions (study data): UploadRepository follows
 * nextPageNum page by page and hands back the first page with every page's questions merged.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StudyEndScreenTest.ArmsApp::class)
class ErrorQuestionPagesTest {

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
