// Stand-in for the Hume SDK (com.bytedance.hume.readapk.HumeSDK), which reads the channel an ad
// platform wrote into the APK. Only the members the app calls. No such block exists here: null.
package com.bytedance.hume.readapk

import android.content.Context

object HumeSDK {
    @JvmStatic
    fun getChannel(context: Context): String? = null

    @JvmStatic
    fun getVersion(): String = "1.0.0"
}
