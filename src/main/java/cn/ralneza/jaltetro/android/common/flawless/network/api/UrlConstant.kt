/*
 * Chooses the base and login URLs for the current environment from the providers held by Flawless,
 * and maps API paths to resource keys. Four provider values cover internal and external hosts for
 * API and login. The internal login provider reuses the default API instance. The getters evaluate
 * on every read, so a change to the Flawless provider or environment applies to the next read.
 */
package cn.ralneza.jaltetro.android.common.flawless.network.api

import cn.ralneza.jaltetro.android.common.flawless.Flawless
import cn.ralneza.jaltetro.android.common.flawless.network.env.Environment

/**
 * 下面两个为DEV环境的外部访问域名
 */
private const val BASE_URL_DEV_EXTERNAL = "https://api.dev.vendor.example"
private const val LOGIN_URL_DEV_EXTERNAL = "https://login.dev.vendor.example"

/**
 * 下面两个为FAT环境的外部访问域名
 */
private const val BASE_URL_FAT_EXTERNAL = "https://api.fat.vendor.example"
private const val LOGIN_URL_FAT_EXTERNAL = "https://login.fat.vendor.example"

/**
 * 下面两个为UAT环境的外部访问域名
 */
private const val BASE_URL_UAT_EXTERNAL = "https://api.uat.vendor.example"
private const val LOGIN_URL_UAT_EXTERNAL = "https://login.uat.vendor.example"

/**
 * 下面两个为RELEASE环境的外部访问域名
 */
private const val BASE_URL_RELEASE_EXTERNAL = "https://api.vendor.example"
private const val LOGIN_URL_RELEASES_EXTERNAL = "https://login.vendor.example"

private const val BASE_URL_DEV = "https://admin-dev.internal.example"
private const val BASE_URL_FAT = "https://admin-fat.internal.example"
private const val BASE_URL_UAT = "https://admin-uat.internal.example"
private const val BASE_URL_RELEASE = "https://admin.internal.example"

/**
 * Internal admin hosts. LOGIN_URL_PROVIDER_INTERNAL is this same instance, so the internal login
 * and API hosts are identical.
 */
val BASEURL_PROVIDER_DEFAULT: IBaseUrlProvider = BaseUrlProvider(
    mapOf(
        "DEV" to BASE_URL_DEV,
        "FAT" to BASE_URL_FAT,
        "UAT" to BASE_URL_UAT,
        "RELEASE" to BASE_URL_RELEASE
    )
)

/**
 * 外来地址
 */
val BASEURL_PROVIDER_EXTERNAL: IBaseUrlProvider = BaseUrlProvider(
    mapOf(
        "DEV" to BASE_URL_DEV_EXTERNAL,
        "FAT" to BASE_URL_FAT_EXTERNAL,
        "UAT" to BASE_URL_UAT_EXTERNAL,
        "RELEASE" to BASE_URL_RELEASE_EXTERNAL
    )
)

/**
 * 外来登录地址
 */
val LOGIN_URL_PROVIDER_EXTERNAL: IBaseUrlProvider = BaseUrlProvider(
    mapOf(
        "DEV" to LOGIN_URL_DEV_EXTERNAL,
        "FAT" to LOGIN_URL_FAT_EXTERNAL,
        "UAT" to LOGIN_URL_UAT_EXTERNAL,
        "RELEASE" to LOGIN_URL_RELEASES_EXTERNAL
    )
)

/**
 * 内网登录地址
 */
val LOGIN_URL_PROVIDER_INTERNAL: IBaseUrlProvider = BASEURL_PROVIDER_DEFAULT

/**
 * Unknown names fall back to the release URL. For example, "PROD" resolves the same way as
 * "RELEASE".
 */
private fun IBaseUrlProvider.getByEnv(@Environment env: String): String =
    when (env) {
        "DEV" -> devApiUrl()
        "FAT" -> fatApiUrl()
        "UAT" -> uatApiUrl()
        "RELEASE" -> releaseApiUrl()
        else -> releaseApiUrl()
    }

val baseUrl: String get() {
    return Flawless.baseUrlProvider.getByEnv(Flawless.env)
}

/**
 * 获得登录地址
 */
val loginUrl: String get() {
    return Flawless.loginUrlProvider.getByEnv(Flawless.env)
}

/**
 * The base URLs have no trailing slash and UPLOAD_PATH starts with one, so the concatenation
 * yields a single separator, e.g. the admin-dev host followed directly by the path.
 */
val uploadStrategyUrl: String get() {
    return baseUrl + UPLOAD_PATH
}

/**
 * Only exact matches against these four constants give a key. Any other path, such as
 * ACCOUNT_VERIFY, returns an empty string.
 */
fun getResourceKey(path: String) = when (path) {
    OA_USER_INFO -> "API:COOPERATION:ADMIN:TICKETTASK:GETRESOURCETYPELIST"
    UPLOAD_STEP_BUG_TAG -> "API:COOPERATION:ADMIN:EXTRANET:BUGS"
    BUG_LIST_PRODUCTION_CONTENT -> "API:COOPERATION:ADMIN:EXTRANET:PRODUCTION:CONTENT:SEARCH"
    UPLOAD_PATH -> "API:COOPERATION:ADMIN:UPLOADSTRATEGY:COURSECONTENT"
    else -> ""
}

const val ACCOUNT_VERIFY = "/api/cooperation/bug/accountEmailVerify"
const val BUG_LIST_PRODUCTION_CONTENT = "/api/cooperation/admin/extranet/production-contents/search"
const val OA_USER_INFO = "/api/oagw/application/user/info"

const val UPLOAD_STEP_BUG_TAG = "/api/cooperation/admin/extranet/bugs"
/**
 * Used both as a Retrofit-style path and as a getResourceKey match, so its text must stay
 * identical in both places.
 */
const val UPLOAD_PATH = "/api/cooperation/admin/extranet/course-content-review-uploadStrategys"
const val STEP_BUG_BATCH_UPLOAD = "/api/cooperation/bug/stepBugBatchUpload"
