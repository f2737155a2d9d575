package cn.ralneza.jaltetro.android.ai.common.util

import com.blankj.utilcode.util.FileIOUtils
import java.io.InputStream

/**
 * The file helpers the MNN engines use to copy their models out of the assets.
 */
object FileUtils {

    fun isFileExists(filePath: String?): Boolean =
        com.blankj.utilcode.util.FileUtils.isFileExists(filePath)

    fun deleteAllInDir(dirPath: String?): Boolean =
        com.blankj.utilcode.util.FileUtils.deleteAllInDir(dirPath)

    /** Writes the stream to the file (parent dirs made) and closes the stream. */
    fun writeFileFromIS(filePath: String?, inputStream: InputStream?): Boolean =
        FileIOUtils.writeFileFromIS(filePath, inputStream)
}
