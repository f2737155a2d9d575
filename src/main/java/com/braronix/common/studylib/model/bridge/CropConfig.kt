/*
 * Holds the options for a crop screen: retake and rotate buttons, crop ratio and shape, layout
 * style and a path to match against. The defaults are a 1:1 rectangle in the art style.
 */
package com.braronix.common.studylib.model.bridge

data class CropConfig(
    //控制是否显示重拍按钮，某些场景（合成）下，重拍功能暂时不实现
    val showRetake: Boolean = true,
    val showRotate: Boolean = true,
    val cropRatioX: Int = DEFAULT_RATIO_X,
    val cropRatioY: Int = DEFAULT_RATIO_Y,
    val cropShape: CropShape = CropShape.RECT,
    val style: Int = STYLE_ART,
    //需要和知识点进行匹配
    val matchImagePath: String = "",
) {
    enum class CropShape {
        RECT, CIRCLE
    }

    companion object {
        /**
         * These use the same numbers as the style constants in CameraConfig.
         */
        const val STYLE_ART = 0
        const val STYLE_LANDSCAPE = 1
        const val STYLE_PORTRAIT = 2

        private const val DEFAULT_RATIO_X = 1
        private const val DEFAULT_RATIO_Y = 1
    }
}
