package cn.ralneza.android.common.speedtest.callback

import cn.ralneza.android.common.speedtest.bean.SpeedTestResult

/**
 * Receives the result of an asynchronous speed test (on a background thread).
 */
interface SpeedTestCallBack {
    fun onResult(result: SpeedTestResult)

    /** A test of a part of a file that failed. */
    fun onFail(e: Throwable) {}

    /** A test of a part of a file that was stopped. */
    fun onCancel() {}
}
