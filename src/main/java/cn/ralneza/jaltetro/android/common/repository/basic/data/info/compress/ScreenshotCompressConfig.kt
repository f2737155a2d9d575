/*
 * Nullable PNG and JPG enable switches plus jpgQuant, each defaulting to null.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.data.info.compress

data class ScreenshotCompressConfig(
    val pngEnable: Boolean? = null,
    val jpgEnable: Boolean? = null,
    val jpgQuant: Int? = null
)
