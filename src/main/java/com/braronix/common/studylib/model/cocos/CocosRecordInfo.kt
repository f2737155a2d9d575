/*
 * Mutable recording settings: where the audio is saved, whether recognition runs against the
 * sentence and pinyin, the function names to call for volume, completion and recognition events,
 * and flags for uploading, PCM saving, loading and toasts.
 */
package com.braronix.common.studylib.model.cocos

/**
 * Every property has a default, so an empty instance is valid and can be filled field by field;
 * for example, needUpload defaults to 1 and savePcmFile to 0.
 */
data class CocosRecordInfo(
    var recordPath: String? = null,
    var needRecognition: Boolean = false,
    var sentence: String? = null,
    var pinYin: String? = null,
    var showNativeLoading: Boolean = true,
    var autoStopWhenMute: Boolean = false,
    var volumeBackInterval: Int? = 1,
    var volumeFuncName: String? = null,
    var completeFuncName: String? = null,
    var recognitionOnceFuncName: String? = null,//录音识别方法
    var recordEndFuncName: String? = null,//录音结束通知Js方法
    var recognitionResultFuncName: String? = null,//识别结果方法
    var recognitionType: Int = 0,
    var recordParams: Map<String, String>? = null,//录音参数
    var needUpload: Int? = 1,//是否需要上传录音文件
    var savePcmFile:Int? = 0,//0不保存文件
    var cancelUploadNativeLoading:Boolean? = null,
    var cancelLocalJudgeDB:Boolean? = null,
    var disableCancelRecordToast:Boolean? = null,
    var language:Int? = 0,
)
