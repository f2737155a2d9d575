/*
 * Decodes a zlib-compressed SVGA stream into a Glide resource. handles accepts a stream only when
 * SVGAImageHeaderHelper reports zlib format. decode then inflates the whole stream into memory,
 * parses the bytes as a protobuf MovieEntity, builds the entity against the cachePath folder and
 * sets up its audios.
 */
package com.ralrevo.glide.decoder

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.opensource.svgaplayer.SVGAVideoEntity
import com.opensource.svgaplayer.proto.MovieEntity
import com.ralrevo.glide.helper.reflect.SVGAImageHeaderHelper
import com.ralrevo.glide.helper.reflect.SVGAVideoEntityReflectHelper
import com.ralrevo.glide.resource.SVGAEntityResource
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.zip.InflaterInputStream

class InputStreamSVGAEntityDecoder(
    private val cachePath: String,
    private val arrayPool: ArrayPool
) : ResourceDecoder<InputStream, SVGAVideoEntity> {
    override fun handles(source: InputStream, options: Options): Boolean {
        return SVGAImageHeaderHelper.isZLibFormatStream(source)
    }

    @Throws(IOException::class)
    override fun decode(
        source: InputStream,
        width: Int,
        height: Int,
        options: Options
    ): SVGAEntityResource? {
        // Errors from inflating or parsing are not caught here and reach the caller.
        val byteArray = inflate(source)
        return if (byteArray != null) {
            val movieEntity = MovieEntity.ADAPTER.decode(byteArray)
            val svgaVideoEntity = SVGAVideoEntity(movieEntity, File(cachePath))
            SVGAVideoEntityReflectHelper.setupAudios(svgaVideoEntity)
            // The reported size is the inflated byte count, not the compressed length read from
            // source.
            SVGAEntityResource(svgaVideoEntity, byteArray.size)
        } else {
            null
        }
    }

    private fun inflate(source: InputStream): ByteArray? {
        val byteArray = arrayPool.get(65536, ByteArray::class.java)
        try {
            val input = InflaterInputStream(source)
            val output = ByteArrayOutputStream()
            while (true) {
                val count = input.read(byteArray)
                // read returns -1 at end of stream, and a 0 also ends the loop, so the bytes
                // gathered so far are returned.
                if (count <= 0) {
                    return output.toByteArray()
                }
                output.write(byteArray, 0, count)
            }
        } finally {
            // Runs on the normal return and on any exception, so the pool buffer is always given
            // back.
            arrayPool.put(byteArray)
        }

    }
}
