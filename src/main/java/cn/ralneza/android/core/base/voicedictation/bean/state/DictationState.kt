package cn.ralneza.android.core.base.voicedictation.bean.state

/** Which frame of a dictation session is being sent (the service marks first and last). */
enum class DictationState {
    IDEL,
    FIRST,
    CONTINUE,
    LAST
}
