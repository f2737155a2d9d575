package com.braronix.library_camera.face

interface IFaceRenderer {
    /**
     * 设置预览的宽高
     * @param width 宽
     * @param height 高
     */
    fun setImageSize( width: Int,  height: Int)

    /**
     * 设置贴纸
     * @param path 贴纸路径
     */
    fun setSticker(path: String)

    /**
     * 移除贴纸
     */
    fun removeSticker()

    fun clearTexture()

    /**
     * 销毁引擎资源
     */
    fun destroy()

    fun getTimeStamp(): Long

    fun adjustTextureBuffer()

    /**
     * 设置是否使用人脸算法
     * @param enable 是否使用
     */
    fun enableFace(enable: Boolean)

    fun isFrontCamera(): Boolean

    fun onCameraChanged()

    fun setCameraChange(flag: Boolean)

    /**
     * 设置保存视频的路径
     * @param path
     */
    fun setVideoSavePath(path: String)

    fun setCameraOrientation(orientation: Int)

    fun setVirtualBackgroundPic(path: String?) {
    }
}
