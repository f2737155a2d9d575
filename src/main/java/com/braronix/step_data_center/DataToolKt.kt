/*
 * Writes log output only in debug builds, joining every argument onto its own line under the
 * module tag.
 */
@file:JvmName("DataToolKt")

package com.braronix.step_data_center

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils

fun dataCenterLog(vararg msg: Any?) {
    if (AppUtils.isAppDebug()) {
        val logText = msg.joinToString(separator = "\n", transform = { "$it" })
        LogUtils.d(DataConstants.MODULE_TAG, logText)
    }
}
