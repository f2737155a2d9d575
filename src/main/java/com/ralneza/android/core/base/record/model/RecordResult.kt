/*
 * Holds the mutable scoring result for one recorded sentence: an overall score, three per-aspect
 * scores and its words. The from field tags the source with one of the companion constants and
 * defaults to MP3.
 */
package com.ralneza.android.core.base.record.model

data class RecordResult(
        var sentence: String? = null,
        var totalScore: Float = 0f,
        var pronunciationScore: Float = 0f,
        var fluencyScore: Float = 0f,
        var integrityScore: Float = 0f,
        var words: List<RecordWord>? = null,
        var sid: String? = null,
        var from:String = FROM_MP3,
        var originResult: RecognResult? = null
){
    companion object{
        const val FROM_MP3 = "MP3"
        const val FROM_RECOGNITION = "recognition"
        const val FROM_EVA = "evaluating"
    }
}
