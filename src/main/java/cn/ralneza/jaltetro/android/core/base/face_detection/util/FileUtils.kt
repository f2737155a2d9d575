package cn.ralneza.jaltetro.android.core.base.face_detection.util

import com.blankj.utilcode.util.FileIOUtils
import java.io.InputStream

/**
 * The file helpers the face tracker uses to copy its model out of the assets.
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
