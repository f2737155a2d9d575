package com.braronix.camera.listener

/**
 * 相机状态回调接口
 * */
interface JoJoCameraListener {
    /**
     * 相机开启预览成功
     * */
    fun onPreviewStart()

    /**
     * 相机预览停止
     * */
    fun onPreviewStop()

    /**
     * 预览时的错误回调
     * @param code 错误码
     * @param msg 错误详情
     * */
    fun onPreviewError(code: Int, msg: String)

    /**
     * 开始录制
     * */
    fun onRecordStart()

    /**
     * 停止录制
     * */
    fun onRecordStop()

    /**
     * 录制完毕
     * @param path 录制文件路径
     * */
    fun onRecordComplete(path: String)

    /**
     * 录制过程中的错误回调
     * @param code 错误码
     * @param msg 错误详情
     * */
    fun onRecordError(code: Int, msg: String)

    /**
     * The level is a plain String rather than JoJoLogLevel, so the listener receives it unchecked
     * and any text passes through.
     */
    fun onLog(tag: String, level: String, content: String)
}
