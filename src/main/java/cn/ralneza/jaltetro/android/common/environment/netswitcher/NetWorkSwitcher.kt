/*
 * Declares the endpoint lookups, one per backend service, that each environment object answers,
 * plus environment() naming the source entry.
 */
package cn.ralneza.jaltetro.android.common.environment.netswitcher

/**
 * 环境api封装
 */
interface NetWorkSwitcher {
    fun baseApiUrl(): String
    fun uCApiUrl(): String
    fun eduApiUrl(): String
    fun globalApiUrl(): String
    fun resourceUrl(): String
    fun resourceMainUrl(): String
    fun fbUrl():String
    fun bsUrl():String
    fun fbPagani():String
    fun sensorAnalyzeUrl():String
    fun pushSdkUrl():String
    fun environment():String
}
