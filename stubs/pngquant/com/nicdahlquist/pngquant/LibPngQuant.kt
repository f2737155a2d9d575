// Stand-in for android-pngquant (com.nicdahlquist.pngquant, a JNI wrapper of libimagequant, not
// served by any registry). The native quantizer is replaced by a plain PNG re-encode.
package com.nicdahlquist.pngquant

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import java.io.File
import java.io.FileOutputStream

class LibPngQuant {

    /**
     * Writes [inputFile] re-encoded as PNG to [outputFile]; when the image can't be decoded the
     * bytes are copied. Returns whether the output was written.
     */
    fun pngQuantFile(inputFile: File, outputFile: File): Boolean {
        return try {
            val bitmap = BitmapFactory.decodeFile(inputFile.path)
            if (bitmap != null) {
                FileOutputStream(outputFile).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            } else {
                inputFile.copyTo(outputFile, overwrite = true)
            }
            outputFile.length() > 0
        } catch (e: Exception) {
            false
        }
    }
}
