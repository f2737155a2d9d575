package com.braronix.camera.log

/**
 * JoJoLog is a single shared object, so every caller reaches the same d.
 */
object JoJoLog  {
    fun d(log:String){
    }
    private const val TAG="cameraUnity-log"

    private var debug = false

    /** Turns the camera logging on or off (JoJoCameraUnity.setDebug). */
    fun setDebug(enable: Boolean) {
        debug = enable
    }
}
