// Stand-in for the QQ Open SDK (com.tencent.connect.common.Constants): request codes only.
package com.tencent.connect.common

object Constants {
    const val REQUEST_QQ_SHARE = 10103
    const val REQUEST_QZONE_SHARE = 10104
}
