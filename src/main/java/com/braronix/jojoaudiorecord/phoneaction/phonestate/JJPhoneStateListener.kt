package com.braronix.jojoaudiorecord.phoneaction.phonestate

/** A call is ringing or in progress ([onCallOn]), or the phone is idle again ([onCallOff]). */
interface JJPhoneStateListener {
    fun onCallOn()
    fun onCallOff()
}
