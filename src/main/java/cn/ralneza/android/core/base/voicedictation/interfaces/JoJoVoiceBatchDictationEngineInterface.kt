/*
 * Gives startListening, writeAudio and stopListening empty bodies, so a batch engine only
 * implements cancel, processBatchAudio and the listener setters, and streaming calls on it do
 * nothing.
 */
package cn.ralneza.android.core.base.voicedictation.interfaces

/**
 * 接口：对批量语音识别接口进行实现，默认仅需实现（2个）：
 * 1. 处理语音识别；
 * 2. 取消语音识别；
 * 按需实现：
 * 1. 开始听写（实际是准备开始接收语音数据了）；
 * 2. 上传语音音频流（就是往缓存区里塞语音数据）；
 * 3. 停止收听语音（停止接收语音数据，剩下的数据全部上传）；
 * 批量语音识别本质上是对录制的音频数据传给服务器去做语音识别，因此对录音文件进行处理才能够进行，其他都是伪语音识别的流程逻辑
 *
 */
abstract class JoJoVoiceBatchDictationEngineInterface: JoJoVoiceDictationEngineInterface{

    override fun startListening() {
    }

    override fun writeAudio(audioData: ByteArray) {
    }

    override fun stopListening() {
    }
}
