/*
 * Both tests run against a Robolectric application. The first test fetches a study status through
 * an OkHttp client that carries StepRequestInterceptor, pointed at a MockWebServer. It waits for
 * that answer to appear in StepDataManager's storage, hands a lessonScore upload to
 * CacheDataRepository, and then fetches again to check the merged fields. The second test calls
 * UploadDataParser directly on a two-step upload and checks which entries survive. In the first
 * test, every call and cache access runs on one single-thread executor, so the cache read, the
 * update and the second fetch happen strictly in the order they are submitted.
 */
package com.braronix.step_data_center

import android.app.Application
import cn.ralneza.jaltetro.android.common.repository.step.storage.StepStorage
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.braronix.step_data_center.net.StepRequestInterceptor
import com.braronix.step_data_center.repo.CacheDataRepository
import com.braronix.step_data_center.update.parser.UploadDataParser
import com.braronix.step_data_service.common.mvp.model.entity.UploadAggrInfo
import com.braronix.step_data_service.provider.Extras
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Upload of study data: a step's uploaded score is merged into the cached study status of that
 * step, so the next cache-first read shows it finished without asking the server; the highest star
 * and the right streak never go down.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StudyResultUpdatesCacheTest {

    @Test
    fun anUploadedScoreUpdatesTheCachedStudyStatus() {
        val app = RuntimeEnvironment.getApplication()
        // Both are set up before the first StepStorage call on the next line; MMKV needs
        // initialize before any instance is used.
        Utils.init(app)
        MMKV.initialize(app)
        // The step cache is used only for lessons in the pre-download gray.
        StepStorage.me.setLessonPreDownloadGrayInfo("c4", "l4")
        val server = MockWebServer()
        // The starting status the upload is merged into: not finished, score 1, best star 2,
        // streak 5.
        server.enqueue(MockResponse().setBody(
            """{"status":200,"data":{"finishStatus":0,"stepScore":1,"historyData":{"highestStar":2,"continuousRight":5}}}"""))
        server.start()
        val io = Executors.newSingleThreadExecutor()
        val interceptor = StepRequestInterceptor()
        interceptor.init(app)
        val client = OkHttpClient.Builder().addInterceptor(interceptor).build()
        // The same cache-first header goes on both reads, so only the second read can come from
        // the cache, which the request count checks.
        val extras = GsonUtils.toJson(Extras(Extras.REQUEST_CACHE_FIRST, "c4", "l4", 3))
        // Runs the call on the io thread and waits at most 10 s. The body is read inside use, so
        // the response is closed before the result returns.
        val get = {
            io.submit(Callable {
                val request = Request.Builder()
                    .url(server.url("/api/pagani/course/studyDataInfo?classKey=c4&lessonKey=l4&stepType=3"))
                    .header("XCacheControl", extras).build()
                client.newCall(request).execute().use { it.body!!.string() }
            }).get(10, TimeUnit.SECONDS)
        }
        try {
            get()
            // The cache is written asynchronously.
            val id = DataTool.getId("/api/pagani/course/studyDataInfo", "classKey=c4&lessonKey=l4&stepType=3")
            for (i in 0 until 50) {
                if (io.submit(Callable { StepDataManager.dataStorage.getCache(id) }).get() != null) break
                Thread.sleep(50)
            }
            val upload = UploadAggrInfo().apply {
                item = "lessonScore"
                data = """{"data":[{"type":"step","data":{"classKey":"c4","lessonKey":"l4","stepType":3,
                    "score":3,"endPageData":{"continuousRight":2}}}]}"""
            }
            io.submit { CacheDataRepository().updateCache(listOf(upload)) }.get(10, TimeUnit.SECONDS)

            // The second read returns the cached body with the upload merged in.
            val status = JsonParser.parseString(get()).asJsonObject.getAsJsonObject("data")
            assertEquals(1, status.get("finishStatus").asInt)
            assertEquals(3, status.get("stepScore").asInt)
            // The upload's score 3 sets stepScore to 3. highestStar goes from 2 to 3 because 3 is
            // higher.
            assertEquals(3, status.getAsJsonObject("historyData").get("highestStar").asInt)
            // continuousRight stays 5 because the upload's streak of 2 is lower.
            assertEquals(5, status.getAsJsonObject("historyData").get("continuousRight").asInt)
            // One request in all: the second read never reached the server.
            assertEquals(1, server.requestCount)
        } finally {
            server.shutdown()
            io.shutdownNow()
        }
    }

    @Test
    fun aScoreOfALessonOutsideTheCacheDoesNotDropTheLaterScores() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        StepStorage.me.setLessonPreDownloadGrayInfo("c6", "l6")
        val upload = UploadAggrInfo().apply {
            item = "lessonScore"
            // c5/l5 is not the gray lesson set just above; c6/l6 is.
            data = """{"data":[{"type":"step","data":{"classKey":"c5","lessonKey":"l5","stepType":3,"score":1}},
                {"type":"step","data":{"classKey":"c6","lessonKey":"l6","stepType":3,"score":3}}]}"""
        }

        val items = UploadDataParser.parse(listOf(upload))
        // Only the gray lesson's entry, with score 3, comes out, even though the skipped entry
        // comes first.
        assertEquals(listOf("c6/l6/3"), items.map { "${it.classKey}/${it.lessonKey}/${it.stepScore}" })
    }
}
