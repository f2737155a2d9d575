package com.ralrevo.glide.helper.reflect

import java.io.InputStream

/** Looks at the first bytes of an SVGA stream without using them up. */
object SVGAImageHeaderHelper {

    /**
     * True when the stream starts with a zlib header (the compressed protobuf form of SVGA 2):
     * compression method 8 in the first byte and the two bytes a multiple of 31. The stream must
     * support mark and reset (Glide's do); it is left where it was.
     */
    fun isZLibFormatStream(source: InputStream): Boolean {
        if (!source.markSupported()) return false
        source.mark(2)
        try {
            val cmf = source.read()
            val flg = source.read()
            if (cmf < 0 || flg < 0) return false
            return cmf and 0x0F == 8 && (cmf * 256 + flg) % 31 == 0
        } finally {
            source.reset()
        }
    }
}
