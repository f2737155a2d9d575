/*
 * Holds one shared HpmHelper and initializes the HPM SDK with manifest keys, the current
 * environment and the app channel. initHpm sends every event the SDK reports on to the supplied
 * callback. getHpmHelper returns the helper only while hpmEnable is true, but clearResource works
 * on it whatever the flag says.
 */
package cn.ralneza.jaltetro.android.client.feat.webview.export

import cn.ralneza.android.core.base.threadkey.ManifestDataTool
import cn.ralneza.android.core.base.util.AppChannelUtils
import cn.ralneza.jaltetro.android.common.environment.repository.EnvironmentStorage

import com.blankj.utilcode.util.Utils
import com.jaltetro.biz.hpm.HpmHelper
import com.jaltetro.biz.hpm.report.DataReporter

import org.json.JSONObject

object HpmUtils {

    var hpmEnable = false

    private val mHmpHelper = HpmHelper()

    fun getHpmHelper(): HpmHelper? {
        return if (hpmEnable) {
            mHmpHelper
        } else {
            null
        }
    }

    fun initHpm( call: (String, JSONObject) -> Unit) {
        // Missing metadata becomes an empty string rather than null, so initialize still runs.
        val appKey = ManifestDataTool.getMetadataValue("PRODUCT_KEY") ?: ""
        val secretKey = ManifestDataTool.getMetadataValue("NUWA_SECRET") ?: ""
        HpmHelper.initialize(Utils.getApp(),
            appKey,
            secretKey,
            getCurEnv(),
            AppChannelUtils.getChannel(Utils.getApp()),
            dataReporter = object : DataReporter {
                // forwards every reported event to the caller
                override fun report(eventName: String, data: JSONObject) {
                    call(eventName, data)
                }
            })
    }

    private fun getCurEnv():String{
        // Any unmatched or null environment name falls back to "pro", the same result as RELEASE.
        var env = "pro"
        when (EnvironmentStorage.me.environment) {
            "DEV" -> {
                env = "dev"
            }
            "FAT" -> {
                env = "fat"
            }
            "UAT" -> {
                env = "uat"
            }
            "RELEASE" -> {
                env = "pro"
            }
        }
        return env
    }

    fun clearResource() {
        mHmpHelper.clearLocalResource()
    }
}
