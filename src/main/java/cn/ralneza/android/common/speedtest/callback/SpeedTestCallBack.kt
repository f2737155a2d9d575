package cn.ralneza.android.common.speedtest.callback

import cn.ralneza.android.common.speedtest.bean.SpeedTestResult

/**
 * Receives the result of an asynchronous speed test (on a background thread).
 */
interface SpeedTestCallBack {
    fun onResult(result: SpeedTestResult)
}
