/*
 * Serializes a batch of track events, tagged with a version and the fixed Android platform, into a
 * JSON request body.
 */
package cn.ralneza.jaltetro.android.common.buriedpoint.data

import com.blankj.utilcode.util.GsonUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

const val ANDROID = "Android"

data class SensorUpload(val version: String, val platform: String, val payload: ArrayList<SensorTrackEvent>) {
    companion object {
        fun buildRequestBody(version: String, payload: ArrayList<SensorTrackEvent>): RequestBody {
            val upload = SensorUpload(version, ANDROID, payload)
            // The JSON fields follow the declared properties: version, platform, and payload,
            // where each event contributes its data and ext.
            val requestBodyStr = GsonUtils.toJson(upload)
            // This literal parses, so the body carries a JSON content type with UTF-8.
            val mediaType = "application/json;charset=UTF-8".toMediaTypeOrNull()
            return requestBodyStr.toRequestBody(mediaType)
        }
    }
}
