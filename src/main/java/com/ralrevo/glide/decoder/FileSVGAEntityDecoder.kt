/*
 * Turns an SVGA animation already unpacked into a directory into a Glide resource. Only
 * directories approved by isSVGAUnZipFile are handled. decode looks first for a movie.binary
 * protobuf, then for a movie.spec JSON, and returns null when neither exists. Both parsers build
 * the entity against the directory itself and report the summed size of every file beneath it. A
 * file that fails to parse is deleted, and the decode yields null.
 */
package com.ralrevo.glide.decoder

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.proto.MovieEntity
import com.ralrevo.glide.helper.isSVGAUnZipFile
import com.ralrevo.glide.helper.reflect.SVGAVideoEntityReflectHelper
import com.ralrevo.glide.resource.SVGAEntityResource
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import org.json.JSONObject

class FileSVGAEntityDecoder(private val arrayPool: ArrayPool) :
    ResourceDecoder<File, SVGAVideoEntity> {
    override fun handles(source: File, options: Options): Boolean {
        return isSVGAUnZipFile(source)
    }

    override fun decode(
        source: File,
        width: Int,
        height: Int,
        options: Options
    ): SVGAEntityResource? {
        return decodeUnZipFile(source)
    }


    private fun decodeUnZipFile(source: File): SVGAEntityResource? {
        // The binary file wins, so when both files exist, movie.spec is never read.
        val binaryFile = File(source, "movie.binary")
        val jsonFile = File(source, "movie.spec")
        if (binaryFile.isFile) {
            return parseBinaryFile(source, binaryFile)
        } else if (jsonFile.isFile) {
            return parseSpecFile(source, jsonFile)
        }
        return null
    }

    private fun parseBinaryFile(source: File, binaryFile: File): SVGAEntityResource? {
        try {
            FileInputStream(binaryFile).use {
                val movieEntity = MovieEntity.ADAPTER.decode(it)
                val videoEntity = SVGAVideoEntity(movieEntity, source)
                // Audio setup runs only on this protobuf path; the JSON path skips it.
                SVGAVideoEntityReflectHelper.setupAudios(videoEntity)
                // The size passed on is the total length of the files in the directory.
                return SVGAEntityResource(videoEntity, directorySize(source))
            }
        } catch (e: java.lang.Exception) {
            // With the broken binary gone, a later decode of the same directory falls through to
            // movie.spec if it exists.
            binaryFile.delete()
        }
        return null
    }

    private fun parseSpecFile(source: File, jsonFile: File): SVGAEntityResource? {
        // The 64 KiB pool buffer is handed back in finally, including on the early return from
        // inside use.
        val byteArray = arrayPool.get(65536, ByteArray::class.java)
        try {
            FileInputStream(jsonFile).use { input ->
                ByteArrayOutputStream().use { output ->
                    while (true) {
                        val count = input.read(byteArray)
                        if (count == -1) {
                            break
                        }
                        output.write(byteArray, 0, count)
                    }
                    val jsonObject = JSONObject(output.toString())
                    val videoEntity = SVGAVideoEntity(jsonObject, source)
                    return SVGAEntityResource(videoEntity, directorySize(source))
                }
            }
        } catch (e: java.lang.Exception) {
            // unreadable spec file: it is deleted below
        } finally {
            arrayPool.put(byteArray)
        }
        // Reached only after an exception, since success returns from inside use.
        jsonFile.delete()
        return null
    }

    private fun directorySize(dir: File): Int {
        // Summing in a Long keeps a large total from wrapping, for example three 1 GiB files
        // totalling 3,221,225,472 bytes.
        val total = dir.walkTopDown().filter { it.isFile }.fold(0L) { acc, f -> acc + f.length() }
        // That 3 GiB total is reported as 2,147,483,647.
        return total.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
    }
}
