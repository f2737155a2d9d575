/*
 * Receives a copy of a call's timing data, or null, whenever TimingDataManager removes that call.
 */
package cn.ralneza.jaltetro.android.common.logger.timing

import cn.ralneza.android.core.base.newlogger.entity.TimingData
import okhttp3.Call

interface ITimingDataBackup {
    fun backup(call: Call, timingData: TimingData?)
}
