package cn.ralneza.jaltetro.android.common.uploader

/**
 * 生成上传信息失败（如 strategyPath 为空）。
 */
class GenerateUploadInfoException(message: String) : Exception(message)
