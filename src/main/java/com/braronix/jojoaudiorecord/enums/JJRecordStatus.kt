/*
 * Lifecycle states of a recording, each with an integer status and an uppercase label; the
 * integers run from zero to five in declaration order.
 */
package com.braronix.jojoaudiorecord.enums

/**
 * 录音状态
 */
enum class JJRecordStatus(val status: Int, val msg: String) {
    RECORD_STATUS_IDLE(0, "IDLE"),                          //空闲
    RECORD_STATUS_RECORDING(1, "RECORDING"),                //录音中
    RECORD_STATUS_STOPPING(2, "STOPPING"),                  //停止录音
    RECORD_STATUS_CANCELING(3, "CANCELING"),                //取消录音
    RECORD_STATUS_TIME_OUT(4, "TIME_OUT"),                  //录音超时
    RECORD_STATUS_COMPLETED(5, "COMPLETED")                 //录音完成
}
