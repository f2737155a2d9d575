package com.ralneza.android.core.base.record.model

/**
 * One character of the read sentence: its text, whether it was read right (1) or not (0), its
 * position in the sentence with punctuation counted (SentenceUtil.toIndex), its pinyin, and its
 * score from the speech evaluation.
 */
data class RecordWord(
    var word: String? = null,
    var correct: Int = 0,
    var index: Int = 0,
    var phoneme: String? = null
) {
    var score: Float = 0f
}
