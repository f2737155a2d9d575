package cn.ralneza.jaltetro.android.common.flawless.uploader

import cn.ralneza.android.core.base.util.ktx.getCrc64UnsignedString
import cn.ralneza.android.core.base.util.ktx.getMd5HexString
import cn.ralneza.android.core.base.util.ktx.getMimeType
import cn.ralneza.jaltetro.android.base.uploader.bean.UploadInfo
import cn.ralneza.jaltetro.android.common.uploader.GenerateUploadInfoException

import com.blankj.utilcode.util.FileUtils

import java.io.File

object UploadInfoFactory {
    const val USER_IMAGE_RECORD="cc-minos-admin-userupload-sj"

    /**
     * Fallbacks used by the image overloads: first is the extension, second the content type.
     */
    private val defaultImageUpload = "jpg" to "image/*"

    private val defaultAudioUpload = "mp3" to "audio/*"

    private val defaultVideoUpload = "mp4" to "video/*"

    /**
     * 生成上传信息
     * @param file 目标文件
     * @param strategyUrl 上传策略
     * @param defaultExt 默认扩展名
     * @param defaultContentType 默认文件类型
     */
    @Throws(GenerateUploadInfoException::class)
    fun generateUploadInfo(
        file: File,
        strategyUrl: String,
        defaultExt: String,
        defaultContentType: String
    ): UploadInfo {
        // An empty strategy URL is rejected up front. The later steps fall back to defaults or
        // null instead of throwing for the cases they handle.
        if (strategyUrl.isEmpty()) {
            throw(GenerateUploadInfoException("strategyUrl 为空"))
        }
        var ext = FileUtils.getFileExtension(file)
        // A name with no extension, e.g. "photo", gives an empty ext, so the caller's default (jpg
        // for images) is used.
        if (ext.isNullOrEmpty()) {
            ext = defaultExt
        }
        var contentType = defaultContentType
        // Any non-empty detected MIME type wins; only a null or empty result keeps
        // defaultContentType.
        val mimeType = file.getMimeType()
        if (!mimeType.isNullOrEmpty()) {
            contentType = mimeType
        }
        // A digest failure is printed and becomes null, so the UploadInfo is still built. The
        // CRC64 step catches Throwable, while the MD5 step catches only Exception, so an Error
        // thrown during MD5 still propagates.
        val crc64 = try {
            file.getCrc64UnsignedString()
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
        val md5 = try {
            file.getMd5HexString()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        return UploadInfo(file, contentType, crc64, md5, strategyUrl = strategyUrl, ext = ext)
    }

    /**
     * 生成图片上传信息
     * @param file 目标文件
     * @param strategyUrl 上传策略
     */
    @Throws(GenerateUploadInfoException::class)
    fun generateImageUploadInfo(strategyUrl: String, file: File): UploadInfo {
        return generateUploadInfo(file, strategyUrl, defaultImageUpload.first, defaultImageUpload.second)
    }

    /**
     * 生成图片上传信息
     * @param file 目标文件列表
     * @param strategyUrl 上传策略
     */
    @Throws(GenerateUploadInfoException::class)
    fun generateImageUploadInfo(strategyUrl: String, data: List<File>): List<UploadInfo> {
        // Results keep the input order, and an empty list gives an empty result. If any file
        // throws, the exception leaves the call and no partial list is returned.
        return buildList {
            data.forEach { file ->
                add(generateUploadInfo(file, strategyUrl, defaultImageUpload.first, defaultImageUpload.second))
            }
        }
    }
}
