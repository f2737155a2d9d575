/*
 * Compresses screenshots before upload according to a stored config: PNGs go through pngquant and
 * JPGs are re-encoded at a configured quality. Each result is written to a "compress_temp_" file
 * beside the original. screenshot wraps this work in an Observable that emits either the temp path
 * or the original path, then deletes any temp file when the stream ends. Each failure path logs
 * and falls back to the original file instead of raising an error.
 */
package cn.ralneza.jaltetro.android.common.uploader.compress

import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.compress.ScreenshotCompressConfig
import cn.ralneza.jaltetro.android.common.repository.storage.ImageCompressStorage
import com.blankj.utilcode.util.FileIOUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ImageUtils
import com.nicdahlquist.pngquant.LibPngQuant
import io.reactivex.Observable
import java.io.File
import java.util.concurrent.atomic.AtomicReference

object ImageCompressor {
    private const val TAG = "图片压缩-截图"

    private const val COMPRESS_TEMP = "compress_temp_"

    /**
     * 截图压缩
     * 发出压缩后的文件路径，未压缩时发出原路径；结束后删除压缩生成的临时文件
     */
    fun screenshot(path: String?): Observable<String> {
        // Holds the temp path so doFinally can delete it; it stays null when nothing was
        // compressed, so nothing is deleted.
        val compressPath = AtomicReference<String>()
        // A null path becomes "", which screenshotCompress rejects, so the stream emits ""
        // unchanged.
        return Observable.just(path ?: "")
            .map {
                screenshotCompress(it).apply { compressPath.set(this) } ?: it
            }.doFinally {
                compressPath.get()?.let { FileUtils.delete(it) }
            }
    }

    /**
     * 截图压缩，失败/没有配置/文件不存在，都返回null
     *
     * 默认不需要目标压缩比例，只要开启就压缩
     */
    private fun screenshotCompress(filePath: String): String? {
        if (filePath.isEmpty()) {
            return null;
        }
        if (!FileUtils.isFileExists(filePath)) {
            return null
        }
        val config = ImageCompressStorage.me.getScreenshotConfig()
        // PNG is checked before JPG, and a missing config turns off both branches.
        if (config?.pngEnable == true && isPng(filePath)) {
            return compressPng(filePath)
        } else if (config?.jpgEnable == true && isJpg(filePath)) {
            // A null jpgQuant defaults to 100, the highest quality.
            return compressJpg(filePath, config.jpgQuant ?: 100)
        } else {
            //不压缩
            JoJoLogger.setTag(TAG).i("不压缩图片：原文件:$filePath， 配置：${GsonUtils.toJson(config)}")
        }
        return null;
    }

    private fun compressJpg(filePath: String, quant: Int): String? {
        try {
            val bitmap = ImageUtils.getBitmap(filePath)
            val bytes = ImageUtils.compressByQuality(bitmap, quant, true)
            if (bytes.isNotEmpty()) {
                val file = File(filePath)
                // The output sits next to the original, e.g. /a/shot.jpg becomes
                // /a/compress_temp_shot.jpg.
                val jpg = File(file.parent, "${COMPRESS_TEMP}${file.name}")
                // Clears a leftover temp file from an earlier run before writing the new one.
                if (jpg.exists()) {
                    jpg.delete()
                }
                FileIOUtils.writeFileFromBytesByStream(jpg, bytes)
                JoJoLogger.setTag(TAG).i("jpg压缩成功：原文件:$filePath")
                return jpg.path
            } else {
                JoJoLogger.setTag(TAG).e("jpg压缩后为空，使用原文件，当前配置压缩质量:$quant：原文件:$filePath")
                return null
            }
        } catch (e: Exception) {
            JoJoLogger.setTag(TAG).e("jpg压缩失败：原文件:$filePath\n ${e.stackTraceToString()}")
            return null
        }
    }

    private fun compressPng(filePath: String): String? {
        try {
            val png = File(filePath)
            val pngTemp = File(png.parent, "${COMPRESS_TEMP}${png.name}")
            // Removes a leftover file first, so the existence check below cannot mistake an
            // earlier run's output for this run's result.
            if (pngTemp.exists()) {
                pngTemp.delete()
            }
            LibPngQuant().pngQuantFile(png, pngTemp)
            // An existing, non-empty output file is the only sign of success used here.
            if (pngTemp.exists() && pngTemp.length() > 0) {
                JoJoLogger.setTag(TAG).i("png压缩成功：原文件:$filePath")
                return pngTemp.path
            } else {
                JoJoLogger.setTag(TAG).i("png压缩后为空，使用原文件：原文件:$filePath")
                return null
            }
        } catch (e: Exception) {
            JoJoLogger.setTag(TAG).e("png压缩失败：原文件:$filePath\n ${e.stackTraceToString()}")
            return null
        }
    }

    private const val EXT_PNG = "png"
    private const val EXT_JPG = "jpg"

    /**
     * The extension match ignores case, so "IMG.PNG" counts, while ".jpeg" files match neither
     * check and stay uncompressed.
     */
    private fun isPng(inputFile: String): Boolean {
        return EXT_PNG.equals(FileUtils.getFileExtension(inputFile), true)
    }

    private fun isJpg(inputFile: String): Boolean {
        return EXT_JPG.equals(FileUtils.getFileExtension(inputFile), true)
    }
}
