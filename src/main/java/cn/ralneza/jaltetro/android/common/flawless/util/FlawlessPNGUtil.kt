/*
 * Stores a text string inside a PNG as a tEXt chunk placed right after the IHDR header, and reads
 * it back. writeText builds the chunk with its CRC and writes a copy of the source image, with the
 * chunk inserted at byte offset 33, into a new timestamped file under externalAppDcimPath.
 * readText checks that same offset and returns the chunk's bytes as a string, or an empty string.
 * readAllText applies readText to every file in that directory, keyed by absolute path. All work
 * is deferred inside Observables and runs on subscription.
 */
package cn.ralneza.jaltetro.android.common.flawless.util

import cn.ralneza.jaltetro.android.common.flawless.constant.externalAppDcimPath

import com.blankj.utilcode.util.FileUtils

import io.reactivex.Observable

import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.util.zip.CRC32

import okhttp3.internal.and

object FlawlessPNGUtil {

    /**
     * 读取TEXT
     */
    fun readText(path: String): Observable<String> {
        return Observable.just(path)
            .map {
                try {
                    RandomAccessFile(it, "r").use { randomAccessFile ->
                    randomAccessFile.seek(33)
                    val lenBuffer = ByteArray(4)
                    randomAccessFile.read(lenBuffer)
                    // The length field is big-endian, e.g. bytes 00 00 00 0C mean 12 content
                    // bytes.
                    val length = lenBuffer.bytesToInt()
                    val typeBuffer = ByteArray(4)
                    randomAccessFile.read(typeBuffer)
                    val type = String(typeBuffer)
                    // Any other first chunk, as in an image not produced by writeText, falls
                    // through to the empty string below, and so does any read error.
                    if ("tEXt" == type) {
                        val content = ByteArray(length)
                        randomAccessFile.read(content)
                        // The whole payload comes back as one string. writeText stores the text
                        // with no separate keyword, so it returns as written.
                        return@map String(content)
                    }
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                return@map ""
            }
    }

    fun readAllText(): Observable<Map<String, String>> {
        // Every file in the directory is read, not only PNGs. A file without the chunk at offset
        // 33 maps to an empty string.
        val flawlessData = FileUtils.listFilesInDir(externalAppDcimPath)
        val result = mutableMapOf<String, String>()
        return Observable.fromIterable(flawlessData)
            .flatMap {
                val absolutePath = it.absolutePath
                // Each read stores its result in the shared map under its absolute path. toList
                // only waits for all reads to finish before the filled map is emitted.
                readText(absolutePath).doOnNext { str -> result[absolutePath] = str }
            }
            .toList()
            .toObservable()
            .map {
                result
            }
    }

    /**
     * Joins four bytes big-endian. Masking each byte with 0xff stops sign extension, e.g. 80 00 00
     * 00 gives Int.MIN_VALUE.
     */
    private fun ByteArray.bytesToInt() = ((this[0] and 0xff shl 24) or (this[1] and 0xff shl 16) or
            (this[2] and 0xff shl 8) or (this[3] and 0xff))

    /**
     * PNG_FILE_SIGNATURE       0:8
     * IHDR 块                   8:33
     * 数据块：                   33:0
     */
    fun writeText(file: File, text: String): Observable<Boolean> {
        return Observable.just(text)
            .map {
                // The target directory is created first, so write can open its output file there.
                FileUtils.createOrExistsDir(externalAppDcimPath)
                return@map it
            }
            .map {
                val byteArray = it.toByteArray()
                val crc32 = CRC32()
                // A PNG chunk CRC covers the type and data but not the length field, hence the
                // four extra bytes for "tEXt" before the text.
                crc32.update(
                    ByteBuffer.allocate(byteArray.size + 4).put("tEXt".toByteArray()).put(
                        byteArray
                    ).array()
                )
                // CRC32.value holds an unsigned 32-bit result in a Long; toInt keeps the same bit
                // pattern for writing a 4-byte field.
                val crcInt = (crc32.value and 0xFFFFFFFF).toInt()
                // The length is a UTF-8 byte count, not a character count, e.g. three Chinese
                // characters take 9 bytes.
                return@map ChunkRaw(byteArray.size, "tEXt", byteArray, crcInt)
            }
            .flatMap {
                write(file, it)
            }
    }

    private fun write(
        file: File,
        chunkRaw: ChunkRaw
    ): Observable<Boolean> {
        return Observable.just(chunkRaw)
            .map {
                val source = RandomAccessFile(file, "r")
                source.use {

                //创建一个目标图片文件
                val destImgFile = File("$externalAppDcimPath${System.currentTimeMillis()}.png")
                //一个输出流
                val os: OutputStream = FileOutputStream(destImgFile)
                val dos = DataOutputStream(os)
                dos.use {

                //首先把PNG_FILE_SIGNATURE +IHDR块写入新图片
                val originData = ByteArray(33)
                // Reading these 33 bytes leaves the file pointer at the first chunk after IHDR.
                // The later read then takes exactly the remaining bytes, which follow the new
                // chunk.
                source.read(originData)
                dos.write(originData)

                //写入新文本块
                chunkRaw.write(dos)

                //写入剩余文件（原本的数据块）
                val lastData = ByteArray((source.length() - 33).toInt())
                source.read(lastData)
                dos.write(lastData)
                source.close()
                dos.close()
                return@map true
                }
                }
            }
    }

}
