/*
 * Recognizer states IDEL, STARTED and STOPPING, with ordinals 0 to 2.
 */
package cn.ralneza.android.core.base.speechrecognizer.bean

enum class SpeechRecognizerState {
    IDEL,
    STARTED,
    STOPPING
}
