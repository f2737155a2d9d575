package cn.ralneza.jaltetro.android.common.logger.bean

/**
 * 日志上传进度：已上传 [current] 字节，共 [total] 字节。
 */
data class JoJoUploadProgress(val current: Long, val total: Long)
