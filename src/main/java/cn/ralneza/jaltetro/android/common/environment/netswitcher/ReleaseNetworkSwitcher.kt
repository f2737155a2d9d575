package cn.ralneza.jaltetro.android.common.environment.netswitcher

/**
 * Serves the production endpoint set by delegating every NetWorkSwitcher method to
 * SwitcherApiHolder.releaseApi. Values are read on each call rather than copied. So a release
 * build sees exactly what the RELEASE entry of environment_api.json contained, or default
 * EnvironmentApiInfo values when that entry is absent.
 */
object ReleaseNetworkSwitcher : NetWorkSwitcher {

    override fun baseApiUrl(): String {
        return SwitcherApiHolder.releaseApi.baseApiUrl
    }

    override fun uCApiUrl(): String {
        return SwitcherApiHolder.releaseApi.uCApiUrl
    }

    override fun eduApiUrl(): String {
        return SwitcherApiHolder.releaseApi.eduApiUrl
    }

    override fun globalApiUrl(): String {
        return SwitcherApiHolder.releaseApi.globalApiUrl
    }

    override fun resourceUrl(): String {
        return SwitcherApiHolder.releaseApi.resourceUrl
    }

    override fun resourceMainUrl(): String {
        return SwitcherApiHolder.releaseApi.resourceMainUrl
    }

    override fun fbUrl(): String {
        return SwitcherApiHolder.releaseApi.fbUrl
    }

    override fun bsUrl(): String {
        return SwitcherApiHolder.releaseApi.bsUrl
    }

    override fun fbPagani(): String {
        return SwitcherApiHolder.releaseApi.fbPagani
    }

    override fun sensorAnalyzeUrl(): String {
        return SwitcherApiHolder.releaseApi.sensorAnalyzeUrl
    }

    override fun pushSdkUrl(): String {
        return SwitcherApiHolder.releaseApi.pushSdkUrl
    }

    /**
     * Holds "RELEASE" for a matched entry. A caller comparing this string can therefore tell
     * whether the asset supplied real production values.
     */
    override fun environment(): String {
        return SwitcherApiHolder.releaseApi.environment
    }
}
