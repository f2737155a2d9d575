package cn.ralneza.jaltetro.android.common.environment.netswitcher

/**
 * Forwards each endpoint lookup to SwitcherApiHolder.uatApi, giving the UAT environment's URLs.
 * Because reads happen on every call, the results are whatever the holder assigned during its
 * one-time initialization. That is the UAT entry from the asset, or default values when the asset
 * lacked it or failed to parse.
 */
object UatNetworkSwitcher : NetWorkSwitcher{

    override fun baseApiUrl(): String {
        return SwitcherApiHolder.uatApi.baseApiUrl
    }

    override fun uCApiUrl(): String {
       return SwitcherApiHolder.uatApi.uCApiUrl
    }

    override fun eduApiUrl(): String {
        return SwitcherApiHolder.uatApi.eduApiUrl
    }

    override fun globalApiUrl(): String {
        return SwitcherApiHolder.uatApi.globalApiUrl
    }

    override fun resourceUrl(): String {
        return SwitcherApiHolder.uatApi.resourceUrl
    }

    override fun resourceMainUrl(): String {
        return SwitcherApiHolder.uatApi.resourceMainUrl
    }

    override fun fbUrl(): String {
        return SwitcherApiHolder.uatApi.fbUrl
    }

    override fun bsUrl(): String {
        return SwitcherApiHolder.uatApi.bsUrl
    }

    override fun fbPagani(): String {
        return SwitcherApiHolder.uatApi.fbPagani
    }

    override fun sensorAnalyzeUrl() : String {
        return SwitcherApiHolder.uatApi.sensorAnalyzeUrl
    }

    override fun pushSdkUrl(): String {
        return SwitcherApiHolder.uatApi.pushSdkUrl
    }

    /**
     * Reports "UAT" for a matched entry; otherwise it returns the default instance's environment
     * value.
     */
    override fun environment(): String {
        return SwitcherApiHolder.uatApi.environment
    }
}
