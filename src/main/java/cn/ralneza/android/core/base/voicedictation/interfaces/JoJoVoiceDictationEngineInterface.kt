/*
 * Sets the contract for every dictation engine: a caller registers nullable result and log
 * listeners, then either streams audio through startListening, repeated writeAudio calls and
 * stopListening, or passes a recorded file path to processBatchAudio, while cancel ends work on
 * either path.
 */
package cn.ralneza.android.core.base.voicedictation.interfaces

import cn.ralneza.android.core.base.voicedictation.listener.VoiceDictationListener
import cn.ralneza.android.core.base.voicedictation.listener.VoiceDictationLogListener

interface JoJoVoiceDictationEngineInterface {

    // ==================== 监听器设置 ====================

    /**
     * 设置语音识别结果监听器
     */
    fun setVoiceDictationListener(voiceDictationListener: VoiceDictationListener?)

    /**
     * 设置语音识别日志监听器
     */
    fun setVoiceDictationLogListener(logListener: VoiceDictationLogListener?)

    // ==================== 核心功能接口 ====================

    /**
     * 开始语音识别流程
     * 此方法会初始化识别引擎,准备接收音频数据
     */
    fun startListening()

    /**
     * 写入音频数据
     * @param audioData 音频数据（字节数组格式）
     */
    fun writeAudio(audioData: ByteArray)

    /**
     * 停止接收音频数据
     * 调用此方法后将不再接收新的音频数据,但会继续处理剩余数据
     */
    fun stopListening()

    /**
     * 取消所有进行中的语音识别任务
     *
     * 这个方法用于立即终止语音识别流程,不再继续处理任何音频数据
     */
    fun cancel()

    /**
     * 处理批量音频
     * 此方法会读取录入的本地音频文件绝对路径
     */
    fun processBatchAudio(audioFilePath:String)
}
