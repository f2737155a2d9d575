package cn.ralneza.android.core.base.voicedictation.adapter

import cn.ralneza.android.core.base.voicedictation.bean.auth.AuthConfig
import cn.ralneza.android.core.base.voicedictation.bean.request.FrameInfo

/**
 * 流式请求帧数据适配器
 */
interface Adapter {

    /**
     * Every adapter declares its audio as raw 16 kHz 16-bit linear PCM, so audio passed to the
     * frame methods must already be in that format.
     */
    companion object {
        /**
         * 音频格式-原始音频
         */
        const val RAW: String = "raw"

        /**
         * 音频格式 采样率为16000，16bit
         */
        const val FORMAT: String = "audio/L16;rate=16000"
    }

    /**
     * 生成鉴权Url
     *
     * @param authConfig 鉴权配置
     * @return 鉴权Url
     */
    fun getAuthUrl(authConfig: AuthConfig): String?

    /**
     * 生成第一帧数据
     *
     * @param authConfig 鉴权配置
     * @param audioData 音频数据
     * @param parameters 请求参数
     * @return 第一帧数据
     */
    fun generateFirstFrameData(
        authConfig: AuthConfig,
        audioData: ByteArray,
        parameters: Map<String, Any>
    ): FrameInfo

    /**
     * 生成中间帧数据
     *
     * @param audioData 音频数据
     * @return 中间帧数据
     */
    fun generateContinueFrameData(audioData: ByteArray): FrameInfo

    /**
     * 生成最后一帧数据
     * @return 最后一帧数据
     */
    fun generateLastFrameData(): FrameInfo
}
