/*
 * Turns bitmaps into JPEG bytes, cache files or shareable content URIs within size limits, and
 * builds fixed-size padded thumbnails. The size-limited paths all go through compressBitmap, which
 * re-encodes at falling quality until the output fits. The save methods pick storage by OS level
 * and permission. Below Android Q without write-storage permission, the image goes to an app cache
 * folder and is exposed through a FileProvider URI with a read grant to one package; otherwise it
 * is inserted into MediaStore. Cache dirs, the content resolver and FileProvider all come from
 * SocialModule.context, so it must be ready before any save call.
 */
package cn.ralneza.android.code.base.share

import android.Manifest
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.PermissionUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

internal object ImageUtil {

    // 分享到微信页面图片最大为10M
    const val WX_IMG_MAX_SIZE = 10 * 1024 * 1024

    // 分享到QQ的图片最大为5M
    const val QQ_IMG_MAX_SIZE = 5 * 1024 * 1024

    // sdk参数的bitmap要求的缩略图大小最大为32K
    const val WX_THUMB_MAX_SIZE = 32 * 1024

    // 微信小程序缩略图大小最大为128K
    const val WX_MINI_PROGRAM_THUMB_MAX_SIZE = 128 * 1024

    // 压缩后图片的最大大小为300K
    const val WX_BTM_COMPRESS_MAX_SIZE = 300 * 1024

    // 微信网络图片分享缩略图要求压缩和缩放
    const val WX_BTM_IMG_MAX_SIZE = 1024 * 1024

    // 微信小程序分享图缩略图显示的最大宽度(长宽比为5:4的图片)
    const val WX_MINI_PROGRAM_THUMB_W = 300

    // 微信小程序分享图缩略图显示的最大高度(长宽比为5:4的图片)
    const val WX_MINI_PROGRAM_THUMB_H = 240


    /**
     * 把bitmap压缩到指定大小的byteArray
     * @param btm bitmap源
     * @param maxByteCount 最大字节大小
     */
    fun compressBitmapToArray(btm: Bitmap, maxByteCount: Int): ByteArray {
        // Quality starts at 80 and drops by 15 per pass (80, 65, 50, 35, 20, 5, then 1), so there
        // are at most seven encodes. The array can still be larger than maxByteCount if quality 1
        // is not small enough.
        return ByteArrayOutputStream().use { outputStream ->
            compressBitmap(btm, outputStream, 80, 15, maxByteCount)
            outputStream.toByteArray()
        }
    }

    /**
     * 把bitmap压缩到指定大小的outputStream
     * @param btm bitmap源
     * @param outputStream 输出流
     * @param startQuality 初始质量
     * @param compressRate 压缩率
     * @param maxByteCount 最大字节大小
     */
    private fun compressBitmap(
        btm: Bitmap, outputStream: ByteArrayOutputStream,
        startQuality: Int, compressRate: Int, maxByteCount: Int
    ) {
        var compressRate = compressRate
        btm.compress(Bitmap.CompressFormat.JPEG, startQuality, outputStream)
        // 循环判断如果压缩后图片是否大于maxByteCount,大于继续压缩
        var quality = startQuality
        var size = outputStream.size()
        while (size > maxByteCount) {
            // Each pass lowers quality by compressRate. Once it would go below 1, it is held at 1,
            // one last encode is made and the loop stops, even if the result is still over the
            // limit.
            quality -= compressRate
            if (quality < 1) {
                quality = 1
                compressRate = 1
            }
            // reset empties the stream so it holds only the newest encode and size() measures that
            // one alone. Without it, the stream would keep growing and the loop would never see a
            // smaller size.
            outputStream.reset()
            btm.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
            size = outputStream.size()
            // 当quality为1还不能达到maxByteCount时,就不再继续压缩
            if (quality == 1) {
                break
            }
        }
    }




    /**
     * 保存到存储
     * @param btm bitmap源
     */
    fun saveImgToPath(btm: Bitmap?): String? {
        // A null bitmap gives null and no file is made. Otherwise the image is written at full
        // quality, with no size limit, to a new cache file named by the current time.
        if (btm == null) return null
        val file = getImgCacheFile()
        FileOutputStream(file).use { outputStream -> btm.compress(Bitmap.CompressFormat.JPEG, 100, outputStream) }
        val length = file.length()
        return if (length < 0) null else file.path
    }



    /**
     * 把bitmap压缩到指定大小的文件
     * @param btm bitmap源
     * @param maxByteCount 最大字节大小
     */
    fun saveImgCompressToPath(btm: Bitmap, maxByteCount: Int): String? {
        val file = getImgCacheFile()
        FileOutputStream(file).use { outputStream ->
            ByteArrayOutputStream().use { baos ->
                compressBitmap(btm, baos, 90, 10, maxByteCount)
                baos.writeTo(outputStream)
            }
        }
        val length = file.length()
        return if (length < 0) null else file.path
    }


    /**
     * 保存到微信的uri
     * @param btm bitmap源
     */
    fun saveImgToWXUri(btm: Bitmap): String? {
        // The FileProvider branch runs only below Android Q when write-storage permission is
        // missing. Every other case, including Q and later, goes through MediaStore.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
            !PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) {
            val path = saveImgToPath(btm)
            if (!path.isNullOrEmpty()) {
                // getUriForFile throws IllegalArgumentException unless a FileProvider with
                // authority packageName plus .fileprovider covers the cache folder. The read grant
                // lets the hard-coded package open the URI without storage permission.
                val uri = FileProvider.getUriForFile(
                    SocialModule.context,
                    SocialModule.context.packageName + ".fileprovider",
                    File(path)
                )
                SocialModule.context.grantUriPermission(
                    "com.tencent.mm",
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                uri.toString()
            } else {
                null
            }
        } else {
            // saveImgToAlbumUri returns the text null when the MediaStore insert fails, because
            // toString on a null Uri gives that string. takeIf turns it back into a real null.
            saveImgToAlbumUri(btm).takeIf { it != "null" }
        }
    }

    /**
     * 保存到图库的uri
     * @param btm bitmap源
     */
    private fun saveImgToAlbumUri(btm: Bitmap): String {
        // The title carries the current time in milliseconds. Only title, MIME type and
        // description are set here, with no display name or path.
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.TITLE, "SHARE_${System.currentTimeMillis()}")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.DESCRIPTION, "shareImage")
        }
        val uri = SocialModule.context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        uri?.let { insertUri ->
            SocialModule.context.contentResolver.openOutputStream(insertUri)?.use { outputStream ->
                btm.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            }
        }
        // If insert returned null, nothing is written and this returns the string null, which the
        // caller filters out.
        return uri.toString()
    }


    /**
     * 把bitmap压缩到指定大小的uri
     * @param btm bitmap源
     * @param maxByteCount 最大字节大小
     */
    fun saveImgCompressToWXUri(btm: Bitmap, maxByteCount: Int): String? {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&
            !PermissionUtils.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        ) {
            val path = saveImgCompressToPath(btm, maxByteCount)
            if (!path.isNullOrEmpty()) {
                val uri = FileProvider.getUriForFile(
                    SocialModule.context,
                    SocialModule.context.packageName + ".fileprovider",
                    File(path)
                )
                SocialModule.context.grantUriPermission(
                    "com.tencent.mm",
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
                uri.toString()
            } else {
                null
            }
        } else {
            // Same string-null filtering as saveImgToWXUri, but the stored image is size-limited
            // through compressBitmap.
            saveImgCompressToAlbumUri(btm, maxByteCount).takeIf { it != "null" }
        }
    }

    /**
     * 把bitmap压缩到指定大小的uri
     * @param btm bitmap源
     * @param maxByteCount 最大字节大小
     */
    private fun saveImgCompressToAlbumUri(btm: Bitmap, maxByteCount: Int): String {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.TITLE, "SHARE_${System.currentTimeMillis()}")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.DESCRIPTION, "shareImage")
        }
        val uri = SocialModule.context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        // Compression happens in memory, and the result is copied once into the resolver stream.
        // It uses the same 90-then-minus-10 schedule as saveImgCompressToPath.
        uri?.let { insertUri ->
            SocialModule.context.contentResolver.openOutputStream(insertUri)?.use { outputStream ->
                ByteArrayOutputStream().use { baos ->
                    compressBitmap(btm, baos, 90, 10, maxByteCount)
                    baos.writeTo(outputStream)
                }
            }
        }
        return uri.toString()
    }


    /**
     * 获取图片缓存文件路径
     */
    private fun getImgCacheFile(): File {
        // The external cache is used only when external storage is mounted and not removable and
        // the app has an external cache dir; otherwise the internal cache dir is used. Both use a
        // shareSDKImg subfolder created on demand, with a file name made of the current
        // milliseconds plus .jpg.
        if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() && !Environment.isExternalStorageRemovable()) {
            val externalCacheDir = SocialModule.context.externalCacheDir
            if (externalCacheDir != null) {
                val externalCacheDirPath =
                    externalCacheDir.path + File.separator + "shareSDKImg"
                checkExists(File(externalCacheDirPath))
                return File(externalCacheDirPath + File.separator + System.currentTimeMillis() + ".jpg")
            }
        }
        val internalCacheDirPath =
            SocialModule.context.cacheDir.path + File.separator + "shareSDKImg"
        checkExists(File(internalCacheDirPath))
        return File(internalCacheDirPath + File.separator + System.currentTimeMillis() + ".jpg")
    }

    /**
     * 判断文件夹是否存在 不存在则创建
     *
     * @param fileDir
     */
    private fun checkExists(fileDir: File) {
        // The mkdirs result is ignored. If creation fails, the later FileOutputStream open throws
        // FileNotFoundException.
        if (!fileDir.exists()) fileDir.mkdirs()
    }

    /**
     * 微信小程序分享图,压缩缩放成5:4的图片
     * @param bitmap 图片
     */
    fun drawWXMiniProgramWholeBitmap(bitmap: Bitmap): Bitmap {
        // Produces a 300x240 RGB_565 image with the whole source shown on white, nothing cropped.
        return drawWholeBitmap(bitmap, WX_MINI_PROGRAM_THUMB_W, WX_MINI_PROGRAM_THUMB_H)
    }

    /**
     * 画全
     * @param bitmap 图片
     * @param thumbW 缩略图宽度
     * @param thumbH 缩略图高度
     */
    private fun drawWholeBitmap(bitmap: Bitmap, thumbW: Int, thumbH: Int): Bitmap {
        val w: Int
        val h: Int
        val btmWholeWidth: Int
        val btmWholeHeight: Int
        // Compares aspect ratios by cross-multiplying, which checks width/height > thumbW/thumbH
        // without integer division. For 600x300 against 300x240, 600*240=144000 > 300*300=90000,
        // so it takes the wider branch.
        val wh = bitmap.width * thumbH > bitmap.height * thumbW
        //          |------ btmWholeWidth ------|
        //          |            w              |
        //----------.---------------------------.-----------
        //   |      |                           |      |
        //   |      |                           |      |
        //   |      |                           |      |
        //   |---h--.---------------------------.      |
        //   |      |                           |      |
        // btmWholeHeight                         thumbH
        //   |      |                           |      |
        //   |---h--.---------------------------.      |
        //   |      |                           |      |
        //   |      |                           |      |
        //   |      |                           |      |
        //----------.---------------------------.-----------
        //          |            w              |
        //          |------ btmWholeWidth ------|
        //


        if (wh) {//图片宽大于高的情况,宽拉伸到最大,求出相应高
            w = thumbW
            btmWholeWidth = w
            // Wider than tall: fit the width to thumbW and centre the image vertically. For
            // example, 600x300 becomes 300x150 and is drawn at y = (240 - 150) / 2 = 45. A source
            // narrower than the thumbnail ratio, such as 500x450, takes the height-fit branch
            // instead, so it is never cut off.
            h = (bitmap.height * (thumbW.toDouble() / bitmap.width)).toInt()
            btmWholeHeight = thumbH
        } else {//图片宽不大于高的情况,高拉伸到最大,求出相应宽
            h = thumbH
            btmWholeHeight = h
            // Tall case: 200x400 scales to h=240 and w=200*240/400=120, and is drawn at
            // x=(300-120)/2=90. Truncation to Int can leave the computed side one pixel short.
            w = (bitmap.width * (thumbH.toDouble() / bitmap.height)).toInt()
            btmWholeWidth = thumbW
        }
        // RGB_565 has no alpha, so transparent source pixels lose their transparency. The white
        // fill supplies the margin colour around the scaled image.
        val thumbBmp: Bitmap = Bitmap.createBitmap(thumbW, thumbH, Bitmap.Config.RGB_565)
        val scaledBitmap = Bitmap.createScaledBitmap(bitmap, w, h, true)
        val canvas = Canvas(thumbBmp)
        canvas.drawColor(Color.WHITE)
        val paint = Paint()

        //先画铺满的图
        canvas.drawBitmap(thumbBmp, 0f, 0f, paint)
        //再画全的图
        if (wh) {
            canvas.drawBitmap(
                scaledBitmap,
                0f,
                ((btmWholeHeight - h) / 2).toFloat(),
                paint
            )
        } else {
            canvas.drawBitmap(
                scaledBitmap,
                ((btmWholeWidth - w) / 2).toFloat(),
                0f,
                paint
            )
        }
        canvas.save()
        canvas.restore()
        // createScaledBitmap can return the source bitmap itself, and the identity check keeps the
        // caller's bitmap from being recycled.
        if (scaledBitmap !== bitmap) scaledBitmap.recycle()
        return thumbBmp
    }
}
