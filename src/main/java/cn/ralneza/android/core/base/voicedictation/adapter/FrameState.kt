package cn.ralneza.android.core.base.voicedictation.adapter

/**
 * The place of an audio frame in a streaming session, with the status number the service expects:
 * 0 the first frame, 1 a middle frame, 2 the last frame.
 */
enum class FrameState(val status: Int) {
    FIRST(0),
    CONTINUE(1),
    LAST(2)
}
