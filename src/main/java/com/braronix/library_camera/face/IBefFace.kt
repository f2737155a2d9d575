/*
 * Declares listener callbacks for face results: a rectangle, success, failure text, emotion data,
 * and a distance list whose default body ignores it.
 */
package com.braronix.library_camera.face

/**
 * 人脸回调接口
 */
interface IBefFace {
    fun onBefFaceRect(
        left: Float,
        right: Float,
        top: Float,
        bottom: Float,
    )

    fun onBefFaceSuccess(type: Int, emojiArray: FloatArray?)
    //人脸识别失败
    fun onBefFaceFailed(error:String):Unit

    fun onBefEmotion(emojiTag: Int, confidence: Float, hasFace: Boolean, frontFace: Boolean)

    fun onBefEayDistance(eyeDists: List<Float>?) {
    }
}
