package cn.ralneza.jaltetro.android.base.uploader.exception

/**
 * 上传失败（参数、策略、传输或校验）。
 */
class UploadException(message: String) : RuntimeException(message)
