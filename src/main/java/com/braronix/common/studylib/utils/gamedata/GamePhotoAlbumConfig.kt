/*
 * Holds photo album settings: how many pictures may be picked, by default one, and a screen
 * orientation code.
 */
package com.braronix.common.studylib.utils.gamedata

data class GamePhotoAlbumConfig(
    val photoMaxCount:Int = DEFAULT_PHOTO_MAX_COUNT, // 可以选择多张图片
    val screenOrientation: Int = 1, // 屏幕方向 默认是竖屏
) {
    companion object {
        private const val DEFAULT_PHOTO_MAX_COUNT = 1
        /**
         * Equals the default screenOrientation, so albums open in portrait unless LANDSCAPE is
         * passed.
         */
        const val PORTRAIT = 1
        const val LANDSCAPE = 2
    }
}
