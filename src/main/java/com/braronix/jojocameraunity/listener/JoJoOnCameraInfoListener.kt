/*
 * Callback contract reporting camera readiness and each detected emotion as a string.
 */
package com.braronix.jojocameraunity.listener

interface JoJoOnCameraInfoListener {

    fun onPrepared()

    fun onEmotion(emo: String)
}
