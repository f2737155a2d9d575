// Stand-in for the QQ Open SDK (com.tencent.connect.share.QQShare): the share parameter keys and
// values the app sets.
package com.tencent.connect.share

object QQShare {
    const val SHARE_TO_QQ_KEY_TYPE = "req_type"
    const val SHARE_TO_QQ_TYPE_DEFAULT = 1
    const val SHARE_TO_QQ_TYPE_IMAGE = 5
    const val SHARE_TO_QQ_TITLE = "title"
    const val SHARE_TO_QQ_SUMMARY = "summary"
    const val SHARE_TO_QQ_TARGET_URL = "targetUrl"
    const val SHARE_TO_QQ_IMAGE_URL = "imageUrl"
    const val SHARE_TO_QQ_IMAGE_LOCAL_URL = "imageLocalUrl"
    const val SHARE_TO_QQ_EXT_INT = "cflag"
    const val SHARE_TO_QQ_FLAG_QZONE_AUTO_OPEN = 1
    const val SHARE_TO_QQ_FLAG_QZONE_ITEM_HIDE = 2
}
