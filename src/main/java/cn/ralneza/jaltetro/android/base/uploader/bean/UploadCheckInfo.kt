/*
 * Request and result types for a remote checksum check of uploaded object storage URLs.
 */
package cn.ralneza.jaltetro.android.base.uploader.bean

/**
 * 远程一致性校验请求：待校验的对象存储地址。
 */
data class UploadCheckInfo(val objectStorageUrlList: List<String>)

/**
 * 远程一致性校验结果。
 */
data class UploadCheckResult(val checkRespList: List<CheckResp>? = null) {
    data class CheckResp(
        val objectStorageUrl: String? = null,
        val checksumMatch: Boolean? = null
    )
}
