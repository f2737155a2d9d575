package com.braronix.library_camera.face.bytedance.v4.effect

import cn.ralneza.jaltetro.android.common.config.CommonConstant

import java.io.File

/**
 * Where the effect SDK's licence bundle and models are copied to (from the assets' "resource").
 */
object EffectResourceHelper {
    @JvmField
    val FACE_LICENSE_CACHE: String = CommonConstant.FACE_LICENSE

    val licensePath: String get() = FACE_LICENSE_CACHE + File.separator + CommonConstant.LICENSE_NAME
}
