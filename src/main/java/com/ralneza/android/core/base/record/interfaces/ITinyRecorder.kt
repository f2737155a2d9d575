/*
 * Combines a factory for recorder variants (MP3, WAV, PCM, dubbing, speed and speech recognition)
 * with its own start, stop, cancel and listener, after a Context is supplied through init. Only
 * newSpeechRecognizer returns the narrower ISpeechRecognizer, which lets callers push audio
 * through writeAudio; every other factory method returns a plain IRecorder.
 */
package com.ralneza.android.core.base.record.interfaces

import android.content.Context

interface ITinyRecorder {
    /***
     * 初始化
     */
    fun init(context: Context)

    /***
     *设置录音监听
     */
    fun setOnRecordListener(onRecordListener: OnRecordListener?)

    /***
     * 创建录音机
     */
    fun newMp3Record(): IRecorder

    /***
     * 创建录音机
     */
    fun newWavRecord(): IRecorder

    /***
     * 创建录音机
     */
    fun newPcmRecord(): IRecorder

    /***
     * 开始录音
     */
    fun start()

    /***
     * 结束录音
     */
    fun stop()

    /***
     * 取消录音
     */
    fun cancel()

    /***
     * 创建配音录音机
     */
    fun newDubRecorder(): IRecorder

    /***
     * 创建语音识别器
     */
    fun newSpeechRecognizer(): ISpeechRecognizer

    /***
     * 创建配速录音机
     */
    fun newSpeedRecorder(): IRecorder
}
