package cn.ralneza.android.common.speedtest.bean

/**
 * Outcome of a speed test: bytes received, time taken (ms, from request to last byte), the
 * address that served it.
 */
data class SpeedTestResult(
    val taskId: String,
    val serviceUrl: String,
    val isSuccess: Boolean,
    val downloadSize: Long = 0L,
    val downCastTime: Long = 0L,
    val serviceIp: String? = null,
    val httpCode: Int = -1,
    val errorMessage: String? = null
)
