package cn.ralneza.jaltetro.android.common.upgrade.network.bean

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Body of CHECK_UPDATE: the installed package's channel, MD5, version code and name.
 */
data class CheckUpdateRequestBean(
    var channel: String? = null,
    var md5: String? = null,
    var code: Int? = null,
    var version: String? = null,
) {
    fun toJsonRequestBody(): RequestBody =
        Gson().toJson(this).toRequestBody("application/json; charset=utf-8".toMediaType())
}
