// Stand-in for Huawei AppGallery Connect Crash (com.huawei.agconnect:agconnect-crash): keeps the
// user id that crash reports would carry; nothing is sent anywhere.
package com.huawei.agconnect.crash

class AGConnectCrash private constructor() {
    var reportedUserId: String? = null
        private set

    fun setUserId(userId: String?) {
        reportedUserId = userId
    }

    companion object {
        private val instance = AGConnectCrash()

        @JvmStatic
        fun getInstance(): AGConnectCrash = instance
    }
}
