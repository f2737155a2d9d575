package cn.ralneza.jaltetro.android.common.upgrade

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import backend.BackendStandIn
import cn.ralneza.jaltetro.android.common.upgrade.callback.NewVersionCallback
import cn.ralneza.jaltetro.android.common.upgrade.callback.PatchMergeCallback
import cn.ralneza.jaltetro.android.common.upgrade.callback.UpgradeInitializer
import cn.ralneza.jaltetro.android.common.upgrade.network.bean.NewVersionInfo
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonParser
import com.tencent.mmkv.MMKV
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.util.Base64

/**
 * The upgrade check as the home feature runs it: UpgradeManager.init with the app's client and
 * channel, then checkNewVersion, answered by the backend stand-in's checkUpdate.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpgradeManagerTest {

    private lateinit var apk: File
    private val results = mutableListOf<String>()
    private var latest: NewVersionInfo? = null

    private val callback = object : NewVersionCallback {
        override fun error() { results.add("error") }
        override fun weAreAlreadyUpToDate() { results.add("upToDate") }
        override fun otherVersionAppInUpgrade() { results.add("inUpgrade") }
        override fun onNewVersionAvailable(latestVersion: NewVersionInfo) {
            latest = latestVersion
            results.add("new")
        }
    }

    private val owner = object : LifecycleOwner {
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        BackendStandIn.start()
        BackendStandIn.reset()
        BackendStandIn.route(
            "POST /api/nuwa/version/v2/checkUpdate",
            JsonParser.parseString(
                """{"data":{"version":"9.9.0","channelPackageUrl":"http://127.0.0.1/pkg/app-9.9.0.apk",
                   "channelPackageMd5":"0123456789abcdef0123456789abcdef"}}"""
            ).asJsonObject
        )
        apk = File(app.cacheDir, "base.apk").apply { writeText("installed package") }
        val installed = object : Application() {
            override fun getPackageCodePath(): String = apk.path
        }
        // The app's client reaches every upgrade host through the stand-in.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val to = BackendStandIn.BASE_URL.toHttpUrl()
            val url = chain.request().url.newBuilder().scheme("http").host(to.host).port(to.port).build()
            chain.proceed(chain.request().newBuilder().url(url).build())
        }.build()
        UpgradeManager.init("FAT", object : UpgradeInitializer {
            override fun getApplication(): Application = installed
            override fun getOkHttpClient(): OkHttpClient = client
            override fun getChannel(): String = "official"
        })
    }

    private fun awaitResult() {
        val end = System.currentTimeMillis() + 10_000
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun newerServerVersionIsOfferedWithTheInstalledPackageSent() {
        UpgradeManager.checkNewVersion(owner, callback)
        awaitResult()

        assertEquals(listOf("new"), results)
        assertEquals("9.9.0", latest!!.version)
        val sent = JsonParser.parseString(BackendStandIn.received.last().second).asJsonObject
        assertEquals("official", sent["channel"].asString)
        assertEquals("1.0.0", sent["version"].asString)
        assertEquals(32, sent["md5"].asString.length)
        val config = UpgradeManager.generateDownloadConfig(latest!!, "/sdcard/upgrade")!!
        assertEquals("http://127.0.0.1/pkg/app-9.9.0.apk", config.url)
        assertEquals(false, config.isPatch)
    }

    @Test
    fun downloadedPatchMergesWithTheInstalledPackageIntoTheNewOne() {
        BackendStandIn.route(
            "POST /api/nuwa/version/v2/checkUpdate",
            JsonParser.parseString(
                """{"data":{"version":"9.9.0","channelPackageMd5":"c169830bb4abc4b0d7d6c9eb016c6bf1",
                   "patchPackageUrl":"http://127.0.0.1/pkg/app-9.9.0.patch","patchPackageMd5":"ee58d64c9d5563ef27beb7bccc9cc21f"}}"""
            ).asJsonObject
        )
        UpgradeManager.checkNewVersion(owner, callback)
        awaitResult()
        val config = UpgradeManager.generateDownloadConfig(latest!!, apk.parent)!!
        assertEquals(true, config.isPatch)
        // The downloaded bsdiff patch from "installed package" to "installed package 9.9.0".
        val patch = File(config.dir, "app-9.9.0.patch").apply {
            writeBytes(Base64.getDecoder().decode("QlNESUZGNDArAAAAAAAAACUAAAAAAAAAFwAAAAAAAABCWmg5MUFZJlNZznEsoAAABeAASQggACAAIYaBmgxWybi7kinChIZziWUAQlpoOTFBWSZTWb2P95MAAABAAEACIAAhAIKDF3JFOFCQvY/3k0JaaDkxQVkmU1lE9Sg2AAAAGABAAUAgIAAhIaDNNMiPF3JFOFCQRPUoNg=="))
        }
        results.clear()
        UpgradeManager.mergePatch(owner, patch.path, config.md5, "${config.dir}/merged.apk", latest!!.channelPackageMd5!!,
            object : PatchMergeCallback {
                override fun onCompleted(newPackage: String) { results.add(File(newPackage).readText()) }
                override fun onFailed(error: Throwable) { results.add("failed: $error") }
            })
        awaitResult()

        assertEquals(listOf("installed package 9.9.0"), results)
    }

    @Test
    fun sameVersionOnTheServerMeansUpToDate() {
        BackendStandIn.route(
            "POST /api/nuwa/version/v2/checkUpdate",
            JsonParser.parseString("""{"data":{"version":"1.0.0"}}""").asJsonObject
        )
        UpgradeManager.checkNewVersion(owner, callback)
        awaitResult()

        assertEquals(listOf("upToDate"), results)
    }

    @Test
    fun runningUpgradeAnswersAtOnce() {
        UpgradeManager.setUploadStatus(true)
        UpgradeManager.checkNewVersion(owner, callback)
        UpgradeManager.setUploadStatus(false)

        assertEquals(listOf("inUpgrade"), results)
        assertNull(latest)
    }
}
