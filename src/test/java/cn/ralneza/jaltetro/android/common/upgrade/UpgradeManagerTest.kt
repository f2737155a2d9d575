/*
 * Drives UpgradeManager against BackendStandIn. setUp initializes Utils, MMKV and RouterManager,
 * points ARouter at this test's application, and starts TestNetwork. It also routes a default
 * checkUpdate answer and writes a small file that plays the installed package. One test goes
 * through the home feature service, then reads the UpgradeActivity intent and the recorded
 * request. The others call UpgradeManager.init with an Application whose package path is that
 * file, then checkNewVersion with an owner that is already resumed. The callback adds one word per
 * outcome to results, and awaitResult waits for the first one. The patch test then merges a patch
 * with the installed file and reads the merged output.
 */
package cn.ralneza.jaltetro.android.common.upgrade

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import backend.BackendStandIn
import cn.ralneza.android.core.base.util.AppChannelUtils
import cn.ralneza.jaltetro.android.common.repository.TestNetwork
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserPackInfo
import cn.ralneza.jaltetro.android.common.repository.basic.network.NetworkClient
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import cn.ralneza.jaltetro.android.common.router.RouterManager
import cn.ralneza.jaltetro.android.common.upgrade.callback.NewVersionCallback
import cn.ralneza.jaltetro.android.common.upgrade.callback.PatchMergeCallback
import cn.ralneza.jaltetro.android.common.upgrade.callback.UpgradeInitializer
import cn.ralneza.jaltetro.android.common.upgrade.network.bean.NewVersionInfo
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ReflectUtils
import com.blankj.utilcode.util.Utils
import com.braronix.jojo.read.featureUpgrade.pkg.ui.UpgradeActivity
import com.google.gson.JsonParser
import com.solbeno.box.book.features.home.export.IFeatureHomeService
import com.solbeno.box.book.idleUntil
import com.tencent.mmkv.MMKV
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.util.Base64

/**
 * The upgrade check as the home feature runs it: UpgradeManager.init with the app's client and
 * channel, then checkNewVersion. The check goes to the upgrade host that the code names (https),
 * which the run's https proxy setting (pom.xml) brings to the backend stand-in's checkUpdate.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpgradeManagerTest {

    /**
     * Written in setUp with fixed text, so the patch test can rely on the exact bytes of the
     * installed package.
     */
    private lateinit var apk: File
    /**
     * Gets one entry per callback or merge outcome. Tests compare the whole list, so an extra
     * callback fails them.
     */
    private val results = mutableListOf<String>()
    /**
     * Set by onNewVersionAvailable, or parsed from the upgrade screen's intent. It stays null when
     * no new version was reported.
     */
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
        // The owner is RESUMED from the start, so nothing tied to its lifecycle waits for a state
        // change.
        val registry = LifecycleRegistry(this).apply { currentState = Lifecycle.State.RESUMED }
        override fun getLifecycle(): Lifecycle = registry
    }

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        RouterManager.init(app)
        // ARouter starts once a process and keeps the first test's application for its screens.
        ReflectUtils.reflect("com.alibaba.android.arouter.launcher._ARouter").field("mContext", app)
        TestNetwork.start(app)
        // The default answer is 9.9.0 with only a full channel package. The patch test and the
        // up-to-date test route the same request again with their own body.
        BackendStandIn.route(
            "POST /api/nuwa/version/v2/checkUpdate",
            JsonParser.parseString(
                """{"data":{"version":"9.9.0","channelPackageUrl":"http://127.0.0.1/pkg/app-9.9.0.apk",
                   "channelPackageMd5":"0123456789abcdef0123456789abcdef"}}"""
            ).asJsonObject
        )
        // The file lives in this application's cache directory, which the patch test also uses as
        // its download directory.
        apk = File(app.cacheDir, "base.apk").apply { writeText("installed package") }
    }

    /** UpgradeManager.init as the home does it, but with a package of known content installed. */
    private fun initWithInstalledPackage() {
        // Only getPackageCodePath is overridden, so any code that reads the installed package
        // through this application reads apk.
        val installed = object : Application() {
            override fun getPackageCodePath(): String = apk.path
        }
        // The client is NetworkClient's own OkHttp, so the check goes through the same setup
        // TestNetwork configured. The channel is fixed as official.
        UpgradeManager.init("FAT", object : UpgradeInitializer {
            override fun getApplication(): Application = installed
            override fun getOkHttpClient(): OkHttpClient = NetworkClient.me.okHttp()
            override fun getChannel(): String = "official"
        })
    }

    private fun awaitResult() {
        // Waits until any callback or merge outcome has been recorded in results.
        idleUntil(10_000, 10) { results.isNotEmpty() }
    }

    @Test
    fun homeOpensTheUpgradeScreenForTheNewerServerVersion() {
        val app = RuntimeEnvironment.getApplication()
        // The upgrade screen is for a signed-in user, as the home's is.
        UserStorage.me.putUserPackInfo(GsonUtils.fromJson("""{"authInfo":{"authToken":"tok-1"},"userInfo":{"id":1}}""", UserPackInfo::class.java))
        val home = IFeatureHomeService.instance()!!
        home.initModule(app)
        var ended = false
        // The end callback must not run while the upgrade screen opens, so ended stays false.
        home.showUpgradeDialog(Robolectric.buildActivity(FragmentActivity::class.java).setup().get()) { ended = true }
        idleUntil(10_000, 10) { shadowOf(app).peekNextStartedActivity() != null }

        val started = shadowOf(app).nextStartedActivity
        assertEquals(UpgradeActivity::class.java.name, started.component!!.className)
        // The screen gets the version as JSON in upgradeInfoJson. Parsing it back gives the
        // NewVersionInfo used by generateDownloadConfig below.
        latest = GsonUtils.fromJson(started.getStringExtra("upgradeInfoJson"), NewVersionInfo::class.java)
        assertEquals("9.9.0", latest!!.version)
        assertFalse(ended)
        // The check went to the release upgrade host over https, with the installed package's facts.
        val request = BackendStandIn.lastRequest!!
        // Host is read for HTTP/1 and :authority for HTTP/2, whichever the request carries.
        assertEquals("api.upgrade.example", request.getHeader("Host") ?: request.getHeader(":authority"))
        assertEquals("https", request.requestUrl!!.scheme)
        // The second element of the last recorded pair is the request body, parsed as JSON.
        val sent = JsonParser.parseString(BackendStandIn.received.last().second).asJsonObject
        assertEquals(AppChannelUtils.getChannel(app), sent["channel"].asString)
        assertEquals("1.0.0", sent["version"].asString)
        // Only the length of the sent md5 is checked: 32 characters.
        assertEquals(32, sent["md5"].asString.length)
        // With a channelPackageUrl and no patch fields in the answer, the config downloads the
        // full package from that url and isPatch is false.
        val config = UpgradeManager.generateDownloadConfig(latest!!, "/sdcard/upgrade")!!
        assertEquals("http://127.0.0.1/pkg/app-9.9.0.apk", config.url)
        assertEquals(false, config.isPatch)
    }

    @Test
    fun downloadedPatchMergesWithTheInstalledPackageIntoTheNewOne() {
        // This answer adds patchPackageUrl and patchPackageMd5. With them, generateDownloadConfig
        // below returns a config with isPatch true.
        BackendStandIn.route(
            "POST /api/nuwa/version/v2/checkUpdate",
            JsonParser.parseString(
                """{"data":{"version":"9.9.0","channelPackageMd5":"c169830bb4abc4b0d7d6c9eb016c6bf1",
                   "patchPackageUrl":"http://127.0.0.1/pkg/app-9.9.0.patch","patchPackageMd5":"ee58d64c9d5563ef27beb7bccc9cc21f"}}"""
            ).asJsonObject
        )
        initWithInstalledPackage()
        UpgradeManager.checkNewVersion(owner, callback)
        awaitResult()
        // The download directory given is the cache directory that also holds apk.
        val config = UpgradeManager.generateDownloadConfig(latest!!, apk.parent)!!
        assertEquals(true, config.isPatch)
        // The downloaded bsdiff patch from "installed package" to "installed package 9.9.0".
        val patch = File(config.dir, "app-9.9.0.patch").apply {
            // The file name is the last segment of patchPackageUrl. The patch bytes come from the
            // Base64 text.
            writeBytes(Base64.getDecoder().decode("QlNESUZGNDArAAAAAAAAACUAAAAAAAAAFwAAAAAAAABCWmg5MUFZJlNZznEsoAAABeAASQggACAAIYaBmgxWybi7kinChIZziWUAQlpoOTFBWSZTWb2P95MAAABAAEACIAAhAIKDF3JFOFCQvY/3k0JaaDkxQVkmU1lE9Sg2AAAAGABAAUAgIAAhIaDNNMiPF3JFOFCQRPUoNg=="))
        }
        // Cleared so that awaitResult waits for the merge outcome and not for the earlier "new".
        results.clear()
        // The merge gets the patch path, config.md5, the output path and the server's
        // channelPackageMd5. onCompleted records the merged file's text, and onFailed records a
        // failed: entry.
        UpgradeManager.mergePatch(owner, patch.path, config.md5, "${config.dir}/merged.apk", latest!!.channelPackageMd5!!,
            object : PatchMergeCallback {
                override fun onCompleted(newPackage: String) { results.add(File(newPackage).readText()) }
                override fun onFailed(error: Throwable) { results.add("failed: $error") }
            })
        awaitResult()

        // Exactly one entry, equal to the merged package's text, shows that the merge completed
        // and nothing else was reported.
        assertEquals(listOf("installed package 9.9.0"), results)
    }

    @Test
    fun sameVersionOnTheServerMeansUpToDate() {
        // The server reports 1.0.0, the same version the check sends, so the callback must answer
        // weAreAlreadyUpToDate.
        BackendStandIn.route(
            "POST /api/nuwa/version/v2/checkUpdate",
            JsonParser.parseString("""{"data":{"version":"1.0.0"}}""").asJsonObject
        )
        initWithInstalledPackage()
        UpgradeManager.checkNewVersion(owner, callback)
        awaitResult()

        assertEquals(listOf("upToDate"), results)
    }

    @Test
    fun runningUpgradeAnswersAtOnce() {
        initWithInstalledPackage()
        // The status is set before the check and cleared right after it. results is asserted
        // without awaitResult, so the answer must come before checkNewVersion returns.
        UpgradeManager.setUploadStatus(true)
        UpgradeManager.checkNewVersion(owner, callback)
        UpgradeManager.setUploadStatus(false)

        assertEquals(listOf("inUpgrade"), results)
        // onNewVersionAvailable never ran, so latest is still null.
        assertNull(latest)
    }
}
