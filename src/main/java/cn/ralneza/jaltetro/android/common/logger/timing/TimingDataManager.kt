/*
 * Process-wide store of each call's TimingData, plus listeners that get a copy when an entry
 * leaves. TimingEventListener puts its own TimingData object here at callStart and keeps writing
 * into it, reads it through getTimingData while building a log, and removes it afterwards.
 */
package cn.ralneza.jaltetro.android.common.logger.timing

import cn.ralneza.android.core.base.newlogger.entity.TimingData
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Call

/**
 * TimingData管理类
 * 不同的call对应不同的timingData，因此使用map保存管理，以call作为map的key存取TimingData
 */
object TimingDataManager {
    private val timingDataMap = ConcurrentHashMap<Call, TimingData>()
    /**
     * Copy-on-write, so registering or unregistering while removeTimingData iterates is allowed.
     */
    private val timingBackupDataList = CopyOnWriteArrayList<ITimingDataBackup>()

    fun registerTimingBackupData(timingBackupData: ITimingDataBackup) {
        timingBackupDataList.add(timingBackupData)
    }

    fun unregisterTimingBackupData(timingBackupData: ITimingDataBackup) {
        timingBackupDataList.remove(timingBackupData)
    }

    /**
     * 放入单个事件的耗时
     */
    fun putTimingData(call: Call, timingData: TimingData) {
        timingDataMap[call] = timingData
    }

    /**
     * 获取call对应的timingdata
     */
    fun getTimingData(call: Call): TimingData? {
        return timingDataMap[call]
    }

    /**
     * 取出timingData并从map中移除，同时把副本交给所有已注册的备份
     */
    fun removeTimingData(call: Call): TimingData? {
        val remove = timingDataMap.remove(call)
        for (backup in timingBackupDataList) {
            // Every backup is called even when nothing was stored, and then receives null;
            // otherwise each receives its own copy.
            backup.backup(call, remove?.copy())
        }
        return remove
    }

    /**
     * map中包含call对应的timingdata
     */
    fun containsTimingData(call: Call): Boolean {
        return timingDataMap.containsKey(call)
    }

    /**
     * 获取map中记录的timingData数量
     */
    fun size(): Int {
        return timingDataMap.size
    }

    /**
     * 清除所有timingData
     */
    fun clearAll() {
        // Unlike removeTimingData, this does not notify the backups.
        timingDataMap.clear()
    }
}
