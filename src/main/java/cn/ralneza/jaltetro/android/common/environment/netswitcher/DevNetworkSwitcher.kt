/*
 * Supplies the development endpoints by forwarding each NetWorkSwitcher call to the matching field
 * of SwitcherApiHolder.devApi. Nothing is cached here, so each call reads the holder's current
 * value, and the first call causes the holder to load its asset file once.
 */
package cn.ralneza.jaltetro.android.common.environment.netswitcher

object DevNetworkSwitcher: NetWorkSwitcher {

    override fun baseApiUrl(): String {
       return SwitcherApiHolder.devApi.baseApiUrl
    }

    override fun uCApiUrl(): String {
        return SwitcherApiHolder.devApi.uCApiUrl
    }

    override fun eduApiUrl(): String {
        return SwitcherApiHolder.devApi.eduApiUrl
    }

    override fun globalApiUrl(): String {
        return SwitcherApiHolder.devApi.globalApiUrl
    }

    override fun resourceUrl(): String {
        return SwitcherApiHolder.devApi.resourceUrl
    }

    override fun resourceMainUrl(): String {
        return SwitcherApiHolder.devApi.resourceMainUrl
    }

    override fun fbUrl(): String {
        return SwitcherApiHolder.devApi.fbUrl
    }

    override fun bsUrl(): String {
        return SwitcherApiHolder.devApi.bsUrl
    }

    override fun fbPagani(): String {
        return SwitcherApiHolder.devApi.fbPagani
    }

    override fun sensorAnalyzeUrl(): String {
       return SwitcherApiHolder.devApi.sensorAnalyzeUrl
    }

    override fun pushSdkUrl(): String {
        return  SwitcherApiHolder.devApi.pushSdkUrl
    }

    /**
     * Yields "DEV" when the asset list held a DEV entry, because devApi was picked by that exact
     * value; otherwise it is whatever a default EnvironmentApiInfo carries.
     */
    override fun environment(): String {
        return SwitcherApiHolder.devApi.environment
    }
}
