package com.braronix.jojoaudiorecord.headset

/**
 * What JJHeadSetBroadcast reports: a wired headset with microphone plugged in or out, and the
 * Bluetooth headset profile connecting, connected or disconnected.
 */
interface JJHeadSetInnerListener {
    fun onHeadSetIn()
    fun onHeadSetOut()
    fun onBlueToothConnecting()
    fun onBlueToothConnected()
    fun onBlueToothDisConnected()
}
