package com.braronix.library_camera

/**
 * Told by a movie encoder (encoder.TextureMovieEncoder) when the recorded file is complete.
 */
interface OnEncoderCallbackListener {
    fun onEncodeFinish()
}
