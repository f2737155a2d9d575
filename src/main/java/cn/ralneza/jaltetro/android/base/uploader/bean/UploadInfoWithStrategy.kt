package cn.ralneza.jaltetro.android.base.uploader.bean

/**
 * 待上传文件与所选上传策略。
 */
data class UploadInfoWithStrategy(
    val uploadInfo: UploadInfo,
    val objectStorageUrl: String,
    val needCheck: Boolean,
    val formUploadBean: FormUploadBean?,
    val putUploadBean: PutUploadBean?,
    val crc64HeaderKey: String?,
    val fileKey: String?,
    val needUpload: Boolean?
)

/** 表单上传参数 */
data class FormUploadBean(
    val fileFieldName: String,
    val textField: Map<String, String>?,
    val headerField: Map<String, String>?,
    val url: String
)

/** 预签名 PUT 上传参数 */
data class PutUploadBean(
    val preSignedUrlUpload: String?,
    val headerField: Map<String, String>?
)
