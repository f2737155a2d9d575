/*
 * Contract that returns one base URL per deployment environment.
 */
package cn.ralneza.jaltetro.android.common.flawless.network.api

interface IBaseUrlProvider {

    fun devApiUrl(): String
    fun fatApiUrl(): String
    fun uatApiUrl(): String
    fun releaseApiUrl(): String
    fun teacherApiUrl(): String
}
