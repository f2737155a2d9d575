/*
 * Asks for camera permission before emotion recognition and reports the result through a
 * two-method listener. If the camera is already granted, the listener succeeds at once. Otherwise
 * the permission helper is given an explanation string, and its granted or denied result is passed
 * on to the listener.
 */
package com.solbeno.box.book.features.home.pkg.utils

import android.Manifest

import androidx.collection.ArrayMap

import cn.ralneza.jaltetro.android.common.permission.util.JoJoPermissionUtils
import cn.ralneza.jaltetro.android.common.permission.util.PermissionSimpleCallback

import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.features.home.pkg.R

/**
 * 描述：情绪识别权限申请工具
 */
object EmotionRecognitionPermissionUtils {
    fun requestPermission(listener: RequestPermissionListener) {
        // Returns early, so no request or explanation is shown when access already exists.
        if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
            listener.onSuccess()
            return
        }
        // Maps the key "CAMERA" to the explanation text that the permission helper receives.
        val map: MutableMap<String, String> = ArrayMap()
        map["CAMERA"] =
            StringUtils.getString(R.string.feat_home_permission_message_storage_explain_emotion)
        JoJoPermissionUtils.permission(map)
            .callback(object : PermissionSimpleCallback {
                override fun onGranted() {
                    listener.onSuccess()
                }

                override fun onDenied() {
                    // On denial this custom toast is shown and onFailure follows. The helper's own
                    // denied toast is switched off below.
                    ToastUtils.showShort(
                        Utils.getApp()
                            .getString(R.string.feat_home_emotion_recognize_no_camera_permission)
                    )
                    listener.onFailure()
                }
            })
            .showDeniedToast(false)
            .request()
    }

    interface RequestPermissionListener {
        fun onSuccess()
        fun onFailure()
    }
}
