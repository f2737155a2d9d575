/*
 * Turns a string into a black-on-white QR bitmap of the asked size with ZXing's QRCodeWriter and a
 * one-module margin. Any exception thrown while encoding or building the bitmap gives null.
 */
package cn.ralneza.jaltetro.android.client.feat.account.wechatui.zxing

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.qrcode.QRCodeWriter

/** Encodes text as a black-on-white QR code bitmap; null when it cannot be encoded. */
object JoJoQrEncoder {
    fun qrCode(content: String, width: Int, height: Int): Bitmap? = runCatching {
        val matrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, mapOf(EncodeHintType.MARGIN to 1))
        // Pixels are filled row by row, so index i is column i % width of row i / width. With
        // width 200, pixel 450 is column 50 of row 2.
        val pixels = IntArray(width * height) { i -> if (matrix[i % width, i / width]) Color.BLACK else Color.WHITE }
        Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }.getOrNull()
}
