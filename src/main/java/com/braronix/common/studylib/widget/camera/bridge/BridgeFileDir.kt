package com.braronix.common.studylib.widget.camera.bridge

import android.content.Context
import com.ypx.imagepicker.utils.PBitmapUtils
import java.io.File

/**
 * The folder the bridge camera and crop views write their photos to: the image picker's folder.
 */
internal fun Context.pickDir(): File = PBitmapUtils.getPickerFileDirectory(this)
