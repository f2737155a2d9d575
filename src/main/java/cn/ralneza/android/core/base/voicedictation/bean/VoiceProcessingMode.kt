package cn.ralneza.android.core.base.voicedictation.bean

/** Audio sent while recording, or all at once afterwards. */
enum class VoiceProcessingMode {
    STREAMING,
    BATCH
}
