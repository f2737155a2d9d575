package cn.ralneza.android.core.base.voicedictation.bean

/** What the speech service does with the audio. */
enum class VoiceDictionType {
    /** Speech to text. */
    TRANSLITERATION,

    /** Pronunciation scoring against a given text. */
    EVALUATION
}
