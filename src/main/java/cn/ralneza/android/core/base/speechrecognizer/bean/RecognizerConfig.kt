package cn.ralneza.android.core.base.speechrecognizer.bean

import cn.ralneza.android.core.base.voicedictation.bean.auth.AuthConfig

import com.braronix.jojoaudiorecord.enums.JJRecordEncodeFormat

/**
 * 语音识别配置类
 * 用于配置语音识别的各种参数
 */
data class RecognizerConfig(
    // 认证配置
    val authConfig: AuthConfig,
    // 识别参数配置
    val parameters: Map<String, Any>,
    // 音频文件保存路径
    val audioPath: String,
    // 最大录音时长
    val maxDuration: Long,
    // 语音识别类型
    val speechRecognizerType: SpeechRecognizerType,
    // 语音识别供应商类型，默认为迅飞
    val speechVendorType: SpeechVendorType = SpeechVendorType.IFLYTEK,
    // 是否使用内部音频源，默认为true
    val useInternalAudioSource: Boolean = true,
    // 处理模式，默认为流式
    val processingMode: ProcessingMode = ProcessingMode.STREAMING,
    // 录音文件的编码格式，默认为MP3
    var recordFileEncodeFormat: JJRecordEncodeFormat = JJRecordEncodeFormat.MP3,
    //是否转换参数的类型，默认 false
    val smartConvertParamsType: Boolean = false
) {

}
