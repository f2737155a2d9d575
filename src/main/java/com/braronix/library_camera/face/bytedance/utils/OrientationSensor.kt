package com.braronix.library_camera.face.bytedance.utils

import android.content.Context
import android.view.OrientationEventListener

import com.bytedance.labcv.effectsdk.BytedEffectConstants

/**
 * The device's rotation from its orientation sensor, rounded to a quarter turn; 0 until the sensor
 * reports (or when the device is flat).
 */
object OrientationSensor {

    @Volatile
    private var degree = 0
    private var listener: OrientationEventListener? = null

    fun start(context: Context) {
        if (listener != null) return
        listener = object : OrientationEventListener(context.applicationContext) {
            override fun onOrientationChanged(orientation: Int) {
                if (orientation == ORIENTATION_UNKNOWN) return
                degree = ((orientation + 45) / 90 % 4) * 90
            }
        }.also { if (it.canDetectOrientation()) it.enable() }
    }

    fun stop() {
        listener?.disable()
        listener = null
    }

    /** The rotation in degrees: 0, 90, 180 or 270. */
    fun getOrientationRotation(): Int = degree

    fun getOrientation(): BytedEffectConstants.Rotation = when (degree) {
        90 -> BytedEffectConstants.Rotation.CLOCKWISE_ROTATE_90
        180 -> BytedEffectConstants.Rotation.CLOCKWISE_ROTATE_180
        270 -> BytedEffectConstants.Rotation.CLOCKWISE_ROTATE_270
        else -> BytedEffectConstants.Rotation.CLOCKWISE_ROTATE_0
    }
}
