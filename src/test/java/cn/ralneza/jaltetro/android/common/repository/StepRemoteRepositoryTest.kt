/*
 * Checks StepRemoteRepository's pre-download lesson list and its Unity-step gray config against
 * BackendStandIn. Each test blocks on the first emission after setUp has initialized Utils and
 * MMKV again and reset BackendStandIn through TestNetwork.start.
 */
package cn.ralneza.jaltetro.android.common.repository

import android.app.Application
import backend.BackendStandIn
import cn.ralneza.jaltetro.android.common.repository.step.StepRemoteRepository
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The lesson pre-download list and the Unity-step gray config, answered by the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StepRemoteRepositoryTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        TestNetwork.start(app)
    }

    @Test
    fun preDownloadListFallsBackToTheGeneralTips() {
        // The lesson key passed in, L1, must come back as the lessonKey of the first pre-download
        // entry.
        val info = StepRemoteRepository.me.getCoursePreDownloadLessonData("c7", "L1", null).blockingFirst()
        assertEquals("L1", info.preDownloadInfoList?.first()?.lessonKey)
        // No lesson has a special tip, so the general tips are used.
        assertEquals(listOf("Download the lesson over Wi-Fi to save data"), info.getTips())
        // The recorded request path must carry classKey first and lessonKey second, with the
        // values passed above.
        assertTrue(BackendStandIn.received.any { it.first.contains("preDownloadLessonResource?classKey=c7&lessonKey=L1") })
    }

    @Test
    fun unityGrayConfigIsParsed() {
        val config = StepRemoteRepository.me.getStepUnitySupportGreyConfig().blockingFirst()
        // isNullOrEmpty accepts both a missing and an empty unitySupport, so this only shows that
        // the response parsed.
        assertTrue(config.unitySupport.isNullOrEmpty())
    }
}
