/*
 * Holds the options for a camera screen: which buttons and mask to show, how many photos may be
 * taken, the mask's ratio and shape, and the layout style. With no arguments, it shows the flash
 * and picker buttons and a 1:1 rectangular mask in the art style, and allows one photo.
 */
package com.braronix.common.studylib.model.bridge

/**
 * 拍照配置
 */
data class CameraConfig(
    //是否显示闪光灯按钮
    val showFlashlight: Boolean = true,
    //是否自动闪光灯，否的话右侧按钮显示为关闭闪光灯按钮
    val autoFlashLight: Boolean = true,
    //是否展示从相册选择图片按钮
    val showPicker: Boolean = true,
    //是否加遮罩
    val showMask: Boolean = true,
    //最大拍照数量
    val photoMaxCount: Int = DEFAULT_PHOTO_MAX_COUNT,
    //比例X
    val maskRatioX: Int = DEFAULT_RATIO_X,
    //比例Y
    val maskRatioY: Int = DEFAULT_RATIO_Y,
    //遮罩类型，目前只有矩形和圆形
    val maskShape: MaskShape = MaskShape.RECT,
    //是否隐藏掉等级提示的view
    val hideLevelTips: Boolean = false,
    //是不是需要竖屏显示拍摄界面
    //目前有竖屏和横屏以及艺术三种：
    //....合成界面默认竖屏
    //....练习看图上传的拍照默认为竖屏
    //....练习填空题图片显示用的拍照界面为横屏
    //....txt答案讲解模块显示界面用的是艺术模块
    val style: Int = STYLE_ART,
    //竖屏，是不是需要显示为横屏类型
    val isLandscape:Boolean = true,
    //需要和知识点进行匹配，需要匹配上传
    val matchImagePath: String = "",
) {

    enum class MaskShape {
        RECT, CIRCLE
    }


    companion object {
        /**
         * These are the values for style, which is a plain Int, so other numbers are not rejected
         * here.
         */
        const val STYLE_ART = 0
        const val STYLE_LANDSCAPE = 1
        const val STYLE_PORTRAIT = 2

        private const val DEFAULT_RATIO_X = 1
        private const val DEFAULT_RATIO_Y = 1
        private const val DEFAULT_PHOTO_MAX_COUNT = 1
    }
}
