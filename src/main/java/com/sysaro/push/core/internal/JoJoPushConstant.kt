package com.sysaro.push.core.internal

/**
 * Names shared by the push SDK and the host app: the log tag, the manifest meta-data of the HMS app
 * id, and how a tapped message reaches the app's handler activity (scheme and extras).
 */
object JoJoPushConstant {
    const val TAG = "JoJoPush"
    const val HUAWEI_APPID = "com.huawei.hms.client.appid"
    const val SCHEME = "jojopush://message"
    const val DATA_KEY = "jojo_push_data"
    const val SHOULD_SHOW_NOTIFICATION = "jojo_push_should_show_notification"
}
