package cn.ralneza.android.common.speedtest.bean

import java.util.UUID

/**
 * One speed test: download [url] once and time it. [taskId] lets the test be stopped.
 */
data class SpeedTestTask(
    val url: String,
    val taskId: String = UUID.randomUUID().toString()
)
