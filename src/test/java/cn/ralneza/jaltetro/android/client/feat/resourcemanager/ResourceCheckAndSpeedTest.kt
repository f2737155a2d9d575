/*
 * setUp starts the local backend, gives ResourceManager a freshly emptied root folder and the
 * backend's config URLs, and blocks until Initializer holds the resource info. Every test relies
 * on that info being present. The speed-test cases pass ResourceTester.cdnTest a callback that
 * stores the report, then run the looper until a report arrives. The checksum case builds a lesson
 * package by hand under PathUtil's parent path twice, first with a wrong MD5 and then with the
 * real one. Each time it checks both verifyCacheResource's verdict and what is left on disk.
 */
package cn.ralneza.jaltetro.android.client.feat.resourcemanager

import android.app.Application
import backend.BackendStandIn
import cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.init.Initializer
import cn.ralneza.jaltetro.android.client.feat.resourcemanager.pkg.util.PathUtil
import cn.ralneza.jaltetro.android.common.router.RouterManager
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.ResourceManager
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.ResourceTester
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.bean.CdnTestTask
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.bean.SpeedTestReport
import cn.ralneza.jaltetro.client.feat.resourcemanager.export.callback.CdnTestCallBack
import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.idleUntil
import com.solbeno.box.book.waitUntil
import com.tencent.mmkv.MMKV
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.security.MessageDigest

/**
 * Course resources, with the app's config from the backend stand-in: the CDN
 * speed test (ResourceTester) measures the config's speed-test file on each CDN and names the
 * best; a cached lesson package whose checksum list does not match its files fails verification
 * and its files are removed, a matching one passes and stays.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceCheckAndSpeedTest {

    private lateinit var dir: File

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        RouterManager.init(app)
        BackendStandIn.start()
        BackendStandIn.reset()
        // Deleting before creating leaves each test an empty resource root, so files laid by one
        // test cannot make another pass.
        dir = File(app.filesDir, "res-check").apply { deleteRecursively(); mkdirs() }
        // As DnsInitializer does, with the stand-in as the global API.
        val api = "http://127.0.0.1:18765/api/nuwa/config/getConfig?configKey="
        ResourceManager.initOkHttpClient(OkHttpClient())
        ResourceManager.initResourceManager(app, api + "CJOUPXRYZLW", dir.path, "RELEASE", api + "CJKYM6DMK2E")
        // The config is read in the background; this blocks for up to 10 000 ms, and the tests use
        // the info without waiting again.
        waitUntil(10_000) { Initializer.getResourceInfo() != null }
    }

    @Test
    fun speedTestMeasuresEachCdnAndNamesTheBest() {
        var report: SpeedTestReport? = null
        ResourceTester.cdnTest(object : CdnTestCallBack {
            override fun onSuccess(result: SpeedTestReport) { report = result }
            override fun onFail() {}
            override fun onStop() {}
        })
        // Only onSuccess sets report, so after onFail or onStop it stays null and the !! below
        // throws.
        idleUntil { report != null }
        assertEquals("stand-in", report!!.beastCdn?.name)
        // Each single() fails unless there is exactly one CDN report holding exactly one measured
        // file.
        val single = report!!.cdnsReports.single().testReports.single().report
        assertTrue(single.isSuccess && single.downloadSize > 0)
        assertEquals("http://127.0.0.1:18765/resource/speed/test.json", single.url)
    }

    @Test
    fun speedTestWithAnEmptyResourceListStillReports() {
        var report: SpeedTestReport? = null
        // With an empty CdnTestTask nothing is downloaded, yet a report with one CDN entry still
        // arrives, scored 0.
        ResourceTester.cdnTest(CdnTestTask(emptyList()), object : CdnTestCallBack {
            override fun onSuccess(result: SpeedTestReport) { report = result }
            override fun onFail() {}
            override fun onStop() {}
        })
        idleUntil { report != null }
        assertEquals(0f, report!!.cdnsReports.single().score, 0f)
    }

    @Test
    fun badChecksumFailsAndRemovesThePackageGoodOnePasses() {
        // 100 bytes counting 0 to 99; the checksum list names this file's MD5.
        val image = ByteArray(100) { it.toByte() }
        // Rewrites the whole package each call: the zip, the image, the config 1_2.json and the
        // list 1_2.md5. Their names match the two numbers given to verifyCacheResource, and the
        // list carries the given hash after the md5hex= prefix.
        fun lay(md5: String) {
            val lesson = File(PathUtil.getParentPath("/lesson/pkg.zip")).apply { mkdirs() }
            File(lesson, "pkg.zip").writeText("zip")
            File(lesson, "a.png").writeBytes(image)
            File(lesson, "1_2.json").writeText("""{"image":"/lesson/a.png"}""")
            File(lesson, "1_2.md5").writeText("""[{"file":"/lesson/a.png","md5":"md5hex=$md5"}]""")
        }
        val lesson = File(PathUtil.getParentPath("/lesson/pkg.zip"))

        // A well-formed hex string that is not the image's digest, so verification must fail.
        lay("0123456789abcdef0123456789abcdef")
        assertFalse(ResourceManager.verifyCacheResource(1, 2, "/lesson/pkg.zip", true))
        // The resource files, the package, its checksum list and its config all go.
        assertEquals(emptyList<String>(), lesson.list()!!.toList())

        // Lower-case hex of the real digest, each byte as two digits (byte 10 gives "0a"), which
        // the second lay writes into the list.
        val md5 = MessageDigest.getInstance("MD5").digest(image).joinToString("") { "%02x".format(it) }
        lay(md5)
        assertTrue(ResourceManager.verifyCacheResource(1, 2, "/lesson/pkg.zip", true))
        // After a pass the resource file is kept in place.
        assertTrue(File(lesson, "a.png").exists())
    }
}
