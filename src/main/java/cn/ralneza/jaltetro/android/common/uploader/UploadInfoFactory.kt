/*
 * Builds UploadInfo objects for files about to be uploaded, pairing each file with a server
 * strategy URL. generateUploadInfo does the work: it takes the extension and content type from the
 * file or falls back to defaults for each kind, computes CRC64 and MD5 checksums, and prefixes the
 * strategy path with the API base URL. The other methods are thin wrappers. Each one fixes the
 * fallback pair, and some also fix a built-in strategy path.
 */
package cn.ralneza.jaltetro.android.common.uploader

import cn.ralneza.android.core.base.util.ktx.getCrc64UnsignedStringNew
import cn.ralneza.android.core.base.util.ktx.getMd5HexString
import cn.ralneza.android.core.base.util.ktx.getMimeType
import cn.ralneza.jaltetro.android.base.uploader.bean.ScreenshotFileInfo
import cn.ralneza.jaltetro.android.base.uploader.bean.UploadInfo
import com.blankj.utilcode.util.FileUtils
import java.io.File

object UploadInfoFactory {

    /****** 上传 strategyPath ******/
    /**
     * 课内截图
     */
    private const val USER_QUESTION_SCREEN_SHOT = "question-screenshot-edu"

    /**
     * 宝贝头像
     */
    private const val BABY_AVATAR = "baby-avatar"

    private const val FILES_CACHE = "user-record-resource-edu"

    /**
     * 配音魔法书拍摄上传
     */
    private const val SHOOT_WORK_VIDEO = "edu-fantasy-userstudyupload"

    /**
     * 录音资源上传
     */
    private const val USER_RESOURCE_RECORD = "user_resource_record"

    /**
     * 拼读报听说 - 录制视频上传
     */
    private const val USER_VIDEO_RECORD = "user-video-record"

    /**
     * 拼读报听打 - 拍摄图片
     */
    private const val USER_CHECK_IN_IMAGE = "user-checkin-image"

    /**
     * Each pair is (extension without the dot, content type), and it is used only when the file
     * yields no value of its own.
     */
    private val defaultImageUpload = Pair("jpg", "image/*")
    private val defaultAudioUpload = Pair("mp3", "audio/*")
    private val defaultVideoUpload = Pair("mp4", "video/*")
    /**
     * The zip fallback content type is one comma-joined string that lists three zip types.
     */
    private val defaultZipUpload =
        Pair("zip", "application/zip,application/x-zip,application/x-zip-compressed")

    @Throws(GenerateUploadInfoException::class)
    fun generateUploadInfo(
        file: File,
        strategyPath: String,
        defaultExt: String,
        defaultContentType: String
    ): UploadInfo {
        // Only an empty path is rejected; otherwise the path is appended to the base URL as given.
        if (strategyPath.isEmpty()) {
            throw GenerateUploadInfoException("strategyPath 为空")
        }
        // FileUtils gives the extension without the dot, so "clip.mp4" gives "mp4". A file with no
        // extension gets defaultExt.
        val ext = FileUtils.getFileExtension(file).let {
            if (it.isNullOrEmpty()) {
                defaultExt
            } else it
        }
        val contentType = file.getMimeType().let {
            if (it.isNullOrEmpty()) {
                defaultContentType
            } else it
        }
        // A failed checksum is stored as null. CRC64 catches any Throwable, but MD5 catches only
        // Exception, so an Error from MD5 still propagates.
        val crc64 = try {
            file.getCrc64UnsignedStringNew()
        } catch (e: Throwable) {
            null
        }
        val md5 = try {
            file.getMd5HexString()
        } catch (e: Exception) {
            null
        }

        // The URL is built on each call from the current global API URL plus strategyPath, e.g.
        // base + "baby-avatar".
        val pathUrl = UploadPolicyApi.getStrategyUrl(strategyPath)
        return UploadInfo(file, contentType, crc64, md5, pathUrl, ext)
    }

    /**
     * 视频上传
     */
    @Throws(GenerateUploadInfoException::class)
    fun generateVideoUploadInfo(
        file: File,
        strategyPath: String
    ): UploadInfo {
        return generateUploadInfo(
            file,
            strategyPath,
            defaultVideoUpload.first,
            defaultVideoUpload.second
        )
    }

    /**
     * 音频上传
     */
    @Throws(GenerateUploadInfoException::class)
    fun generateAudioUploadInfo(
        file: File,
        strategyPath: String
    ): UploadInfo {
        return generateUploadInfo(
            file,
            strategyPath,
            defaultAudioUpload.first,
            defaultAudioUpload.second
        )
    }

    /**
     * zip上传
     */
    @Throws(GenerateUploadInfoException::class)
    fun generateZipUploadInfo(
        file: File,
        strategyPath: String
    ): UploadInfo {
        return generateUploadInfo(file, strategyPath, defaultZipUpload.first, defaultZipUpload.second)
    }

    /**
     * 图片上传
     */
    @Throws(GenerateUploadInfoException::class)
    fun generateImageUploadInfo(
        file: File,
        strategyPath: String
    ): UploadInfo {
        // Its one-argument overload further down uses the check-in image strategy path instead.
        return generateUploadInfo(file, strategyPath, defaultImageUpload.first, defaultImageUpload.second)
    }

    // 录音上传
    @Throws(GenerateUploadInfoException::class)
    fun generateVoiceRecordUploadInfo(file: File): UploadInfo {
        return generateUploadInfo(file, USER_RESOURCE_RECORD,
            defaultAudioUpload.first, defaultAudioUpload.second)
    }

    //课内截图上传
    @Throws(GenerateUploadInfoException::class)
    fun generateQuestionScreenUploadInfo(file: File,
                                         screenshotFileInfo: ScreenshotFileInfo?,
                                         strategyPath: String,
                                         defaultExt: String? = null,
                                         defaultContentType: String? = null): UploadInfo {
        // A non-null defaultExt or defaultContentType replaces the image fallback, and null keeps
        // it. screenshotFileInfo may be null and is set on the result after it is built.
        return generateUploadInfo(
            file,
            strategyPath,
            defaultExt ?: defaultImageUpload.first,
            defaultContentType ?: defaultImageUpload.second
        ).also { it.screenshotFileInfo = screenshotFileInfo }
    }

    //录制视频上传
    @Throws(GenerateUploadInfoException::class)
    fun generateVideoRecordUploadInfo(file: File) : UploadInfo{
        return generateUploadInfo(file, USER_VIDEO_RECORD,
            defaultVideoUpload.first, defaultVideoUpload.second)
    }

    //宝贝头像上传
    @Throws(GenerateUploadInfoException::class)
    fun generateAvatarUploadInfo(file: File): UploadInfo {
        return generateUploadInfo(file, BABY_AVATAR,
            defaultImageUpload.first, defaultImageUpload.second)
    }

    //拍书图片上传，非课内
    @Throws(GenerateUploadInfoException::class)
    fun generateImageUploadInfo(file: File): UploadInfo {
        // It shares its name with the two-argument image method, but it always uses the check-in
        // image strategy path.
        return generateUploadInfo(file, USER_CHECK_IN_IMAGE,
            defaultImageUpload.first, defaultImageUpload.second)
    }

    //拼读魔法映像拍摄，上传拍摄结果
    @Throws(GenerateUploadInfoException::class)
    fun generateShootVideoUploadInfo(file: File): UploadInfo {
        return generateUploadInfo(file, SHOOT_WORK_VIDEO,
            defaultVideoUpload.first, defaultVideoUpload.second)
    }

    /**
     * Uses the user record resource strategy with the zip fallbacks, so a file with no extension
     * is labelled zip.
     */
    @Throws(GenerateUploadInfoException::class)
    fun generateFilesCacheUploadInfo(file: File) :UploadInfo{
        return generateUploadInfo(file, FILES_CACHE,
            defaultZipUpload.first, defaultZipUpload.second)
    }

}
