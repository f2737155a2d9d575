/*
 * Adapts the ICameraUnity calls onto one JoJoCameraUnity instance, which it creates and wires to a
 * listener when constructed. The four feature flags, the camera settings and the recording
 * settings are kept in fields so that later calls can pass them on again. The expected order is
 * create, which stores the camera choice, pushes the flags and initializes the instance, and then
 * initialize, which sets recording info and starts the preview. The listener then starts the
 * native preview once the instance reports it is prepared, and it caches each emotion result for
 * polling.
 */
package com.braronix.jojocameraunity

import android.content.Context

import com.braronix.camera.bean.JoJoCameraDeviceBean
import com.braronix.camera.bean.JoJoCameraInfoBean
import com.braronix.camera.enums.JoJoCameraFacing
import com.braronix.camera.log.JoJoLog
import com.braronix.jojocameraunity.listener.JoJoOnCameraInfoListener
import com.braronix.cicadaplayer.util.FastJsonUtils
import com.braronix.jojocameraunity.util.JoJoCameraUtil

import java.io.File

class CameraUnityBridgeOld(
    val context: Context,
    /**
     * Unity 播放器名称
     */
    val unityPlayerName: String
) : ICameraUnity {

    // region  自定义信息

    /**
     * 是否启用人脸检测
     */
    private var faceDetectionEnable: Boolean = false

    /**
     * 是否启用情绪检测
     */
    private var emoRecognitionEnable: Boolean = false

    /**
     * 是否启用贴纸
     */
    private var stickerEnable: Boolean = false

    /**
     * 是否启用虚拟背景
     */
    private var virtualBgEnable: Boolean = false

    // region CameraInit 参数
    private var recordWidth: Int = 0
    /**
     * Both sizes stay 0 until setTextureId runs; initialize passes on whatever they hold at that
     * moment.
     */
    private var recordHeight: Int = 0
    /**
     * Stored by create and parsed with toInt in initialize, so it must be a decimal index such as
     * "1"; anything else throws NumberFormatException there.
     */
    private var cameraName: String = ""
    private var preset: String = ""
    private var enableAudio: Boolean = true
    private var recordPath: String = ""
    /**
     * Used as 5,000,000 by setTextureId until initialize replaces it with the caller's bitrate.
     */
    private var recordBitrate: Int = 5000_000

    // region CameraInit 参数

    @Volatile
    private var emotionStr = ""
    private var cameraUnity: JoJoCameraUnity

    // endregion

    init {
        JoJoLog.d("int call")
        cameraUnity = JoJoCameraUnity(context)
        // onPrepared is what moves the instance into preview; onEmotion only overwrites the cached
        // emotion string.
        cameraUnity.setOnCameraListener(object : JoJoOnCameraInfoListener {
            override fun onPrepared() {
                cameraUnity.nCallStartPreview()
            }

            override fun onEmotion(emo: String) {
                JoJoLog.d("onEmotion is : $emo")
                // The field is @Volatile, so getFrameFaceEmotionData sees this write whichever
                // thread delivers the callback; only the latest result is kept.
                emotionStr = emo
            }
        })
    }


    override fun getAvailableCameras(): String? {
        JoJoLog.d("getAvailableCameras call")
        // Null comes back in three cases: no info JSON, JSON that cannot be parsed, or an empty
        // list.
        val cameraInfosJson = cameraUnity.getCameraInfos() ?: return null
        JoJoLog.d("getAvailableCameras call json:$cameraInfosJson")
        val infos =
            FastJsonUtils.jsonToArray(cameraInfosJson, JoJoCameraInfoBean::class.java) ?: return null
        if (infos.isEmpty()) return null
        val dataList = infos.map { info ->
            JoJoCameraDeviceBean(info.deviceId, when (info.type) {
                0 -> JoJoCameraFacing.FACING_FRONT.msg
                1 -> JoJoCameraFacing.FACING_BACK.msg
                else -> JoJoCameraFacing.FACING_FRONT.msg
            })
        }
        return FastJsonUtils.objectToJson(dataList)
    }

    override fun create(cameraName: String, preset: String, enableAudio: Boolean) {
        this.cameraName = cameraName
        this.preset = preset
        this.enableAudio = enableAudio



        //配置
        cameraUnity.setWorkEnable(0, faceDetectionEnable)
        cameraUnity.setWorkEnable(1, emoRecognitionEnable)
        cameraUnity.setWorkEnable(2, stickerEnable)
        cameraUnity.setWorkEnable(3, virtualBgEnable)
        // The flags go out before initialize, so toggles made through setWorkEnable before create
        // apply from the start.
        cameraUnity.initialize(unityPlayerName)
    }


    override fun initialize(
        encoderBitrate: Int,
        encodeType: Int,
        encodeTextureWidth: Int,
        encodeTextureHeight: Int,
        encodeTexturePosition: Int,
        encodeFPS: Int
    ) {
        recordBitrate = encoderBitrate
        // The sizes come from the last setTextureId call; a later setTextureId sends the sizes
        // again with this stored bitrate.
        cameraUnity.setRecordInfo(recordWidth, recordHeight, encoderBitrate)

        //启动Camera
        cameraUnity.startPreview(
            cameraName.toInt(),
            JoJoCameraUtil.getCameraPresent(preset),
            encodeFPS
        )
    }


    override fun setTextureId(
        unityTextureId: Int,
        unityTextureWidth: Int,
        unityTextureHeight: Int
    ) {
        JoJoLog.d("setTextureId call: $unityTextureId $unityTextureWidth $unityTextureHeight")
        // The Unity texture size becomes the recording size.
        recordWidth = unityTextureWidth
        recordHeight = unityTextureHeight
        cameraUnity.setRecordInfo(recordWidth, recordHeight, recordBitrate)
    }


    override fun startVideoRecording() {
        // The millisecond timestamp gives each call its own file name in the cache directory; the
        // path is kept for stopVideoRecording.
        recordPath = context.cacheDir.absolutePath +
                File.separator + "record_${System.currentTimeMillis()}.mp4"

        cameraUnity.startRecord(
            recordPath, enableAudio
        )
        JoJoLog.d("startVideoRecording $recordPath")
    }


    override fun pauseVideoRecording() {
        cameraUnity.pauseRecord()
    }

    override fun resumeVideoRecording() {
        cameraUnity.resumeRecord()
    }

    override fun stopVideoRecording(): String {
        JoJoLog.d("stopVideoRecording $recordPath")
        cameraUnity.stopRecord()
        // Returns the path set by the most recent startVideoRecording.
        return recordPath
    }


    override fun stop() {
        cameraUnity.dispose()
    }

    // region 功能实现区



    /**
     * 更换贴纸
     */
    override fun setSticker(path: String) {
        JoJoLog.d("setSticker $path")
        cameraUnity.setSticker(path)
    }

    /**
     * 启用功能
     * @param type 0人脸跟踪,1情绪识别,2贴纸,3虚拟背景
     * @param enable 是否开启
     */
    override fun setWorkEnable(type: Int, enable: Boolean) {
        // An unknown type changes no cached flag but is still forwarded.
        when (type) {
            0 -> faceDetectionEnable = enable
            1 -> emoRecognitionEnable = enable
            2 -> stickerEnable = enable
            3 -> virtualBgEnable = enable
        }
        cameraUnity.setWorkEnable(type, enable)
    }

    /**
     * 获取情绪数据
     * @return 没有情绪回调返回空字符串
     */
    override fun getFrameFaceEmotionData(): String {
        // Reading does not clear the value, so repeated calls return the same result until a new
        // callback arrives.
        return emotionStr
    }

    /**
     * 调用Unity方法
     * @param unityObjectName
     * @param unityMethodName
     * @param unityMethodParameter
     */
    private fun callUnity(
        unityObjectName: String,
        unityMethodName: String,
        unityMethodParameter: String
    ) {
        cameraUnity.callUnity(unityObjectName, unityMethodName, unityMethodParameter)
    }

    // endregion
}
