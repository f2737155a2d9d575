package com.braronix.common.studylib.utils.gamedata

data class GameCorpConfig(
    val cropRatioX: Int = 1,
    val cropRatioY: Int = 1,
    val shape: Int = 0, // 形状 1 圆形 0矩形
    val retake: Int = 0, // 支持重拍 1 支持 0 不支持
    val rotate: Int = 0, // 支持旋转 1 支持 0 不支持
    var imagePaths: List<String>? = null, // 图片 存的图片地址
    val style: Int = 0, // 样式
    val matchImagePath: String = "", //匹配图片路径
){
    /**
     * Shape values match GameCameraConfig's mask constants, so 1 means circle and 0 rectangle in
     * both configs.
     */
    companion object{
        const val SHOW_RETAKE = 1
        const val SHOW_ROTATE = 1
        const val MASK_SHAPE_RECT = 0
        const val MASK_SHAPE_CIRCLE = 1
    }
}
