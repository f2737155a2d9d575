/*
 * Holds recording settings read from manifest metadata, numeric error codes with localized
 * messages, and helpers that build output file paths. Manifest lookups fall back to an empty
 * string, or to the native SDK type for obtainSdkType. SPEECH_ID, RECORD_PATH and the message
 * strings are computed once when the object first initializes, so Utils.getApp() must already
 * return the application at that point. getPath fixes the default folder stored in RECORD_PATH,
 * and getOutputPath either keeps a caller path or generates a random name in that folder, then
 * makes sure the file exists. The speech error table is built lazily on its first lookup.
 */
package com.ralneza.android.core.base.record.interfaces

import android.annotation.SuppressLint
import android.util.SparseArray
import cn.ralneza.android.core.base.threadkey.ManifestDataTool
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.Utils
import com.ralneza.android.core.base.record.R
import java.io.File
import java.util.UUID

/**
 * 常量
 */
object RecordConstant {


    /**录音取消*/
    const val RECORD_CANCEL = 6019

    /**音量太小*/
    const val VOLUME_SMALL = 6004

    /**录音文件创建失败*/
    const val RECORD_FILE_CREATE_ERROR = 6010

    /**讯飞语音识别错误*/
    const val SPEECH_ERROR = 6006

    /*录音时间太短*/
    const val TIME_SHORT = 6003

    /**句子不匹配 汉字对应的拼音和原始的拼音不匹配*/
    const val SENTENCE_ERROR = 6007

    /**录音权限不足*/
    const val RECORD_NO_PERMISSIONS = 6001

    /**录音上传错误、音频不合法*/
    const val UPLOAD_ERROR = 6005

    //属于原生的 录音sdk
    private const val RECORD_SDK_TYPE_XUN_FEI_SDK = "XUN_FEI_SDK"

    //属于云端识别 录音sdk
    const val RECORD_SDK_TYPE_XUN_FEI_WEBAPI = "XUN_FEI_WEBAPI"

    /**
     * 获取录音的 sdk type
     */
    fun obtainSdkType() = ManifestDataTool.getMetadataValue("RECORD_SDK_TYPE")
        ?: RECORD_SDK_TYPE_XUN_FEI_SDK

    /**
     * Each webapi getter reads its manifest key on every call rather than caching it, and returns
     * an empty string when the lookup gives null.
     */
    fun obtainXunFeiWebapiAppId(): String =
        ManifestDataTool.getMetadataValue("XUN_FEI_WEBAPI_APP_ID") ?: ""

    fun obtainXunFeiWebapiApiIse(): String =
        ManifestDataTool.getMetadataValue("XUN_FEI_WEBAPI_API_ISE") ?: ""

    fun obtainXunFeiWebapiApiIat(): String =
        ManifestDataTool.getMetadataValue("XUN_FEI_WEBAPI_API_IAT") ?: ""

    fun obtainXunFeiWebapiAppSecret(): String =
        ManifestDataTool.getMetadataValue("XUN_FEI_WEBAPI_APP_SECRET") ?: ""

    fun obtainXunFeiWebapiAppKey(): String =
        ManifestDataTool.getMetadataValue("XUN_FEI_WEBAPI_APP_KEY") ?: ""

    /**讯飞录音实际id*/
    val SPEECH_ID = ManifestDataTool.getMetadataValue("XUNFEI_KEY") ?: ""


    /**录音时间长度*/
    const val RECORD_TIME_MAX = 120000L

    /**录音时间长度*/
    const val RECORD_TIME_MIN = 1000L

    /**录音的文件路径地址*/
    var RECORD_PATH = getPath()

    /**语音识别错误码对应的提示*/
    private val speechErrorTable: SparseArray<String> by lazy { createSpeechErrorTable() }

    /**音量太小*/
    val VOLUME_SMALL_MESSAGE: String = Utils.getApp().getString(R.string.rc_kid_please_speak_louder)

    /**时间太短*/
    val TIME_SHORT_MESSAGE: String = Utils.getApp().getString(R.string.rc_record_too_short_please_retry)

    /**未授权*/
    val RECORD_NO_PERMISSIONS_MESSAGE: String =
        Utils.getApp().getString(R.string.rc_record_invalidate_check_permission)

    /**句子不匹配*/
    val SENTENCE_ERROR_MESSAGE: String =
        Utils.getApp().getString(R.string.rc_recognise_text_pinyin_not_match)

    /**录音文件创建失败*/
    val RECORD_FILE_CREATE_ERROR_MESSAGE: String =
        Utils.getApp().getString(R.string.rc_record_file_create_fail)

    /**获取录音的文件夹路径*/
    @SuppressLint("SdCardPath")
    private fun getPath(): String {
        // 优先使用内部文件目录，为空时使用外部缓存目录
        var baseFile: String? = PathUtils.getInternalAppFilesPath()
        // An empty internal files path counts as missing, the same as null.
        if (baseFile.isNullOrEmpty()) {
            try {
                // A null app or null external cache dir leaves an empty base, so the returned
                // folder then begins directly with the separator.
                baseFile = Utils.getApp()?.externalCacheDir?.absolutePath ?: ""
            } catch (e: Exception) {
                // A thrown exception is only logged, and baseFile keeps its earlier value.
                LogUtils.i(e)
            }
        }
        // The trailing separator lets getOutputPath append a file name without adding its own.
        return baseFile + File.separator +
                "JoJo" + File.separator +
                "Step" + File.separator +
                "Record" + File.separator
    }


    /**创建语音识别错误码对应提示的表*/
    private fun createSpeechErrorTable() = SparseArray<String>().apply {
        // Keys are numeric recognition error codes; any code not listed here makes
        // getSpeechErrorMsg return null.
        put(1, "抱歉，请慢一点说话")
        put(2, "抱歉，请慢一点说话")
        put(10, "抱歉，请慢一点说话")
        put(11, "抱歉，请慢一点说话")
        put(12, "未授权请检查录音权限")
        put(13, "抱歉，请慢一点说话")
        put(14, "抱歉，请慢一点说话")
        put(20, "抱歉，请关闭其它应用的录音功能")
        put(21, "抱歉，请慢一点说话")
        put(22, "抱歉，请慢一点说话")
        put(24, "抱歉，请慢一点说话")
        put(31, "抱歉，请大声说一点")
        put(32, "抱歉，请灯声说一点")
    }

    /**根据错误码获取语音识别错误提示*/
    fun getSpeechErrorMsg(code: Int?): String? {
        // Both a null code and an unlisted code yield null, so callers need their own fallback
        // text.
        if (code == null) return null
        return speechErrorTable[code]
    }

    /**
     * 生成一段随机的路径地址
     * @param suffix 后缀
     */
    fun getOutputPath(externalPath: String?, suffix: String, tag: String? = null): String {
        // A non-null externalPath is used unchanged. Otherwise the name is the MD5 hex of a random
        // UUID plus the suffix inside RECORD_PATH, so suffix "mp3" gives RECORD_PATH + 32 hex
        // characters + ".mp3". Because RECORD_PATH is a var, reassigning it redirects files
        // generated later.
        var path: String =
            externalPath?.let {
                StringBuffer(it).toString()
            } ?: (RECORD_PATH +
                    EncryptUtils.encryptMD5ToString(UUID.randomUUID().toString())
                    + "." + suffix)
        // If the file still cannot be created, an empty string is returned.
        if (!FileUtils.createOrExistsFile(path)) {
            // This fallback runs when createOrExistsFile reports failure: it creates missing
            // parent folders and then the file itself.
            try {
                val dirFile = File(path)
                // An existing path is not recreated; only the isFile check below decides whether
                // it is kept.
                if (!dirFile.exists()) {
                    dirFile.parentFile?.mkdirs()
                    dirFile.createNewFile()
                }
                // This covers a path that exists as a directory or still could not be created, and
                // the caller then receives an empty string.
                if (!dirFile.isFile) {
                    LogUtils.e("创建文件失败=$path")
                    path = ""
                }
            } catch (e: Exception) {
                // An I/O or security exception during creation also ends with an empty path.
                LogUtils.e("创建文件失败=$path")
                path = ""
            }
        }
        // Callers should treat an empty result as a failure to create the file.
        return path
    }
}
