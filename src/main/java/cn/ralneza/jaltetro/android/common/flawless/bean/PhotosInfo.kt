package cn.ralneza.jaltetro.android.common.flawless.bean

import cn.ralneza.jaltetro.android.common.flawless.network.bean.StepBug
import java.io.File
import java.io.Serializable

/**
 * A screenshot saved under DCIM/flawless: its file path (key), the bug read from it, and whether
 * it is chosen in the picker.
 */
data class PhotosInfo(
    val key: String,
    val stepBug: StepBug,
    var checked: Boolean = false
) : Serializable {
    /** The screenshot file's time, newest first in the picker. */
    val lastModified: Long
        get() = File(key).lastModified()
}
