package com.braronix.common.studylib.net

import backend.BackendStandIn
import cn.ralneza.jaltetro.android.common.repository.TestNetwork
import cn.ralneza.jaltetro.android.common.router.RouterManager
import com.blankj.utilcode.util.Utils
import com.braronix.common.studylib.base.StudyEndScreenTest
import com.google.gson.JsonParser
import com.jess.arms.integration.RepositoryManager
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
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

    @Test
    fun wrongQuestionStepsComeBackAsStepInfos() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        RouterManager.init(app)
        TestNetwork.start(app)
        // One lesson with one wrong reading step (not a game), whose config JSON the stand-in serves.
        BackendStandIn.route("GET /api/college/lesson/getErrorQuestions", JsonParser.parseString(
            """{"data":{"classKey":"C1","errorLessons":[{"lessonKey":"L1","errorLessonSteps":[""" +
                """{"stepId":7,"stepType":13,"cdnList":["${BackendStandIn.BASE_URL}"],"jsonRootUrl":"step13.json"}]}]}}"""
        ).asJsonObject)
        BackendStandIn.route("GET /step13.json", JsonParser.parseString("""{"data":{}}""").asJsonObject)

        val steps = StepRepository.me.getWrongQuestion("C1", "L1").blockingFirst()
        val stepsByMap = StepRepository.me.getWrongQuestion(mapOf("classKey" to "C1")).blockingFirst()

        assertEquals(7, steps[0].extraInfo?.stepId)
        assertEquals(7, stepsByMap[0].extraInfo?.stepId)
    }
}
