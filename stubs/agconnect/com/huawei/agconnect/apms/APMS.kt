// Stand-in for Huawei AppGallery Connect APM (com.huawei.agconnect:agconnect-apms): performance
// monitoring that only records whether it was started; nothing is sent anywhere.
package com.huawei.agconnect.apms

import android.content.Context

class APMS private constructor() {
    var started = false
        private set

    fun start(context: Context) {
        started = true
    }

    companion object {
        private val instance = APMS()

        @JvmStatic
        fun getInstance(): APMS = instance
    }
}
