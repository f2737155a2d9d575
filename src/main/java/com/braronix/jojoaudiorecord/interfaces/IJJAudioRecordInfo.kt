package com.braronix.jojoaudiorecord.interfaces

import com.braronix.jojoaudiorecord.bean.JJErrorBean

/**
 * 录音回调
 */
interface IJJAudioRecordInfo {

    /**
     * 开始录音
     */
    fun onStartRecord(taskId: String)

    /**
     * 正在录音
     * @param buffer byte[] 录音数据
     * @param volume Double 声音大小
     */
    fun onRecording(taskId: String, buffer: ByteArray, volume: Double, time: Long)

    /**
     * 录音停止
     */
    fun onStop(taskId: String)

    /**
     * 取消录音
     */
    fun onCancel(taskId: String,savePath: String)

    /**
     * 录音完成，isTimeOut 表示是否因超过最大时长而结束
     */
    fun onComplete(taskId: String,savePath: String, isTimeOut: Boolean)

    /**
     * 录音出错
     */
    fun onError(taskId: String,errorInfo: JJErrorBean)
}
