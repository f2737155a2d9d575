package cn.ralneza.android.core.base.speechrecognizer.bean

/** Speech to text, or pronunciation scoring. */
enum class SpeechRecognizerType {
    TRANSLITERATION,
    EVALUATION
}
