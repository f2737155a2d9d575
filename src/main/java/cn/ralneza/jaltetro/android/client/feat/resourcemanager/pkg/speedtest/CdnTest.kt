/*
 * Runs a CDN speed test and reports the fastest CDN host. For each CDN, every speed-test resource
 * is downloaded in turn and scored as bytes per millisecond times its weight, and the CDN's score
 * is the sum of those scores. Callbacks are kept in taskMap by task id, and each terminal path
 * (success, fail, stop) calls the callback and then removes it, so a later terminal call for the
 * same id finds nothing. Tests run on a GlobalScope IO coroutine, and the result is delivered on
 * Main before one tracking event per CDN is sent.
 */
package cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.speedtest

import cn.ralneza.android.common.speedtest.SpeedTest
import cn.ralneza.android.common.speedtest.bean.SpeedTestResult
import cn.ralneza.android.common.speedtest.bean.SpeedTestTask
import cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.R
import cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.init.Initializer
import cn.ralneza.jaltetro.android.common.buriedpoint.BuriedPoint
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.bean.CdnInfo
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.bean.CdnTestTask
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.bean.SingeUrlSpeedTestReport
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.bean.SingleResourceReport
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.bean.SpeedSingleCdnTestReport
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.bean.SpeedTestInfo
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.bean.SpeedTestReport
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.callback.CdnTestCallBack
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

internal object CdnTest {
    /**
     * Holds each task's callback from registration until its first success, fail or stop.
     */
    private val taskMap = ConcurrentHashMap<String, CdnTestCallBack>()
    /**
     * Maps a task id to SpeedTest task ids; only onStop reads it, to cancel those downloads.
     */
    private val speedTestMap = ConcurrentHashMap<String, MutableList<String>>()
    /**
     * Gates tracking: events are sent only while this is true.
     */
    internal val buriedPoint = AtomicBoolean(false)
    /**
     * When no speed-test list exists, onFail is called directly and null is returned without
     * registering any task; apply on null runs the block and still yields null.
     */
    fun test(callBack: CdnTestCallBack): CdnTestTask? {
        val resourceInfo = Initializer.getResourceInfo()
        val speedList =
            resourceInfo?.speedTest ?: return null.apply {
                callBack.onFail()
            }
        val cdnTestTask = CdnTestTask(speedList)
        test(cdnTestTask, callBack)
        return cdnTestTask
    }

    /**
     * Drops only null entries; a null list stays null.
     */
    private fun filterNotNeedSpeedTest(cdnInfo: List<CdnInfo>?): List<CdnInfo>? =
        cdnInfo?.filterNotNull()


    fun test(cdnTestTask: CdnTestTask, callBack: CdnTestCallBack): CdnTestTask {
        // Registered before the CDN check, so the onFail path below can find and notify this
        // callback.
        taskMap[cdnTestTask.taskId] = callBack
        val cdnList = Initializer.getCdnsWithEnvironment().run(::filterNotNeedSpeedTest)
            ?.takeIf { it.isNotEmpty() } ?: return run {
            onFail(cdnTestTask.taskId)
            cdnTestTask
        }
        GlobalScope.launch(Dispatchers.IO) {
            // Suspends until every CDN has been tested in sequence.
            val speedTestReport = getReport(cdnList, cdnTestTask.speedTest)
            withContext(Dispatchers.Main) {
                // The callback fires before tracking, so a failure while tracking cannot keep the
                // report from the caller.
                onSuccess(cdnTestTask.taskId, speedTestReport)
                // Track the measured speeds of every CDN
                speedTestReport.cdnsReports.forEach {
                    val host = it.cdnInfo.run(CdnInfo::host) ?: "null"
                    val score = it.score.toInt()
                    val scoreList = it.testReports
                    // Each resource type is found by a URL substring; the first match's score is
                    // used, and 0 if none matches.
                    val testAvatarScore = scoreList.filter {
                        it.speedTestInfo.url?.contains("test.json") == true
                    }
                    val coverScore = scoreList.filter {
                        it.speedTestInfo.url?.contains("test.png") == true
                    }
                    val videoScore = scoreList.filter {
                        it.speedTestInfo.url?.contains("test.mp4") == true
                    }
                    val audioScore = scoreList.filter {
                        it.speedTestInfo.url?.contains("test.mp3") == true
                    }
                    val bean = SpeedTestReportBean(
                        host,
                        score,
                        covertByteMills2KbSecond(audioScore.run { if (isEmpty()) 0f else get(0).score }),
                        covertByteMills2KbSecond(coverScore.run { if (isEmpty()) 0f else get(0).score }),
                        covertByteMills2KbSecond(testAvatarScore.run { if (isEmpty()) 0f else get(0).score }),
                        covertByteMills2KbSecond(videoScore.run { if (isEmpty()) 0f else get(0).score })
                    )
                    try {
                        synchronized(this@CdnTest) {
                            // This succeeds only when the flag is true, and the flag is set back
                            // to true, so it stays enabled for the next CDN.
                            if (buriedPoint.compareAndSet(true, false)) {
                                buriedPoint.set(true)
                                BuriedPoint.marker.track(
                                    NETWORK_REPORT_NAME,
                                    JSONObject(GsonUtils.toJson(bean))
                                )
                            }
                        }
                    } catch (e: Throwable) {
                        // A failure in JSON conversion or tracking is printed, and the loop goes
                        // on to the next CDN.
                        e.printStackTrace()
                    }
                }
                speedTestReport.beastCdn
            }
        }
        return cdnTestTask
    }

    internal suspend fun getReport(
        testCdns: List<CdnInfo>,
        speedTestInfoList: List<SpeedTestInfo>
    ): SpeedTestReport = withContext(Dispatchers.IO) {
        // CDNs are tested one after another, so the total time is the sum of all downloads.
        val cdnsReports = testCdns.map { testCdn(it, speedTestInfoList) }
        SpeedTestReport(
            cdnsReports.maxByOrNull {
                it.score
            }?.cdnInfo,
            cdnsReports
        )
    }

    internal fun testCdn(
        cdnInfo: CdnInfo,
        speedTest: List<SpeedTestInfo>
    ): SpeedSingleCdnTestReport {
        // An empty speedTest list gives a total score of 0.
        val reports = speedTest.map { singleResourceTest(cdnInfo, it) }
        // Sums the weighted scores, so CDNs with failed downloads add 0 for those resources.
        val totalScore = reports.map {
            it.score
        }.fold(0f) { acc, next ->
            acc + next
        }
        return SpeedSingleCdnTestReport(cdnInfo, reports, totalScore)
    }

    private fun singleResourceTest(
        cdnInfo: CdnInfo,
        speedTestInfo: SpeedTestInfo,
    ): SingleResourceReport {
        val url = generateSingleResourceUrl(cdnInfo, speedTestInfo)
        // Builds a client without a cache so each download goes to the network, with a 20-second
        // limit on the whole call.
        val speedTestResult = SpeedTest.get().test(
            SpeedTestTask(url), okHttpClient = Initializer.okHttpClient.newBuilder()
                .cache(null)
                .callTimeout(20 * 1000, TimeUnit.MILLISECONDS).build()
        )
        val report = speedTestResult.run {
            SingeUrlSpeedTestReport(
                url = serviceUrl,
                downloadSize = downloadSize,
                downCastTime = downCastTime,
                serviceIp = serviceIp,
                isSuccess = isSuccess
            )
        }
        // A missing weight counts as 1.0.
        val weight = speedTestInfo.weight ?: 1.0f
        return SingleResourceReport(
            speedTestInfo, report,
            calculateScore(speedTestResult, weight = weight)
        )
    }

    /**
     * Joins the two strings as they are, with no separator added, so any slash must come from the
     * host or the URL.
     */
    private fun generateSingleResourceUrl(
        cdnInfo: CdnInfo,
        speedTestInfo: SpeedTestInfo,
    ) =
        cdnInfo.host + speedTestInfo.url

    private fun calculateScore(
        speedTestResult: SpeedTestResult,
        weight: Float
    ): Float {
        // A failed download scores 0, whatever it measured.
        if (!speedTestResult.isSuccess) return 0.0f
        // Float division gives, for example, 2048 bytes in 4 ms at weight 0.5 → 256; a zero time
        // yields Infinity, or NaN when zero bytes were read.
        return speedTestResult.downloadSize.toFloat() / speedTestResult.downCastTime * weight
    }

    private fun toJson(obj: Any?): String? {
        val gsonBuilder = GsonBuilder()
        // Without this, Gson throws on NaN or Infinity, which calculateScore can produce.
        gsonBuilder.serializeSpecialFloatingPointValues()
        return gsonBuilder.create().toJson(obj)
    }

    private fun onStop(taskId: String) {
        taskMap[taskId]?.onStop()
        taskMap.remove(taskId)
        // Cancels the downloads recorded for this task; the entry in speedTestMap is left in
        // place.
        speedTestMap[taskId]?.forEach {
            SpeedTest.get().stopTask(it)
        }
    }

    private fun onFail(taskId: String) {
        taskMap[taskId]?.onFail()
        taskMap.remove(taskId)
    }

    internal fun onSuccess(taskId: String, speedTestReport: SpeedTestReport) {
        taskMap[taskId]?.onSuccess(speedTestReport)
        taskMap.remove(taskId)
    }

    fun stop(taskId: String) {
        onStop(taskId)
    }

    /**
     * Turns bytes per millisecond into KB per second and truncates, e.g. 512 → 512 × 1000 / 1024 =
     * 500.
     */
    internal fun covertByteMills2KbSecond(byteMills: Float): Int = (byteMills * 1000 / 1024).toInt()

    /**
     * Event name under which each CDN's speed report is tracked.
     */
    const val NETWORK_REPORT_NAME = "NetworkReport"
}
