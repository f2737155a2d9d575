/*
 * Turns views into ARGB_8888 bitmaps and saves a bitmap as a timestamp-named PNG that is then made
 * visible in the device gallery. On Android Q and later, the PNG is first written to a private
 * temp_gallery folder under filesDir. A MediaStore row under Pictures/JoJo is then inserted and
 * the file bytes are copied into it. On older versions, the file is written straight into a JoJo
 * folder on external storage and handed to the media scanner.
 */
package cn.ralneza.android.core.base.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.os.FileUtils
import android.provider.MediaStore
import android.view.View
import cn.ralneza.android.core.base.util.ktx.getMimeType
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

object BaseImageUtils {

    private const val GALLERY_NAME = "JoJo"

    /**
     * Draws the view at its current laid-out size, so the view must already be measured and laid
     * out. A zero width or height makes Bitmap.createBitmap throw.
     */
    fun view2Bitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.TRANSPARENT)
        view.draw(canvas)
        return bitmap
    }

    /**
     * Measures the view with AT_MOST limits and lays it out at its measured size, but the bitmap
     * always has the full requested size. A smaller view therefore leaves transparent space at the
     * right and bottom. Returns null when createBitmap rejects the size, for example a zero or
     * negative dimension.
     */
    fun view2Bitmap(view: View, viewWidth: Int, viewHeight: Int): Bitmap? {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(viewWidth, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(viewHeight, View.MeasureSpec.AT_MOST)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        var bitmap: Bitmap? = null
        try {
            bitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.TRANSPARENT)
            view.draw(canvas)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            return null
        }
        return bitmap

    }

    //清除黑色背景 （图库图片弹窗 FIT_CENTER图片显示会有黑边，保存时候，去除）
    fun clearBlackBgBitmap(bitmap: Bitmap): Bitmap {
        val clearBlackBitmap = Bitmap.createBitmap(
            bitmap.width,
            bitmap.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(clearBlackBitmap)
        canvas.drawColor(Color.TRANSPARENT)
        canvas.drawBitmap(bitmap, 0f, 0f, Paint())
        return clearBlackBitmap
    }

    // 适配Android 4.4、5.0、Android Q接口
    @Throws(IOException::class)
    fun saveImageToGallery(context: Context, bmp: Bitmap): Boolean {
        // 保存图片至指定路径
        val storePath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context.filesDir.absolutePath + File.separator + "temp_gallery"
        } else {
            Environment.getExternalStorageDirectory().path + File.separator + "${GALLERY_NAME}"
        }
        val appDir = File(storePath)
        // mkdir creates only the last folder level, so the parent directory must already exist.
        if (!appDir.exists()) appDir.mkdir()

        // 文件名为时间戳
        val fileName: String = (System.currentTimeMillis().toString() + ".png")
        val file = File(appDir, fileName)

        // 获取文件输出流
        var fos: FileOutputStream? = null
        var fis: FileInputStream? = null
        var os: OutputStream? = null
        try {
            fos = FileOutputStream(file)

            //压缩bitmap到文件输出流中
            if (!bmp.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                fos.flush()
                fos.close()
                return false
            }
            // Below Q, the written file already sits in the public folder and only needs scanning.
            // That scan runs asynchronously with an empty callback, so the method returns before
            // it finishes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // 首先创建图片的路径，和路径名并创建图片的信息
                var values = ContentValues()
                // 文件名
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
                // 文件格式
                values.put(MediaStore.MediaColumns.MIME_TYPE, file.getMimeType())
                // 文件保存的路径，此处并未使用file的路径，而是使用系统默认的路径+自定义APP文件名的路径
                values.put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_PICTURES + File.separator + GALLERY_NAME
                )
                // 根据路径、名字、格式建立图片
                val resolver = context.contentResolver
                // Inserting creates the gallery row. A null uri is the only path that returns
                // false, after closing the temp file stream.
                val uri = resolver
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                // 如果uri为空说明图片创建失败，则直接返回不进行后续保存操作
                if (uri == null) {
                    fos.flush()
                    fos.close()
                    return false
                }
                // 获取这个图片的输出流
                os = resolver.openOutputStream(uri)
                // 转成输入流，有了两个流就可以进行文件拷贝了
                fis = FileInputStream(file)
                if (os != null) {
                    // android.os.FileUtils.copy exists only from API 29, which this branch's Q
                    // check guarantees. The temp file under filesDir stays in place after the
                    // copy.
                    FileUtils.copy(fis, os)
                }
            } else {
                // Android 4.4 5.0
                MediaScannerConnection.scanFile(
                    context,
                    arrayOf(file.path),  /* mimeTypes */arrayOf("image/png")
                )
                { path, uri -> }
            }
            fos.flush()
            fos.close()
            fis?.close()
            os?.close()
            return true
        } catch (e: IOException) {
            e.printStackTrace()
            fos?.flush()
            fos?.close()
            fis?.close()
            os?.close()
            return false
        } catch (e: Throwable) {
            // Any non-IO Throwable closes whichever streams were opened and is rethrown to the
            // caller.
            fos?.flush()
            fos?.close()
            fis?.close()
            os?.close()
            throw e
        }
    }
}
