package cn.ralneza.android.core.base.voicedictation.bean.result.transliteration.batch

import com.google.gson.annotations.SerializedName

/*描述：
 *批量音转文结果
 */
data class TAIBatchTransliterationResult(
    @SerializedName("Response")
    val response: TAIBatchResponse?
)
