package cn.ralneza.jaltetro.android.base.uploader.bean

import java.io.File

/**
 * 上传结果：[ralnezaPath] 为对象存储地址，[file] 为本地文件，[fileKey] 为策略返回的文件 key。
 */
data class UploadResult(
    var ralnezaPath: String,
    val file: File,
    val fileKey: String? = null
)
