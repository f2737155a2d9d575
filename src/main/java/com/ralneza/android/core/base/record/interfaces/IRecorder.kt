/*
 * Declares the contract for one recording session: setters for extras, maximum duration in seconds
 * (default 120), a listener and an output path, alongside start, stop and cancel. setParameter,
 * setLocalJudgeDB and cancel have empty default bodies, so implementers need not override them.
 */
package com.ralneza.android.core.base.record.interfaces

interface IRecorder {

    /**
     * The default body ignores the map, so parameters passed to a recorder that does not override
     * this have no effect.
     */
    fun setParameter(parameter: Map<String, String>?) = Unit

    /**
     * 额外的参数
     */
    fun setExtra(extra: Map<String, String>?)


    /**
     * 设置录音的时长 秒
     */
    fun setMaxDuration(maxDuration: Int = 120)

    /**
     * 设置录音状态回调的监听
     */
    fun setOnRecordListener(onRecordListener: OnRecordListener?)

    /**
     * 设置输出文件地址
     */
    fun setPath(path: String?)

    /**
     * 是否本地判断数据库
     */
    fun setLocalJudgeDB(enableJudgeDB: Boolean) = Unit

    /**
     * 开始录音
     *
     * @param endOfTheFile true=文件结尾
     */
    fun start(endOfTheFile: Boolean = false)

    /**
     * 取消录音
     */
    fun cancel() = Unit

    /**
     * 结束录音
     */
    fun stop()
}
