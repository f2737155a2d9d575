/*
 * Small helpers for the web view feature: look up dimension resource IDs by name through
 * reflection on the generated R.dimen class, turn a File into a Uri, and launch the system gallery
 * picker or camera. The album and camera launches use fixed request codes, and the activity's
 * onActivityResult handles their results.
 */
package cn.ralneza.jaltetro.android.client.feat.webview.pkg.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import cn.ralneza.jaltetro.android.client.feat.webview.pkg.R
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.UriUtils
import java.io.File

object FeatureWebViewUtils {

    /**
     * 通过名字获取dimen资源ID
     */
    fun getDimenResourceId(name: String): Int {
        return try {
            // The fields are static ints, so get(null) reads them; a missing name throws
            // NoSuchFieldException, which is caught and yields 0.
            val field = R.dimen::class.java.getField(name)
            field.get(null)?.toString()?.let { Integer.parseInt(it) } ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    fun getBaseSwDpDimenResourceId(size: Int?): Int {
        return if(size != null){
            // E.g. size 16 looks up "base_sw_dp_16"; a null size returns 0 without any lookup.
            return getDimenResourceId("base_sw_dp_${size}")
        }else{
            0
        }
    }

    /**
     * 获取File对应Uri
     * @param file 对应File实例
     *
     * @return File对应Uri
     */
    fun getUriForFile(file: File): Uri {
        return UriUtils.file2Uri(file)
    }

    fun openAlbum(activity: Activity) {
        val intent = Intent(Intent.ACTION_PICK)
        intent.type = "image/*"
        if (intent.resolveActivity(activity.packageManager) != null) {
            // Request code 1001 identifies the picked-image result in onActivityResult.
            activity.startActivityForResult(intent, 1001)
        }
    }

    /**
     * 主动启动系统相机
     */
    fun openCamera(activity: Activity): String? {
        // The timestamped path is built before launch and returned so the caller can read the
        // photo when result 1002 arrives; null is returned only when no camera app resolves.
        val cameraFile = PathUtils.getExternalPicturesPath() + "/" + System.currentTimeMillis() + ".jpg"
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (intent.resolveActivity(activity.packageManager) != null) {
            try {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, getUriForFile(File(cameraFile)))
                activity.startActivityForResult(intent, 1002)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return cameraFile
        }
        return null
    }
}
