package cn.ralneza.jaltetro.android.common.flawless.network.bean

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * A request bean that is sent as a prebuilt JSON body (FlawlessService takes RequestBody).
 */
open class RequestBodyTransformBean {

    fun toJsonRequestBody(): RequestBody =
        Gson().toJson(this).toRequestBody("application/json; charset=utf-8".toMediaType())
}
