/*
 * Answers every endpoint lookup for the FAT environment by reading the same-named field of
 * SwitcherApiHolder.fatApi at call time. The object keeps no state of its own, and the holder
 * fills fatApi once from the asset file, so every method here returns values from that one entry.
 */
package cn.ralneza.jaltetro.android.common.environment.netswitcher

object FatNetworkSwitcher : NetWorkSwitcher{

    override fun baseApiUrl(): String {
        return SwitcherApiHolder.fatApi.baseApiUrl
    }

    override fun uCApiUrl(): String {
        return SwitcherApiHolder.fatApi.uCApiUrl
    }

    override fun eduApiUrl(): String {
        return SwitcherApiHolder.fatApi.eduApiUrl;
    }

    override fun globalApiUrl(): String {
        return SwitcherApiHolder.fatApi.globalApiUrl
    }

    override fun resourceUrl(): String {
       return SwitcherApiHolder.fatApi.resourceUrl
    }

    override fun resourceMainUrl(): String {
        return SwitcherApiHolder.fatApi.resourceMainUrl
    }

    override fun fbUrl(): String {
        return SwitcherApiHolder.fatApi.fbUrl
    }

    override fun bsUrl(): String {
        return SwitcherApiHolder.fatApi.bsUrl
    }

    override fun fbPagani(): String {
        return SwitcherApiHolder.fatApi.fbPagani
    }

    override fun sensorAnalyzeUrl(): String {
        return SwitcherApiHolder.fatApi.sensorAnalyzeUrl
    }

    override fun pushSdkUrl(): String {
        return SwitcherApiHolder.fatApi.pushSdkUrl
    }

    /**
     * Returns "FAT" if a FAT entry was found in the asset, since that is how fatApi was matched;
     * if none was found, it returns the default instance's value.
     */
    override fun environment(): String {
        return SwitcherApiHolder.fatApi.environment
    }
}
