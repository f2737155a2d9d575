/*
 * Serves per-environment URLs from a map keyed by environment name.
 */
package cn.ralneza.jaltetro.android.common.flawless.network.api

class BaseUrlProvider(private val urlMap: Map<String, String>) : IBaseUrlProvider {

    override fun devApiUrl(): String =
        urlMap.getValue("DEV")

    override fun fatApiUrl(): String =
        urlMap.getValue("FAT")

    override fun uatApiUrl(): String =
        urlMap.getValue("UAT")

    /**
     * Shares the RELEASE entry with releaseApiUrl; getValue throws NoSuchElementException when a
     * key is absent.
     */
    override fun teacherApiUrl(): String =
        urlMap.getValue("RELEASE")

    override fun releaseApiUrl(): String =
        urlMap.getValue("RELEASE")
}
