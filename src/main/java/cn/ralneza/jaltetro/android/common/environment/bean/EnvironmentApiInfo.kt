/*
 * Groups the service URLs and an environment label into one immutable value, each field defaulting
 * to its ApiConstants entry, so a no-argument instance describes the release setup.
 */
package cn.ralneza.jaltetro.android.common.environment.bean

data class EnvironmentApiInfo(
    val baseApiUrl: String = ApiConstants.API_URL,
    val bsUrl: String = ApiConstants.BS_API_URL,
    val eduApiUrl: String = ApiConstants.EDU_API_URL,
    val environment: String = "RELEASE",
    val fbPagani: String = ApiConstants.FB_API_URL,
    val fbUrl: String = ApiConstants.FB_API_URL,
    val globalApiUrl: String = ApiConstants.GLOBAL_API_URL,
    val resourceMainUrl: String = ApiConstants.RESOURCE_MAIN_URL,
    val resourceUrl: String = ApiConstants.RESOURCE_URL,
    val sensorAnalyzeUrl: String = ApiConstants.SA_URL,
    val uCApiUrl: String = ApiConstants.UC_API_URL,
    val pushSdkUrl: String = ApiConstants.EDU_API_URL, //  推送sdk跟教育内容一样
)
