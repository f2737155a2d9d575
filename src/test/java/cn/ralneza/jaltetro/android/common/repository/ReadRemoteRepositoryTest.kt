/*
 * Calls ReadRemoteRepository through its singleton against BackendStandIn after TestNetwork.start,
 * blocking on each observable. The story calls check fields mapped from the backend's JSON.
 * getShareInfo's query string is checked in BackendStandIn.received, and the web-view host list
 * must contain the backend's address.
 */
package cn.ralneza.jaltetro.android.common.repository

import android.app.Application
import backend.BackendStandIn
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

/** The business facade: the calls other parts make, answered by the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReadRemoteRepositoryTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        TestNetwork.start(app)
    }

    @Test
    fun storyDetailAndLoopList() {
        // Asks for story 1001 under ids 101 and 11; its audio URL points at the backend's media
        // path.
        val detail = ReadRemoteRepository.getMe().getStoryDetail(101, 11, 1001).blockingFirst()
        assertEquals(true, detail.isSuccess)
        assertEquals("http://127.0.0.1:18765/media/story-1001.mp3", detail.resStory?.audioUrl)

        val loop = ReadRemoteRepository.getMe().getStoryLoopList(101, 11).blockingFirst()
        // The stories come back as a list, in the order the backend sends them; the third is
        // locked, with isUnlock 0.
        assertEquals(listOf(1001, 1002, 1003), loop.map { it.storyId })
        assertEquals(0, loop[2].isUnlock)
    }

    @Test
    fun shareInfoAndWebHosts() {
        // businessId 5 and businessType 1 are sent as query parameters, in that order.
        val share = ReadRemoteRepository.me.getShareInfo(5, 1).blockingFirst()
        assertEquals("Read with me", share.shareTitle)
        assertTrue(BackendStandIn.received.any { it.first.contains("getShareInfo?businessId=5&businessType=1") })

        val hosts = ReadRemoteRepository.me.getWebViewAvailableHost().blockingFirst()
        assertTrue("127.0.0.1" in hosts)
    }
}
