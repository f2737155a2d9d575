package cn.ralneza.android.core.base.speechrecognizer.bean

/** Audio sent while recording, or all at once afterwards. */
enum class ProcessingMode {
    STREAMING,
    BATCH
}
