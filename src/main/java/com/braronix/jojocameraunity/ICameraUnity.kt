package com.braronix.jojocameraunity

/**
 * In CameraUnityBridgeOld, create must precede initialize, because initialize parses the device id
 * that create stored. getAvailableCameras returns null rather than an empty list when no camera is
 * listed. setWorkEnable uses codes 0 face tracking, 1 emotion, 2 sticker and 3 virtual background.
 */
interface ICameraUnity {

    /**
     * 获取可用相机设备列表
     */
    fun getAvailableCameras(): String?

    /**
     * 创建 SDK
     * @param cameraName String 设备id
     * @param preset String 相机预设
     * @param enableAudio Boolean 是否启用音频
     * @return 无返回值
     */
    fun create(cameraName: String, preset: String, enableAudio: Boolean)


    /**
     * 初始化 SDK
     * @param encoderBitrate Int 编码器码率
     * @param encodeType Int 编码类型
     * @param encodeTextureWidth Int 编码纹理宽度
     * @param encodeTextureHeight Int 编码纹理高度
     * @param encodeTexturePosition Int 编码纹理位置
     * @param encodeFPS Int 编码帧率
     * @return 无返回值
     */
    fun initialize(
        encoderBitrate: Int,
        encodeType: Int,
        encodeTextureWidth: Int,
        encodeTextureHeight: Int,
        encodeTexturePosition: Int,
        encodeFPS: Int
    )

    /**
     * 设置 UnityTextureID
     * @param unityTextureId 纹理 ID
     * @param unityTextureWidth 纹理宽度
     * @param unityTextureHeight 纹理高度
     * @return 无返回值
     */
    fun setTextureId(
        unityTextureId: Int,
        unityTextureWidth: Int,
        unityTextureHeight: Int
    )


    /**
     * 开始视频录制
     * @return 无返回值
     */
    fun startVideoRecording(
    )

    /**
     * 暂停视频录制
     * @return 无返回值
     */
    fun pauseVideoRecording()

    /**
     * 继续视频录制
     * @return 无返回值
     */
    fun resumeVideoRecording()

    /**
     * 结束视频录制
     * @return 录制保存绝对路径
     */
    fun stopVideoRecording(): String


    /**
     * 终止录制和 SDK
     * @return 无返回值
     */
    fun stop()

    /**
     * 设置贴纸
     * @param path 贴纸路径
     * @return 无返回值
     */
    fun setSticker(path: String)


    /**
     * 设置功能
     * @param type 功能类型，0 人脸跟踪、1 情绪识别、2 贴纸、3 虚拟背景
     * @param enable 是否开启
     */
    fun setWorkEnable(type: Int, enable: Boolean)

    /**
     * 获取帧人脸表情数据
     * @return 帧人脸表情数据
     */
    fun getFrameFaceEmotionData(): String

}
