/*
 * Holds the upload strategy as the strategy service returns it. Every field has a default, so
 * Kotlin gives the class a no-argument constructor and any field missing from the response stays
 * null. Each item in uploadPolicyItemList may carry a form policy, a pre-signed PUT policy, or
 * both.
 */
package cn.ralneza.jaltetro.android.base.uploader.bean

/**
 * 上传策略服务返回的策略。
 *
 * [requireCheckConsistency] 为 1 时上传后需远程校验；[needUpload] 为 0 时（截图）无需上传。
 */
data class UploadStrategyInfo(
    val objectStorageUrl: String? = null,
    val fileKey: String? = null,
    val requireCheckConsistency: Int? = null,
    val needUpload: Int? = null,
    val uploadPolicyItemList: List<UploadPolicyItem>? = null
)

/**
 * 一种上传方式：表单上传和/或预签名 PUT 上传，以及响应头中 crc64 校验码的头名。
 */
data class UploadPolicyItem(
    val formUploadPolicy: FormUploadPolicy? = null,
    val preSignedUrlUploadPolicy: PreSignedUrlUploadPolicy? = null,
    val uploadRespHeader: UploadRespHeader? = null
) {
    /**
     * All fields are nullable, so a caller has to check url and fileFieldName before it builds a
     * form upload.
     */
    data class FormUploadPolicy(
        val url: String? = null,
        val fileFieldName: String? = null,
        val textField: Map<String, String>? = null,
        val headerField: Map<String, String>? = null
    )

    data class PreSignedUrlUploadPolicy(
        val url: String? = null,
        val headerField: Map<String, String>? = null
    )

    data class UploadRespHeader(
        val crc64ecma: String? = null
    )
}
