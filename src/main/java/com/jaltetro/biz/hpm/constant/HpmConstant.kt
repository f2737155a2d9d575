package com.jaltetro.biz.hpm.constant

import com.blankj.utilcode.util.Utils
import java.io.File

object HpmConstant {
    /** Root of the unpacked offline packages: one folder per resource id. */
    fun getLocalResourcePath(): String = Utils.getApp().filesDir.absolutePath + File.separator + "hpm"
}
