package cn.ralneza.android.core.base.voicedictation.bean.result.transliteration.batch

import com.google.gson.annotations.SerializedName

/*描述：
 *批量音转文单词信息
 */
data class TAIBatchWordInfo(
    @SerializedName("Word")
    val word: String?,
    @SerializedName("StartTime")
    val startTime: Long?,
    @SerializedName("EndTime")
    val endTime: Long?
)
