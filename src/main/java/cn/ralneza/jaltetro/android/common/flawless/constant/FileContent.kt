package cn.ralneza.jaltetro.android.common.flawless.constant

import cn.ralneza.jaltetro.android.common.flawless.Flawless
import com.blankj.utilcode.util.PathUtils
import java.io.File

/**
 * Sits under the app cache dir; both capture paths below live inside it.
 */
fun getTempFileDir() = Flawless.app.cacheDir.toString() + "/flawless"

fun getCaptureSavePath() = "${getTempFileDir()}/ScreenCapture.png"

fun getCaptureEditPath() = "${getTempFileDir()}/CaptureEdit.png"

/**
 * Ends with a separator so a file name can be appended directly.
 */
fun getExternalAppDcimPath() = "${PathUtils.getExternalDcimPath()}${File.separatorChar}flawless${File.separatorChar}"
