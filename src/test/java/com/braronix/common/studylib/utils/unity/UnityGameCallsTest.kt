package com.braronix.common.studylib.utils.unity

import android.content.Intent
import android.net.Uri
import backend.BackendStandIn
import cn.ralneza.android.core.base.audio.TinyAudio
import cn.ralneza.jaltetro.android.client.feat.share.pkg.ShareManager
import cn.ralneza.jaltetro.android.common.repository.TestNetwork
import cn.ralneza.jaltetro.android.common.repository.step.course.CourseStepStorageBean
import cn.ralneza.jaltetro.android.common.repository.step.course.CourseStorageBean
import cn.ralneza.jaltetro.android.common.repository.step.storage.LessonDataStorage
import cn.ralneza.jaltetro.android.common.router.RouterManager
import com.blankj.utilcode.util.ReflectUtils
import com.blankj.utilcode.util.Utils
import com.braronix.app_step_32_focusgame.mvp.ui.FocusGameActivity
import com.braronix.common.studylib.base.StudyEndFragment
import com.braronix.common.studylib.base.StudyEndScreenTest
import com.braronix.commonsdk.R
import com.jaltetro.bridge.base.AndroidBridge
import com.jess.arms.integration.RepositoryManager
import com.solbeno.box.book.idleUntil
import com.tencent.mmkv.MMKV
import com.unity3d.player.UnityPlayer
import io.reactivex.plugins.RxJavaPlugins
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A Unity game in the game container (FocusGameActivity) calls the app through its bridge: its
 * commits reach the backend with the container's step, a setting it writes reads back, and its
 * native end view shows the study end screen over the game; its share reaches the app's share code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = StudyEndScreenTest.ArmsApp::class)
class UnityGameCallsTest {

    private lateinit var activity: FocusGameActivity

    @Before
    fun openTheGame() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        RouterManager.init(app)
        TinyAudio.init(app)
        TestNetwork.start(app)
        // Requests go to BackendStandIn's base URL; the commit test reads its stored map.
        RepositoryManager.baseUrl = BackendStandIn.BASE_URL
        // Writes the application into the private mContext field of ARouter's internal launcher
        // class by reflection.
        ReflectUtils.reflect("com.alibaba.android.arouter.launcher._ARouter").field("mContext", app)
        // These extras are the container's step: the commit test looks for c13 and l13 in what
        // reached the backend, and the end screen is checked for l13.
        val intent = Intent(app, FocusGameActivity::class.java).putExtra("stepType", 13)
            .putExtra("classKey", "c13").putExtra("lessonKey", "l13")
        activity = Robolectric.buildActivity(FocusGameActivity::class.java, intent).setup().get()
        idleUntil { UnityPlayer.sentMessages().any { it.method == "OnStartLogic" } }
    }

    /** The game's call, as the Unity host makes it, and the answer the game gets back. */
    private fun gameCall(endpoint: String, param: String, reqSn: String, api: String = "GameLauncherApi"): String? {
        // param is JSON placed in a query string, so it is URI-encoded. api selects the bridge
        // class and is GameLauncherApi unless a test names another.
        AndroidBridge.getInstance().unityInvokeAndroid(
            "jojo://cn.ralneza.hybrid.api.$api/$endpoint?param=${Uri.encode(param)}&req_sn=$reqSn"
        )
        // This is re-evaluated on every poll. Each sent argument is parsed as JSON, with an empty
        // argument parsed as an empty object that has no req_sn. The last message matching reqSn
        // is taken.
        val answer = {
            UnityPlayer.sentMessages().map { JSONObject(it.argument!!.ifEmpty { "{}" }) }
                .lastOrNull { it.optString("req_sn") == reqSn }?.getString("data")
        }
        idleUntil(30_000) { answer() != null }
        return answer()
    }

    @Test
    fun gameCommitReachesTheBackendForTheContainersStep() {
        val records = """[{"pageId":7,"score":2,"totalScore":3}]"""
        // data holds the page records as a JSON string nested in the param object, next to the
        // numeric score and total.
        val answer = gameCall("JSCommitUserDataAndScore",
            JSONObject().put("data", records).put("score", 2).put("totalScore", 3).toString(), "commit1")

        assertEquals("true", answer)
        // This is the request stored under the lessonDataAggr key. toString keeps the checks below
        // working on text even if the entry is null.
        val sent = BackendStandIn.stored["studybase.lessonDataAggr"].toString()
        assertTrue(sent, sent.contains("lessonScore") && sent.contains("lessonData"))
        assertTrue(sent, sent.contains("c13") && sent.contains("l13") && sent.contains("pageId"))
    }

    @Test
    fun settingTheGameWritesReadsBack() {
        // The update's own answer is not checked, only what the following read returns.
        gameCall("updatePersonalSet", """{"autoPageTurnSetting":1,"bgMusicSetting":0}""", "set1")
        val read = JSONObject(gameCall("readPersonalSet", "", "read1")!!)
        assertEquals(1, read.getInt("autoPageTurnSetting"))
        assertEquals(0, read.getInt("bgMusicSetting"))
    }

    @Test
    fun gameShareReachesTheShareCode() {
        // As AppApplication does after consent.
        ShareManager.initShareSDK(RuntimeEnvironment.getApplication())
        val web = JSONObject().put("url", "http://127.0.0.1:18765/h5/share.html").put("title", "Story")
        // The shareWeb event for the weixin channel goes to GameAnalysisApi instead of the default
        // launcher API.
        val answer = gameCall("share", JSONObject().put("event", "shareWeb").put("channel", "weixin").put("shareWebInfo", web).toString(),
            "share1", "GameAnalysisApi")
        // GameShareManager's answer: the phone has no WeChat.
        assertEquals(2004, JSONObject(answer!!).getInt("code"))
    }

    @Test
    fun nativeEndViewShowsTheStudyEndScreenOverTheGame() {
        // Commits a score of 2 before the end view call; that is the value currentScore is checked
        // against.
        gameCall("JSCommitUserScore", "2", "score1")
        gameCall("ShowNativeEndView", """{"star":2,"starMax":3}""", "end1")
        // The end fragment is added later, so the test waits for it before reading its arguments.
        idleUntil { activity.supportFragmentManager.fragments.any { it is StudyEndFragment } }
        val end = activity.supportFragmentManager.fragments.single { it is StudyEndFragment }
        assertEquals("l13", end.requireArguments().getString("lessonKey"))
        assertEquals(2, end.requireArguments().getInt("currentScore"))
    }

    @Test
    fun endLayerOffersTheNextStepOnlyBeforeTheLessonsLastStep() {
        // Replaces lesson l13's stored course with steps of the given types, in order; the
        // container's own step type is 13.
        fun steps(vararg types: Int) = LessonDataStorage.me.setCourseInfo("l13", CourseStorageBean(lessonKey = "l13",
            stepList = types.map { CourseStepStorageBean(stepType = it) }.toCollection(ArrayList())))
        // Here 13 is the last step, so no next step is offered and the answer is the string false.
        steps(5, 13)
        assertEquals("false", gameCall("JSEndLayerIsNeedShowNext", "", "next1"))
        // Now step 13 comes before step 5, so a next step exists and the answer is true.
        steps(13, 5)
        assertEquals("true", gameCall("JSEndLayerIsNeedShowNext", "", "next2"))
    }

    @Test
    fun networkCheckAnswersTheGame() {
        // The DNS row's detect host (Api.DNS_ALI, a placeholder) does not resolve: its failure ends the
        // row's group instead of reaching the app's crash handler.
        val unhandled = CopyOnWriteArrayList<Throwable>()
        // Collects errors RxJava would otherwise hand to its global handler. The finally block
        // resets the handler to the default so later tests are unaffected.
        RxJavaPlugins.setErrorHandler { unhandled.add(it) }
        try {
            val param = """{"cdnList":["${BackendStandIn.BASE_URL}","http://localhost:18765/"],"videoHalfURL":"pkg/app-9.9.0.apk"}"""
            val answer = JSONObject(gameCall("checkNetWork", param, "net1", "GameMediaApi")!!)
            // code is SUCCESS even though one row fails; the per-row outcomes are carried in
            // checkResult.
            assertEquals(answer.toString(), "SUCCESS", answer.getString("code"))
            val rows = answer.getString("checkResult")
            // The expected failure text is read from the app's string resource, so the check
            // follows whatever that resource says.
            assertTrue(rows, rows.contains("Local DNS: ${activity.getString(R.string.network_util_fail)}"))
            // An empty list shows the DNS failure was handled inside the check rather than
            // escaping it.
            assertEquals(emptyList<Throwable>(), unhandled)
        } finally {
            RxJavaPlugins.setErrorHandler(null)
        }
    }
}
