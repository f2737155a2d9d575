/*
 * Holds the Code and Message pair that Gson maps from the Error object of a batch transcription
 * response, and renders both as one string.
 */
package cn.ralneza.android.core.base.voicedictation.bean.result.transliteration.batch

import com.google.gson.annotations.SerializedName

/*描述：
 *批量音转文错误信息
 */
data class TAIBatchTransliterationErrorInfo(
    @SerializedName("Code")
    val code: String?,
    @SerializedName("Message")
    val message: String?
) {
    override fun toString(): String {
        return "code=${code}, message=${message}"
    }
}
