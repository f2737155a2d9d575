package cn.ralneza.android.core.base.voicedictation.bean.result.transliteration.tai

import com.google.gson.annotations.SerializedName

/*描述：
 *单词结构
 */
data class TAIWord(
    val word: String?,
    @SerializedName("start_time")
    val startTime: Long?,
    @SerializedName("end_time")
    val endTime: Long?,
    @SerializedName("stable_flag")
    val stableFlag: Int?,
)
