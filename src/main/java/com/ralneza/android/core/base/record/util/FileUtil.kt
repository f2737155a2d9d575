/*
 * Joins several raw PCM recordings into one new file under the record directory, byte for byte,
 * and deletes each source once it has been copied. The caller gets the merged file and must delete
 * it. A null result means no merged file is handed back.
 */
package com.ralneza.android.core.base.record.util

import com.blankj.utilcode.util.EncryptUtils
import com.ralneza.android.core.base.record.interfaces.RecordConstant
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

/**
 * @description: 文件操作类
 */

object FileUtil {
    /**
     * 将多个PCM文件合成一个文件，并且返回一个临时文件
     */
    fun mergePcmFile(pcmFiles: ArrayList<String>): File? {
        if (pcmFiles.isEmpty()){
            return null
        }
        // An MD5 of a random UUID gives a unique file name. If createNewFile finds that name
        // already taken, it returns false and the merge stops.
        val encryptPath = EncryptUtils.encryptMD5ToString(UUID.randomUUID().toString())
        val newFile =File("${RecordConstant.RECORD_PATH}$encryptPath.pcm" )
        if (!newFile.createNewFile()){
            return null
        }

        val fileOS = FileOutputStream(newFile)
        try {
            // Paths without a .pcm ending are skipped without error, and the ending check ignores
            // case.
            pcmFiles.filter { it.endsWith(".pcm", true) }
                    .forEach{
                        if (it.isNotEmpty()) {
                            val tile = File(it)
                            if (tile.exists()) {
                                val inputStream = tile.inputStream()
                                val bufferS = inputStream.buffered()
                                bufferS.use {
                                    val buffer = ByteArray(2048)
                                    var length = bufferS.read(buffer)
                                    // Raw PCM has no header, so appending the chunks gives one
                                    // continuous stream; the list order therefore sets the
                                    // playback order.
                                    while (length != -1) {
                                        fileOS.write(buffer, 0, length)
                                        fileOS.flush()
                                        length = bufferS.read(buffer)
                                    }
                                    bufferS.close()
                                    inputStream.close()
                                }
                                //删除已经转换好的
                                tile.delete()
                            }else{
                                // A listed .pcm path that does not exist makes the whole merge
                                // return null.
                                return null
                            }
                        }
                    }
            return newFile
        }catch (e:Exception){
            e.printStackTrace()
        }finally {
            // The output stream is closed on every path, including when an exception is caught.
            fileOS.close()
        }
        return null
    }
}
