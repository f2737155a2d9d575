package cn.ralneza.android.core.base.voicedictation.bean.result

import com.google.gson.annotations.SerializedName

/**
 * ================================================
 * 描    述：TAI 返回的数据
 * ================================================
 */
data class TAIResponseData(
        val code: Int?,
        val message: String?,
        @SerializedName("message_id")
        val messageId: String?,
        @SerializedName("voice_id")
        val voiceId: String?,
        val result: Any?,
        val `final`: Int?
)
