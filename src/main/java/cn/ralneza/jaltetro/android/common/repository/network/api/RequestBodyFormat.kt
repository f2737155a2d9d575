package cn.ralneza.jaltetro.android.common.repository.network.api

import com.blankj.utilcode.util.GsonUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Builds JSON request bodies (application/json; charset=utf-8) for the @Body parameters.
 */
object RequestBodyFormat {
    private val JSON = "application/json; charset=utf-8".toMediaTypeOrNull()

    /** A body holding the given JSON text as it is. */
    @JvmStatic
    fun packageRequestBody(json: String): RequestBody = json.toRequestBody(JSON)

    /** A body holding the map as a JSON object. */
    @JvmStatic
    fun packageRequestBody(params: Map<String, Any?>): RequestBody = GsonUtils.toJson(params).toRequestBody(JSON)
}
