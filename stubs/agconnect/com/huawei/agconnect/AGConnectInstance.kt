// Stand-in for Huawei AppGallery Connect core (com.huawei.agconnect:agconnect-core), served only by
// Huawei's own repository: initialize keeps the context that the APMS and Crash services use.
package com.huawei.agconnect

import android.content.Context

class AGConnectInstance private constructor(val context: Context) {
    companion object {
        @Volatile
        private var instance: AGConnectInstance? = null

        @JvmStatic
        fun initialize(context: Context) {
            instance = AGConnectInstance(context.applicationContext ?: context)
        }

        @JvmStatic
        fun getInstance(): AGConnectInstance? = instance
    }
}
