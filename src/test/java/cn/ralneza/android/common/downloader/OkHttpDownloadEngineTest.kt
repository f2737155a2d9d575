/*
 * Runs the default engine from DownloaderManager against a MockWebServer whose dispatcher serves
 * ok.bin with a matching Content-MD5 header, bad.bin with the same body but a header computed from
 * a different three-byte array, and 404 for any other path. Each test starts from an emptied
 * directory under the app's files dir, and setUp must call initDownloader before any engine is
 * fetched. The download helper turns the engine's callbacks into a blocking result with a latch.
 * The batch test waits on its callbacks the same way, and the Aria test polls Aria's group entity
 * instead.
 */
package cn.ralneza.android.common.downloader

import android.app.Application
import cn.ralneza.android.common.downloader.bean.DownloaderConfig
import cn.ralneza.android.common.downloader.bean.DownloaderException
import cn.ralneza.android.common.downloader.bean.MultiDownloaderConfig
import cn.ralneza.android.common.downloader.bean.MultiDownloaderException
import cn.ralneza.android.common.downloader.bean.ProgressModel
import cn.ralneza.android.common.downloader.callback.DownloaderCallBack
import cn.ralneza.android.common.downloader.callback.MultiDownloaderCallBack
import cn.ralneza.android.common.downloader.engine.ariadownloader.AriaGroupDownloader
import com.arialyy.aria.core.Aria
import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.waitUntil
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/**
 * Downloads as CommonDownloadUtils and the resource manager run them on the default (OkHttp)
 * engine: a file from the backend is written under its name, checked against the server's MD5;
 * a file whose bytes don't match the server's checksum is rejected and not kept; a batch's
 * success names the files of that batch.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OkHttpDownloadEngineTest {

    /**
     * Body served for both paths; its bytes cycle 0 to 96, so the readBytes comparison catches a
     * shifted or truncated write.
     */
    private val good = ByteArray(50_000) { (it % 97).toByte() }
    private lateinit var server: MockWebServer
    private lateinit var dir: File

    /**
     * Base64 of the raw MD5 digest, the form the Content-MD5 header carries.
     */
    private fun md5Base64(bytes: ByteArray) =
        Base64.getEncoder().encodeToString(MessageDigest.getInstance("MD5").digest(bytes))

    @Before
    fun setUp() {
        val app: Application = RuntimeEnvironment.getApplication()
        Utils.init(app)
        // Runs before every test with a fresh client; getDefaultEngine depends on this setup.
        DownloaderManager.initDownloader(app, OkHttpClient())
        // Deleted and then recreated, so a file left by an earlier test cannot satisfy an exists
        // or content check.
        dir = File(app.filesDir, "dl-test").apply { deleteRecursively(); mkdirs() }
        server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/res/ok.bin" -> MockResponse().setHeader("Content-MD5", md5Base64(good)).setBody(Buffer().write(good))
                "/res/bad.bin" -> MockResponse().setHeader("Content-MD5", md5Base64(ByteArray(3)))
                    .setBody(Buffer().write(good))
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
    }

    @After
    fun tearDown() = server.shutdown()

    /**
     * Blocks the test thread until success or fail fires, then returns (true, null) after success
     * or (false, error) after failure.
     */
    private fun download(name: String): Pair<Boolean, DownloaderException?> {
        val latch = CountDownLatch(1)
        // Written on the callback's thread and read after await; the latch's countDown and await
        // make these writes visible to the test thread.
        var ok = false
        var error: DownloaderException? = null
        DownloaderManager.getDefaultEngine().download(
            DownloaderConfig(server.url("/res/$name").toString(), dir.path, true, name),
            object : DownloaderCallBack {
                override fun start() {}
                override fun process(taskId: String, currentOffset: Long, totalLength: Long, per: Double) {}
                override fun success(taskId: String) {
                    ok = true
                    latch.countDown()
                }

                override fun fail(e: DownloaderException) {
                    error = e
                    latch.countDown()
                }
            })
        // Fails with a message after 20 seconds instead of hanging if neither callback fires.
        assertTrue("download finished", latch.await(20, TimeUnit.SECONDS))
        return ok to error
    }

    @Test
    fun fileIsDownloadedAndChecked() {
        val (ok, error) = download("ok.bin")
        assertTrue("failed: $error", ok)
        assertArrayEquals(good, File(dir, "ok.bin").readBytes())
    }

    @Test
    fun checksumMismatchFailsAndLeavesNoFile() {
        val (ok, error) = download("bad.bin")
        assertFalse(ok)
        assertNotNull(error)
        assertFalse(File(dir, "bad.bin").exists())
        // The error carries the URL of the download that failed.
        assertEquals(server.url("/res/bad.bin").toString(), error!!.downloadUrl)
    }

    @Test
    fun batchSuccessNamesItsFiles() {
        // Both entries download ok.bin, saving it as a.bin and b.bin.
        val configs = listOf("a.bin", "b.bin").map { DownloaderConfig(server.url("/res/ok.bin").toString(), dir.path, true, it) }
        val latch = CountDownLatch(1)
        var ids: List<String>? = null
        DownloaderManager.getDefaultEngine().download(MultiDownloaderConfig(configs), object : MultiDownloaderCallBack {
            override fun singleProcess(taskId: String, currentOffset: Long, totalLength: Long, per: Double) {}
            override fun singleSuccess(taskId: String) {}
            override fun singleFail(e: DownloaderException) {}
            override fun globalProcess(currentOffset: Long, totalLength: Long, per: Double, speed: Long) {}
            override fun globalSuccess(taskIds: List<String>) {
                ids = taskIds
                latch.countDown()
            }

            // Failure also releases the latch; ids then stays null and the set comparison fails.
            override fun globalFail(e: MultiDownloaderException) = latch.countDown()
        }, ProgressModel.AMOUNT, 0L)
        assertTrue("download finished", latch.await(20, TimeUnit.SECONDS))
        // Ignores order: the configs' taskIds and those named in the success are compared as sets.
        assertEquals(configs.map { it.taskId }.toSet(), ids?.toSet())
    }

    @Test
    fun ariaGroupSavesEachFileWhereItsConfigSays() {
        val app: Application = RuntimeEnvironment.getApplication()
        // Aria needs its own init before its group entity can be read.
        Aria.init(app)
        val urls = listOf("ok.bin", "bad.bin").map { server.url("/res/$it").toString() }
        val names = listOf("x-ok.bin", "x-bad.bin")
        val downloader = AriaGroupDownloader(MultiDownloaderConfig(urls.zip(names) { url, name -> DownloaderConfig(url, dir.path, true, name) }))
        // startAsync runs on a separate thread so the test can poll and then stop it.
        val run = thread { downloader.startAsync() }
        var paths: List<File>? = null
        // Polls until Aria holds a group entity for this exact URL list, then maps each sub-entity
        // to its file path.
        waitUntil { paths = Aria.download(app).getGroupEntity(urls)?.subEntities?.map { File(it.filePath) }; paths != null }
        // Stopped once the paths are known; the downloads need not finish, and join waits at most
        // 5 seconds for the thread.
        downloader.stop()
        run.join(5_000)
        // Expects x-ok.bin and then x-bad.bin under dir, in config order; bad.bin's checksum is
        // irrelevant here because only paths are compared.
        assertEquals(names.map { File(dir, it) }, paths)
    }
}
