/*
 * Answers every environment query with fixed release values. URLs and the environment name come
 * straight from ReleaseNetworkSwitcher, with no lazy selection or stored override. The
 * mini-program type is a constant, and gray info is always absent.
 */
package cn.ralneza.jaltetro.android.common.environment

import cn.ralneza.jaltetro.android.common.environment.bean.GraySwitchInfo
import cn.ralneza.jaltetro.android.common.environment.netswitcher.ReleaseNetworkSwitcher
import cn.ralneza.jaltetro.android.common.environment.ui.EnvironmentSwitcher

object ReleaseEnvironmentSwitcher : EnvironmentSwitcher {
    /**
     * Uses the interface's default message; the override adds nothing to it.
     */
    override fun getEnvironmentMessage(): String {
        return super.getEnvironmentMessage()
    }

    override fun baseApiUrl(): String {
        return ReleaseNetworkSwitcher.baseApiUrl()
    }

    override fun uCApiUrl(): String {
        return ReleaseNetworkSwitcher.uCApiUrl()
    }

    override fun eduApiUrl(): String {
        return ReleaseNetworkSwitcher.eduApiUrl()
    }

    override fun globalApiUrl(): String {
        return ReleaseNetworkSwitcher.globalApiUrl()
    }

    override fun resourceUrl(): String {
        return ReleaseNetworkSwitcher.resourceUrl()
    }

    override fun resourceMainUrl(): String {
        return ReleaseNetworkSwitcher.resourceMainUrl()
    }

    override fun fbUrl(): String {
        return ReleaseNetworkSwitcher.fbUrl()
    }

    override fun bsUrl(): String {
        return ReleaseNetworkSwitcher.bsUrl()
    }

    override fun fbPagani(): String {
        return ReleaseNetworkSwitcher.fbPagani()
    }

    override fun sensorAnalyzeUrl(): String {
        return ReleaseNetworkSwitcher.sensorAnalyzeUrl()
    }

    override fun pushSdkUrl(): String {
        return ReleaseNetworkSwitcher.pushSdkUrl()
    }

    override fun environment(): String {
        return ReleaseNetworkSwitcher.environment()
    }

    /**
     * A constant rather than a value read from EnvironmentStorage as the debug switcher does, so
     * stored mini-program settings have no effect here.
     */
    override fun miniProgramType(): String? {
      return "MINI_PROGRAM_RELEASE"
    }

    /**
     * Always null, so GrayHeaderInterceptor returns at its grayInfo check and adds no header when
     * this switcher answers.
     */
    override fun grayInfo(): GraySwitchInfo? {
        return null
    }
}
