/*
 * Declares the face-effect contract used by the camera: init prepares the engine,
 * processImageTexture or processOesTexture take a GL texture with its size and return the ID of
 * the processed texture, and release frees the engine. Stickers, a background picture, algorithm
 * tasks, the front-face angle and an IBefFace result callback are set between those calls.
 */
package com.braronix.library_camera.face.duet

import android.content.Context
import com.bytedance.labcv.effectsdk.BytedEffectConstants
import com.braronix.library_camera.face.IBefFace
import com.braronix.library_camera.face.bytedance.v4.base.util.TaskKey

interface EffectToolInterface {
    fun init(context: Context)

    /**
     * 传入一张图片的纹理，返回 bef 处理后的纹理。
     */
    fun processImageTexture(textureID: Int, textureWidth: Int, textureHeight: Int): Int

    /**
     * 传入一张摄像头采集的 oes 纹理，返回 bef 处理后的纹理。
     *
     */
    fun processOesTexture(
        textureID: Int,
        textureWidth: Int,
        textureHeight: Int,
        cameraOrientation: Int = 0,
        sensorOrientation: BytedEffectConstants.Rotation,
        frontCamera: Boolean,
        timestamp: Long? = null
    ): Int

    /**
     * 打开或关闭 bef。
     * true - 打开 bef，false - 关闭 bef
     */
    fun setEffectOn(enable: Boolean)

    fun setCameraPosition(isFront: Boolean)

    /**
     * 适配屏幕尺寸
     */
    fun setImageSize(width: Int, height: Int)

    /**
     * 设置贴纸
     */
    fun setSticker(path: String)

    /**
     * 移除贴纸
     */
    fun removeSticker()

    /**
     * 旋转纹理
     */
    fun adjustTextureBuffer(orientation: Int, flipHorizontal: Boolean, flipVertical: Boolean)

    /**
     * 摄像头切换
     */
    fun onCameraChanged()

    /**
     * 绘制变化
     */
    fun onSurfaceChanged(width: Int, height: Int)

    /**
     * 释放
     */
    fun release()

    /**
     * This is the only member with a default body, so an implementer that does not override it
     * ignores the path. A null path is allowed.
     */
    fun setVirtualBackgroundPic(path:String?){}

    /**
     * 添加结果回调
     */
    fun addResultCallback(befFace: IBefFace)

    /**
     * 添加算法任务
     */
    fun addAlgorithmTask(config : TaskKey, flag : Boolean)

    /**
     * 设置正脸识别的角度范围
     */
    fun setFrontFaceDetectDegree(frontFaceDetectDegree: Int)

}
