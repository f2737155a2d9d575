package cn.ralneza.android.core.base.voicedictation.bean.result.transliteration.batch

import com.google.gson.annotations.SerializedName

/*描述：
 *批量音转文响应内容
 */
data class TAIBatchResponse(
    @SerializedName("RequestId")
    val requestId: String?,
    @SerializedName("Result")
    val result: String?,
    @SerializedName("AudioDuration")
    val audioDuration: Long?,
    @SerializedName("WordSize")
    val wordSize: Int?,
    @SerializedName("WordList")
    val wordList: List<TAIBatchWordInfo>?,
    @SerializedName("Error")
    val errorInfo: TAIBatchTransliterationErrorInfo?
)
