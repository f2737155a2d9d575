/*
 * Receives emotion, face, eye-distance and permission results; every method has an empty default
 * body.
 */
package cn.ralneza.jaltetro.android.common.eyeprotect.identify

interface IdentifyListener {
    fun onEmotion(emotion: Int, hasFace: Boolean, frontFace: Boolean) {}
    fun onEyeDists(eyeDists: List<Float>?) {}
    fun permissionDenied() {}
}
