package cn.ralneza.android.cdn.detector.cmd

/**
 * Ping sends each output line to onExecuting, then calls onCompleted once.
 */
interface ExecuteCallback {
    /**
     * 执行过程中,用于获取过程内容
     * @param msg Terminal 级命令输出内容
     */
    fun onExecuting(msg: String)

    /**
     * 命令执行完毕
     */
    fun onCompleted()
}
