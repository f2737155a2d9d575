/*
 * Builds the same strategy request body as UploadStrategyRequestInfo, reusing its ObjectChecksum,
 * but also carries the UploadInfo's screenshot tracking data. This lets a screenshot upload's
 * strategy request include it.
 */
package cn.ralneza.jaltetro.android.base.uploader.bean

class UploadStrategyScreenRequestInfo(
    val ext: String,
    val objectChecksum: UploadStrategyRequestInfo.ObjectChecksum,
    val contentType: String,
    var screenshot: ScreenshotFileInfo? = null
) {
    companion object {
        /**
         * Passes screenshotFileInfo through unchanged, so screenshot stays null when the
         * UploadInfo has none. For example, an ext of "jpg" becomes ".jpg".
         */
        fun generateUploadStrategyRequestInfo(uploadInfo: UploadInfo): UploadStrategyScreenRequestInfo {
            val objectChecksum = UploadStrategyRequestInfo.ObjectChecksum(
                uploadInfo.crc64,
                uploadInfo.md5Encoded
            )
            return UploadStrategyScreenRequestInfo(
                convertExt2StrategyExt(uploadInfo.ext),
                objectChecksum,
                uploadInfo.mimeContentType,
                uploadInfo.screenshotFileInfo
            )
        }

        // Strategy requests expect the extension with a leading dot
        private fun convertExt2StrategyExt(ext: String): String {
            // This duplicates the private converter in UploadStrategyRequestInfo, so any change to
            // the extension format must be made in both places.
            return ".${ext}"
        }
    }
}
