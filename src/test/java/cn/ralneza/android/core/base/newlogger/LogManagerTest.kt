package cn.ralneza.android.core.base.newlogger

import android.app.Application
import cn.ralneza.android.core.base.newlogger.api.GeneralLogger
import cn.ralneza.android.core.base.newlogger.api.LogManager
import cn.ralneza.android.core.base.newlogger.upload.UploadConstant
import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.waitUntil
import okhttp3.OkHttpClient
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/**
 * The app log as JoJoLogger starts it (LogManager.initXLog, then GeneralLogger): an error line is
 * written to the xlog file with the device id and extra data, and kept as a real-time JSON record
 * by the logger runner for upload; the log files can be packed into a zip to share.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogManagerTest {

    @Test
    fun errorsGoToTheLogFileAndTheRealTimeRecord() {
        val app: Application = RuntimeEnvironment.getApplication()
        Utils.init(app)
        LogManager.initXLog("uuid=test-device", UploadConstant.UploadEnv.ENV_FAT, 5, 60,
            OkHttpClient(), false, strategyUrl = "http://127.0.0.1:1/policy")
        LogManager.extraData = hashMapOf("userId" to "42")

        GeneralLogger.setTag("Course").e("lesson failed to load")
        LogManager.flush()

        val logs = File(LogManager.logPath).listFiles { f -> f.name.endsWith(".xlog") }.orEmpty()
        val text = logs.joinToString("\n") { it.readText() }
        assertTrue(text, text.contains("lesson failed to load"))
        assertTrue(text, text.contains("uuid=test-device"))
        assertTrue(text, text.contains("\"userId\":\"42\""))

        // The runner saves the record on its own thread.
        var records = emptyList<File>()
        waitUntil {
            records = File(LogManager.realTimeUploadPath).listFiles().orEmpty().toList()
            records.isNotEmpty()
        }
        assertTrue("real-time record", records.any { it.readText().contains("lesson failed to load") })

        val zip = LogManager.getShareZipFiles()
        assertTrue(zip != null && zip.length() > 0)
    }
}
