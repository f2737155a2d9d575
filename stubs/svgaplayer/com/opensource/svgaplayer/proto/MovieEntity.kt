// Stand-in for SVGAPlayer-Android's protobuf message of an animation (com.opensource.svgaplayer.proto,
// not served by any registry). It keeps the decoded bytes; an animation's frames are not read.
package com.opensource.svgaplayer.proto

import java.io.InputStream

class MovieEntity(val bytes: ByteArray?) {
    val fps: Int = 20
    val frames: Int = 1
    val width: Double = 0.0
    val height: Double = 0.0

    /** Decodes a message from its bytes. */
    class Adapter {
        fun decode(bytes: ByteArray): MovieEntity = MovieEntity(bytes)

        fun decode(stream: InputStream): MovieEntity = MovieEntity(stream.readBytes())
    }

    companion object {
        @JvmField
        val ADAPTER = Adapter()
    }
}
