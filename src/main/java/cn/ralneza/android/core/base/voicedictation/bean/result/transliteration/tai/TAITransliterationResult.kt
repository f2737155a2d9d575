/*
 * Models one streaming transcription slice in the shape Gson reads it, with every field nullable
 * and a mutable isFinal flag. The companion builds placeholder results whose data fields are all
 * null.
 */
package cn.ralneza.android.core.base.voicedictation.bean.result.transliteration.tai

import com.google.gson.annotations.SerializedName

/*描述：
 *流式音转文结果
 */
data class TAITransliterationResult(
    @SerializedName("slice_type")
    val sliceType: Int?,
    val index: Int?,
    @SerializedName("start_time")
    val startTime: Long?,
    @SerializedName("end_time")
    val endTime: Long?,
    @SerializedName("voice_text_str")
    val voiceTextStr: String?,
    @SerializedName("word_size")
    val wordSize: Int?,
    @SerializedName("word_list")
    val wordList: List<TAIWord>?,
    var isFinal: Boolean = false
) {
    companion object {
        /**
         * Positional arguments fill the seven data fields with null and pass true as isFinal, so
         * only that flag tells this marker apart from generateEmptyData's result.
         */
        fun generateFinalData(): TAITransliterationResult {
            return TAITransliterationResult(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                true
            )
        }

        fun generateEmptyData(): TAITransliterationResult {
            return TAITransliterationResult(
                null,
                null,
                null,
                null,
                null,
                null,
                null
            )
        }
    }
}
