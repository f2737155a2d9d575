/*
 * Builds the file paths for screen captures in a flawless folder under the app cache, and a
 * flawless folder under the external DCIM directory.
 */
package cn.ralneza.jaltetro.android.common.flawless.constant

import cn.ralneza.jaltetro.android.common.flawless.Flawless
import com.blankj.utilcode.util.PathUtils
import java.io.File

/**
 * A getter, so the path is worked out again from Flawless.app on each read; the folder is not
 * created here.
 */
val tempFileDir get() = Flawless.app.cacheDir.toString() + "/flawless"

val captureSavePath get() = "${tempFileDir}/ScreenCapture.png"

val captureEditPath get() = "${tempFileDir}/CaptureEdit.png"

/**
 * Ends with a separator so that a file name can be appended directly.
 */
val externalAppDcimPath get() = "${PathUtils.getExternalDcimPath()}${File.separatorChar}flawless${File.separatorChar}"
