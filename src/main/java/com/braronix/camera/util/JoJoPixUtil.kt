/*
 * Picks a recording resolution for a camera from the sizes its stream configuration map offers for
 * MediaRecorder output. It then maps that size onto a JoJoQuality tier's value and bitrate.
 * checkPixFit reads the camera characteristics and passes the size array to getFitPix. getFitPix
 * scans the sizes in order and takes the first exact match, or the first size with a different
 * ratio that fits within the requested width and height. If neither is found, it falls back to
 * 1280x720.
 */
package com.braronix.camera.util

import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.media.MediaRecorder
import android.util.Size

import com.braronix.camera.bean.JoJoCameraInfoBean
import com.braronix.camera.bean.JoJoCameraQualityBean
import com.braronix.camera.enums.JoJoCameraFacing
import com.braronix.camera.enums.JoJoQuality

import com.braronix.camera.manager.JoJoCameraManager

import kotlin.math.abs

object JoJoPixUtil {

    /**
     * The first qualifying size in array order wins, even when an exact match appears later.
     * Example with a 1920x1080 request: 4032x3024 is skipped for being wider, then 1440x1080
     * (ratio difference about 0.44, within bounds) is taken at once. A smaller size with the same
     * ratio, such as 1280x720, matches neither branch and is skipped.
     */
    private fun getFitPix(quality: JoJoQuality, sizes: Array<Size>): Size {
        val wantRatio = quality.w * 1.0 / quality.h
        var wantSize = Size(1280, 720)
        //获取手机支持的预览尺寸
        for (size in sizes) {
            val ratio = size.width * 1.0 / size.height
            val abs = abs(wantRatio - ratio)
            if (abs == 0.0 && size.width == quality.w && size.height == quality.h) {
                //完全匹配
                wantSize = Size(size.width, size.height)
                break
            } else if (abs < 100 && abs > 0 && size.width <= quality.w && size.height <= quality.h) {
                //比例不同 但不超过
                wantSize = Size(size.width, size.height)
                break
            }
        }
        return wantSize
    }

    @Throws(CameraAccessException::class)
    fun checkPixFit(
            cameraManager: JoJoCameraManager?,
            cameraInfoBean: JoJoCameraInfoBean?,
            quality: JoJoQuality
    )
            : JoJoCameraQualityBean? {
        if (cameraManager?.cameraManager != null && cameraInfoBean != null) {
            val cameraMgr = cameraManager.cameraManager!!
            //拿CameraId
            val deviceId = cameraInfoBean.deviceId
            // CameraAccessException from this lookup propagates to the caller.
            val characteristics = cameraMgr.getCameraCharacteristics(deviceId)
            val isFacingFrontOrBack = cameraInfoBean.type == JoJoCameraFacing.FACING_FRONT.facing
                    || cameraInfoBean.type == JoJoCameraFacing.FACING_BACK.facing

            //拿可调整的尺寸
            val supportedSizes = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                    ?.getOutputSizes(MediaRecorder::class.java)
            // The lambda returns from checkPixFit on its first element, so the result depends only
            // on getFitPix over the whole array. A null or empty array falls through to null.
            supportedSizes?.toList()?.forEach { size ->
                var wantSize = getFitPix(quality, supportedSizes)
                // Tiers are tested from highest down, and a tier needs both width and height to
                // reach its w and h; otherwise the result is LOW.
                return if (wantSize.width >= JoJoQuality.HEIGHT.w
                        && wantSize.height >= JoJoQuality.HEIGHT.h) {
                    JoJoCameraQualityBean(wantSize.width, wantSize.height, JoJoQuality.HEIGHT.value, JoJoQuality.HEIGHT.bitrate)
                } else if (wantSize.width >= JoJoQuality.MEDIUM.w
                        && wantSize.height >= JoJoQuality.MEDIUM.h) {
                    JoJoCameraQualityBean(wantSize.width, wantSize.height, JoJoQuality.MEDIUM.value, JoJoQuality.MEDIUM.bitrate)
                } else {
                    JoJoCameraQualityBean(wantSize.width, wantSize.height, JoJoQuality.LOW.value, JoJoQuality.LOW.bitrate)
                }
            }
        }
        return null
    }

}
