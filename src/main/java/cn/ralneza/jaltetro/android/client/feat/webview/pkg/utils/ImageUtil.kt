/*
 * Converts images between base64 text, files and bitmaps, and saves base64 images to the device
 * gallery. Saving strips an optional data-URL prefix, then writes the decoded bytes either through
 * a MediaStore entry (Android Q and up) or straight to a file, and asks the media scanner to index
 * the file. The two compress methods shrink a file with Luban, encode the result as a PNG-labelled
 * data URL, and report it to a JS callback as nested JSON.
 */
package cn.ralneza.jaltetro.android.client.feat.webview.pkg.utils

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import cn.ralneza.android.core.base.webview.JoJoJsAsyncCallBack
import cn.ralneza.android.core.base.webview.bean.JoJoJsDataBean
import com.blankj.utilcode.util.EncodeUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.HashMap
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

object ImageUtil {

    /**
     * 保存base64格式图片到相册，并刷新相册
     */
    @Throws(IOException::class)
    fun saveBase64ImageToGallery(base64ImageData: String) {
        if (StringUtils.isTrimEmpty(base64ImageData)) {
            return
        }

        var imageData = base64ImageData
        // A data URL such as "data:image/jpeg;base64,AAAA" splits on its comma into exactly two
        // parts; any other count makes the save return silently.
        if (imageData.startsWith("data")) {
            val split = imageData.split(",")
            if (split.size != 2) {
                return
            }
            imageData = split[1].trim()
        }

        // The MD5 of the base64 text is used as the file name, so saving the same image again
        // reuses the same name.
        val name = EncryptUtils.encryptMD5ToString(imageData)
        val destFile = File(PathUtils.getExternalPicturesPath(), "$name.jpg")
        val bytes = Base64.decode(imageData, Base64.DEFAULT)

        var outputStream: OutputStream? = null
        try {
            // The stream is null when the MediaStore insert gave no Uri; the write and flush are
            // then skipped.
            outputStream = getSaveOutputStream(name, destFile, "")
            outputStream?.write(bytes);
            outputStream?.flush();
            scannerPicture(destFile)
        } finally {
            outputStream?.close()
        }
    }

    @Throws(FileNotFoundException::class)
    private fun getSaveOutputStream(name: String, destFile: File, description: String): OutputStream? {
        val outputStream: OutputStream?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentResolver = Utils.getApp().contentResolver
            val contentValues = ContentValues()
            contentValues.put(MediaStore.Images.Media.TITLE, name)
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, name)
            contentValues.put(MediaStore.Images.Media.DESCRIPTION, description)
            contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
            val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            outputStream = if (uri != null) contentResolver.openOutputStream(uri) else null
        } else {
            outputStream = FileOutputStream(destFile)
        }
        return outputStream
    }

    private fun scannerPicture(file: File) {
        // Broadcasts a media scan request for the file so gallery apps list it.
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file))
        Utils.getApp().sendBroadcast(intent)
    }

    fun base64ToBitmap(base64: String?): Bitmap? {
        var bitmap: Bitmap? = null
        if (!base64.isNullOrEmpty()) {
            try {
                // Expects a data URL; with no comma, index 1 throws and the empty catch leaves the
                // result null, as does undecodable image data.
                val bytes = Base64.decode(base64.split(",")[1], Base64.DEFAULT)
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            } catch (e: Exception) {
            }
        }
        return bitmap
    }

    fun fileToBase64(imageFile: File?): String? {
        imageFile ?: return null
        if (!imageFile.exists()) return null

        // Reads the whole file into memory and returns bare base64 with no data-URL prefix.
        return EncodeUtils.base64Encode2String(imageFile.readBytes())
    }

    fun imagePathToBase64(path: String): String? {
        return fileToBase64(File(path))
    }

    fun imageCompressAndCallback(path: String?, callBack: JoJoJsAsyncCallBack) {
        path ?: return
        // Compression runs asynchronously; ignoreBy(100) leaves files of 100 KB or less
        // uncompressed.
        Luban.with(Utils.getApp())
                .load(path)
                .ignoreBy(100)
                .setCompressListener(object : OnCompressListener {

                    override fun onStart() {
                    }

                    override fun onSuccess(file: File) {
                        val resultMap: HashMap<String, String> = HashMap()
                        val base64Path = fileToBase64(file)
                        if (base64Path != null) {
                            // The prefix is always image/png whatever the real format. The
                            // callback gets e.g.
                            // {"status":200,"msg":"Success","data":"{\"imageUrl\":\"data:image/png;base64,...\"}"},
                            // with data as a JSON string inside JSON.
                            resultMap["imageUrl"] = "data:image/png;base64,$base64Path"
                        }
                        val bean = JoJoJsDataBean()
                        bean.status = 200
                        bean.msg = "Success"
                        bean.data = GsonUtils.toJson(resultMap)
                        callBack.result(GsonUtils.toJson(bean))
                    }

                    override fun onError(e: Throwable?) {
                        e?.printStackTrace()
                        val resultMap: HashMap<String, String> = HashMap()
                        // On compression failure the original file is encoded instead, still
                        // reported as status 200; if that file is missing, imageUrl is left out
                        // and data is "{}".
                        val base64Path = imagePathToBase64(path)
                        if (base64Path != null) {
                            resultMap["imageUrl"] = "data:image/png;base64,$base64Path"
                        }
                        val bean = JoJoJsDataBean()
                        bean.status = 200
                        bean.msg = "Success"
                        bean.data = GsonUtils.toJson(resultMap)
                        callBack.result(GsonUtils.toJson(bean))
                    }
                }).launch()
    }

    fun imageCompressAndCallbackX5(path: String?, callBack: JoJoJsAsyncCallBack) {
        // Runs the same steps as imageCompressAndCallback and sends the same JSON shape to the
        // callback.
        path ?: return
        Luban.with(Utils.getApp())
                .load(path)
                .ignoreBy(100)
                .setCompressListener(object : OnCompressListener {

                    override fun onStart() {
                    }

                    override fun onSuccess(file: File) {
                        val resultMap: HashMap<String, String> = HashMap()
                        val base64Path = fileToBase64(file)
                        if (base64Path != null) {
                            resultMap["imageUrl"] = "data:image/png;base64,$base64Path"
                        }
                        val bean = JoJoJsDataBean()
                        bean.status = 200
                        bean.msg = "Success"
                        bean.data = GsonUtils.toJson(resultMap)
                        callBack.result(GsonUtils.toJson(bean))
                    }

                    override fun onError(e: Throwable?) {
                        e?.printStackTrace()
                        val resultMap: HashMap<String, String> = HashMap()
                        val base64Path = imagePathToBase64(path)
                        if (base64Path != null) {
                            resultMap["imageUrl"] = "data:image/png;base64,$base64Path"
                        }
                        val bean = JoJoJsDataBean()
                        bean.status = 200
                        bean.msg = "Success"
                        bean.data = GsonUtils.toJson(resultMap)
                        callBack.result(GsonUtils.toJson(bean))
                    }
                }).launch()
    }
}
