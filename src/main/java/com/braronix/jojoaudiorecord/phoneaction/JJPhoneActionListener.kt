package com.braronix.jojoaudiorecord.phoneaction

/**
 * What JJPhoneActionManager tells its user: headset changes (wired or Bluetooth) and phone calls
 * starting or ending.
 */
interface JJPhoneActionListener {
    fun onHeadSetIn()
    fun onHeadSetOut()
    fun onBlueToothConnected()
    fun onBlueToothDisConnected()
    fun onCallOn()
    fun onCallOff()
}
