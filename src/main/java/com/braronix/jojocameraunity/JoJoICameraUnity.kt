package com.braronix.jojocameraunity

import android.hardware.camera2.CameraAccessException

/**
 * This is the lower-level SDK contract that the bridge delegates to, using the same feature codes
 * as ICameraUnity.setWorkEnable. getCameraCount and getCameraInfo declare CameraAccessException so
 * Java callers must handle it, while getCameraInfos declares nothing. Kotlin does not let
 * overriding implementations change the face padding defaults of 0.2 left and right, 0.3 top and 0
 * bottom.
 */
interface JoJoICameraUnity {
    /**
     * 调用 Unity 对象的方法
     */
    fun callUnity(obj: String, method: String, json: String)

    /**
     * 结束渲染并清理资源
     */
    fun dispose()

    /**
     * 配置人脸追踪
     * @param enable Boolean 是否启用
     * @param paddingLeft Float 左侧填充
     * @param paddingTop Float 顶部填充
     * @param paddingRight Float 右侧填充
     * @param paddingBottom Float 底部填充
     */
    fun enableFaceDetection(
        enable: Boolean,
        paddingLeft: Float = 0.2f, paddingTop: Float = 0.3f, paddingRight: Float = 0.2f, paddingBottom: Float = 0f
    )

    /**
     * 配置人脸表情识别
     * @param enable Boolean 是否启用
     */
    fun enableHemera(enable: Boolean)

    /**
     * 获取摄像头数目
     * @return 摄像头数目
     */
    @Throws(CameraAccessException::class)
    fun getCameraCount(): Int

    /**
     * 获取设备信息
     * @param index 摄像头编号
     * @return 设备信息
     */
    @Throws(CameraAccessException::class)
    fun getCameraInfo(index: Int): String?

    /**
     * 获取摄像头信息列表
     * @return 摄像头信息列表
     */
    fun getCameraInfos(): String?

    /**
     * 获取录制时间
     * @return 录制时间
     */
    fun getRecordTime(): Long

    /**
     * 获取 SDK 版本信息
     * @return SDK 版本信息
     */
    fun getVersion(): String?

    /**
     * 初始化渲染和摄像头状态
     * @param unityPlayerName String Unity 播放器名称
     */
    fun initialize(unityPlayerName: String)

    /**
     * 暂停录制
     */
    fun pauseRecord()

    /**
     * 重置摄像头 SDK
     */
    fun resetCamera()

    /**
     * 恢复录制
     */
    fun resumeRecord()

    /**
     * 启用 SDK 调试日志
     * @param enable Boolean 是否启用调试日志
     */
    fun setDebug(enable: Boolean)

    /**
     * 配置录制信息
     * @param recordWidth Int 渲染宽度
     * @param recordHeight Int 渲染高度
     * @param recoderBitrate Int 录制码率
     */
    fun setRecordInfo(recordWidth: Int, recordHeight: Int, recoderBitrate: Int)

    /**
     * 配置贴纸
     * @param path String 贴纸路径
     */
    fun setSticker(path: String)

    /**
     * 启用功能
     * @param type Int 功能类型 0 人脸跟踪 1 情绪识别 2 贴纸 3 虚拟背景
     * @param enable Boolean 是否启用
     */
    fun setWorkEnable(type: Int, enable: Boolean)

    /**
     * 启动 SDK 和摄像头
     * @param deviceIndex Int 摄像头编号
     * @param quality Int 摄像头预设
     * @param requestFps Int 帧率
     */
    fun startPreview(deviceIndex: Int, quality: Int, requestFps: Int)

    /**
     * 开始录制
     * @param path String 输出路径
     * @param recordAudio Boolean 是否录制音频
     */
    fun startRecord(path: String, recordAudio: Boolean)

    /**
     * 停止渲染
     */
    fun stopPreview()

    /**
     * 结束录制
     */
    fun stopRecord()
}
