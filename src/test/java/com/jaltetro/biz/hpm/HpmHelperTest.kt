/*
 * Runs one checkResourceUpdate against BackendStandIn. Before the call, a local package pkg1 at
 * version 1 is saved under the domain, and a DataReporter is registered that collects event names
 * in the order they arrive. runBlocking makes the test wait for the call. After it, the callback's
 * list, the package folder, the saved info and the events are checked.
 */
package com.jaltetro.biz.hpm

import android.app.Application
import backend.BackendStandIn
import com.blankj.utilcode.util.Utils
import com.jaltetro.biz.hpm.net.ResourceEntity
import com.jaltetro.biz.hpm.report.DataReportManager
import com.jaltetro.biz.hpm.report.DataReporter
import com.jaltetro.biz.hpm.utils.HpmCacheUtils
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/**
 * The container's offline packages: the package list comes from the backend
 * stand-in; a local package whose version the list no longer names is removed and queued again,
 * and a download the server refuses is reported as failed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HpmHelperTest {

    @Test
    fun stalePackageIsDroppedAndItsFailedDownloadReported() = runBlocking {
        val app: Application = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        BackendStandIn.start()
        val domain = "http://127.0.0.1:18765/h5/"
        val dir = File(app.filesDir, "hpm/pkg1").apply { mkdirs() }
        File(dir, "index.html").writeText("v1")
        // Links the domain to the folder made above, at version 1, so the check has a local
        // package to compare with the list.
        HpmCacheUtils.saveHpmInfo(domain, ResourceEntity(id = "pkg1", domain = domain, version = "1", localPath = dir.path))
        val events = mutableListOf<String>()
        DataReportManager.registerDataReporter(object : DataReporter {
            override fun report(eventName: String, data: JSONObject) {
                events.add(eventName)
            }
        })
        var listed: List<ResourceEntity>? = null

        HpmHelper().checkResourceUpdate("app", "1.0", "pro", "Android", "ch", "key", "secret",
            BackendStandIn.BASE_URL) { listed = it }

        // single() fails on an empty list or on more than one entry. The one package listed is at
        // version 2, so local version 1 is stale.
        assertEquals("2", listed!!.single().version)
        assertFalse(dir.exists())
        assertNull(HpmCacheUtils.getHpmInfo(domain))
        // The whole sequence, in order, and nothing else.
        assertEquals(listOf("init", "download_start", "download_fail"), events)
    }
}
