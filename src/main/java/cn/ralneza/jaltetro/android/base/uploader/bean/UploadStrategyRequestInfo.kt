/*
 * Builds the body of an upload strategy request from an UploadInfo. The two checksums are grouped
 * into ObjectChecksum, the extension gets a leading dot, and the MIME type is passed through as
 * contentType.
 */
package cn.ralneza.jaltetro.android.base.uploader.bean

class UploadStrategyRequestInfo(
    val ext: String,
    val objectChecksum: ObjectChecksum,
    val contentType: String
) {

    /**
     * Either checksum may be null, since UploadInfo allows both to be missing.
     */
    data class ObjectChecksum(
        val crc64: String?,
        val md5Encoded: String?
    )

    companion object {
        /**
         * Copies crc64 and md5Encoded as given, nulls included. For example, an ext of "png"
         * becomes ".png".
         */
        fun generateUploadStrategyRequestInfo(uploadInfo: UploadInfo): UploadStrategyRequestInfo {
            val objectChecksum = ObjectChecksum(
                uploadInfo.crc64,
                uploadInfo.md5Encoded
            )
            return UploadStrategyRequestInfo(
                convertExt2StrategyExt(uploadInfo.ext),
                objectChecksum,
                uploadInfo.mimeContentType
            )
        }

        // Strategy requests expect the extension with a leading dot
        private fun convertExt2StrategyExt(ext: String): String {
            return ".${ext}"
        }
    }
}
