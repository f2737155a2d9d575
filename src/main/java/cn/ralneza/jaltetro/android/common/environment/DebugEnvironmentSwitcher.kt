/*
 * Serves every URL and the environment name by delegating to one network switcher that is picked
 * lazily on first use, while gray info and the mini-program type are read from EnvironmentStorage
 * on each call. On construction it registers five network switchers in envMap, keyed by the string
 * each returns from environment(), so they can be looked up by environment name. The lazy delegate
 * is chosen only once: after the first getter call, the same switcher serves all later calls for
 * the life of the process.
 */
package cn.ralneza.jaltetro.android.common.environment

import android.util.ArrayMap
import cn.ralneza.jaltetro.android.common.environment.bean.GraySwitchInfo
import cn.ralneza.jaltetro.android.common.environment.netswitcher.DevNetworkSwitcher
import cn.ralneza.jaltetro.android.common.environment.netswitcher.FatNetworkSwitcher
import cn.ralneza.jaltetro.android.common.environment.netswitcher.NetWorkSwitcher
import cn.ralneza.jaltetro.android.common.environment.netswitcher.ReleaseNetworkSwitcher
import cn.ralneza.jaltetro.android.common.environment.netswitcher.TeacherNetworkSwitcher
import cn.ralneza.jaltetro.android.common.environment.netswitcher.UatNetworkSwitcher
import cn.ralneza.jaltetro.android.common.environment.repository.EnvironmentStorage
import cn.ralneza.jaltetro.android.common.environment.ui.EnvironmentSwitcher

object DebugEnvironmentSwitcher : EnvironmentSwitcher {
    /**
     * Must stay declared above the init block, because properties and init blocks run in source
     * order and the puts below would otherwise find it unset.
     */
    val envMap = ArrayMap<String,NetWorkSwitcher>()
    /**
     * If two switchers return the same environment() string, the one registered later overwrites
     * the earlier entry.
     */
    init {
        FatNetworkSwitcher.apply {
            envMap[this.environment()] = this
        }
        TeacherNetworkSwitcher.apply {
            envMap[this.environment()] = this
        }
        ReleaseNetworkSwitcher.apply {
            envMap[this.environment()] = this
        }
        UatNetworkSwitcher.apply {
            envMap[this.environment()] = this
        }
        DevNetworkSwitcher.apply {
            envMap[this.environment()] = this
        }
    }

    private val environmentSwitcher by lazy { environmentSwitcherInitializer() }

    override fun getEnvironmentMessage(): String {
        return super.getEnvironmentMessage()
    }

    override fun baseApiUrl(): String {
        return environmentSwitcher.baseApiUrl()
    }

    override fun uCApiUrl(): String {
        return environmentSwitcher.uCApiUrl()
    }

    override fun eduApiUrl(): String {
        return environmentSwitcher.eduApiUrl()
    }

    override fun globalApiUrl(): String {
        return environmentSwitcher.globalApiUrl()
    }

    override fun resourceUrl(): String {
        return environmentSwitcher.resourceUrl()
    }

    override fun resourceMainUrl(): String {
        return environmentSwitcher.resourceMainUrl()
    }

    override fun fbUrl(): String {
        return environmentSwitcher.fbUrl()
    }

    override fun bsUrl(): String {
        return environmentSwitcher.bsUrl()
    }

    override fun environment(): String {
        return environmentSwitcher.environment()
    }

    override fun fbPagani(): String {
        return environmentSwitcher.fbPagani()
    }

    override fun sensorAnalyzeUrl(): String {
        return environmentSwitcher.sensorAnalyzeUrl()
    }

    override fun pushSdkUrl(): String {
        return environmentSwitcher.pushSdkUrl()
    }

    /**
     * Read from storage rather than from the lazy delegate, so a change saved to storage shows up
     * on the next call.
     */
    override fun grayInfo(): GraySwitchInfo? {
        return EnvironmentStorage.me.grayInfo
    }

    override fun miniProgramType(): String? {
       return  EnvironmentStorage.me.getMiniEnvironment()
    }
}
