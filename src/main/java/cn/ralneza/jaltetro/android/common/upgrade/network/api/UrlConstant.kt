/*
 * Maps an environment name to the upgrade server's base address. Matching is exact and
 * case-sensitive, so anything other than DEV, FAT or UAT, including lowercase names, resolves to
 * release.
 */
package cn.ralneza.jaltetro.android.common.upgrade.network.api

private const val BASE_URL_DEV = "https://api-dev.upgrade.example"
private const val BASE_URL_UAT = "https://api-uat.upgrade.example"
private const val BASE_URL_FAT = "https://api-fat.upgrade.example"
private const val BASE_URL_RELEASE = "https://api.upgrade.example"

const val CHECK_UPDATE = "/api/nuwa/version/v2/checkUpdate"
const val SUCCESS_CODE = "SUCCESS"

fun getBaseUrl(env: String) = when (env) {
    "DEV" -> BASE_URL_DEV
    "FAT" -> BASE_URL_FAT
    "UAT" -> BASE_URL_UAT
    else -> BASE_URL_RELEASE
}
