package cn.ralneza.android.core.base.voicedictation.listener

import cn.ralneza.android.core.base.voicedictation.bean.exception.VoiceDictationException
import cn.ralneza.android.core.base.voicedictation.bean.result.VoiceDicationResult

/**
 * 语音识别结果监听器
 * 用于回调语音识别过程中的各种状态和结果
 */
interface VoiceDictationListener {
    /**
     * 识别开始回调
     * @param taskId 任务ID
     */
    fun onStart(taskId: String)

    /**
     * 识别结果回调
     * 每当识别出部分文本时触发
     * @param result 识别结果
     * @param taskId 任务ID
     */
    fun onResult(result: VoiceDicationResult, taskId: String)

    /**
     * 识别结束回调
     * @param taskId 任务ID
     */
    fun onStop(taskId: String)

    /**
     * 识别成功结束回调
     * @param taskId 任务ID
     */
    fun onSuccess(taskId:String)

    /**
     * 识别取消回调
     * @param taskId 任务ID
     */
    fun onCancel(taskId:String)

    /**
     * 识别失败回调
     * @param voiceDictationException 异常信息
     * @param taskId 任务ID
     */
    fun onFailure(voiceDictationException: VoiceDictationException, taskId: String)
}
