/*
 * Combines mini program, gray and network switching behind one interface. instance() returns the
 * debug or release implementation according to the build type. init() sets up the key-value
 * storage and, only in the main process of a debug build, registers lifecycle callbacks.
 * startSwitcher() opens the switch screen from the application context, and
 * getEnvironmentMessage() builds a short text summary.
 */
package cn.ralneza.jaltetro.android.common.environment.ui

import android.app.Application
import android.content.Intent

import cn.ralneza.jaltetro.android.common.environment.DebugEnvironmentSwitcher
import cn.ralneza.jaltetro.android.common.environment.ReleaseEnvironmentSwitcher
import cn.ralneza.jaltetro.android.common.environment.grayswitcher.GrayInfoSwitcher
import cn.ralneza.jaltetro.android.common.environment.init.CallBack
import cn.ralneza.jaltetro.android.common.environment.miniprogramswitcher.MiniProgramSwitcher
import cn.ralneza.jaltetro.android.common.environment.netswitcher.NetWorkSwitcher

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV

interface EnvironmentSwitcher : MiniProgramSwitcher, GrayInfoSwitcher, NetWorkSwitcher {

    companion object {

        fun instance(): EnvironmentSwitcher {
            return if (AppUtils.isAppDebug()) DebugEnvironmentSwitcher else ReleaseEnvironmentSwitcher
        }

        fun init(app: Application) {
            // Initialization comes before the process check, so every process can use the storage.
            MMKV.initialize(app)
            if (!ProcessUtils.isMainProcess()) {
                return
            }

            // Release builds stop here and register no lifecycle callbacks.
            if (!AppUtils.isAppDebug()) return

            // The callback receives the fully qualified names of four activities.
            app.registerActivityLifecycleCallbacks(
                CallBack(
                    listOf(
                        "cn.ralneza.jaltetro.android.common.environment.ui.EnvironmentSwitchActivity",
                        "cn.ralneza.jaltetro.android.client.feat.login.pkg.ui.FeatureGrayLoginActivity",
                        "cn.ralneza.jaltetro.android.client.feat.account.ui.activity.login.WeChatLoginActivity",
                        "cn.ralneza.jaltetro.android.client.feat.account.ui.activity.login.PhoneLoginActivity"
                    )
                )
            )
        }

        fun startSwitcher() {
            val intent = Intent(Utils.getApp(), EnvironmentSwitchActivity::class.java)
            // Starting an activity from the application context rather than an activity needs this
            // flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            Utils.getApp().startActivity(intent)
        }

    }

    fun getEnvironmentMessage(): String {
        // With no gray info or an empty rule list the gray line reads "gray: null", for example
        // "environment: FAT\ngray: null\nminiProgramType: …\nbuild(12)".
        return "environment: ${environment()}\ngray: ${grayInfo()?.grayLaneRuleList?.firstOrNull()?.name}\nminiProgramType: ${miniProgramType()}\nbuild(${AppUtils.getAppVersionCode()})"
    }

}
