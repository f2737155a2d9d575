package cn.ralneza.jaltetro.android.base.uploader.bean

/**
 * 上传进度：已写出 [current] 字节，共 [total] 字节（未知时为 -1）。
 */
data class UploadProgress(val current: Long, val total: Long) {

    /** 百分比 0..100，总长未知时为 0 */
    fun percent(): Int = if (total <= 0) 0 else (current * 100 / total).toInt().coerceIn(0, 100)
}
