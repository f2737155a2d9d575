/*
 * Stores a single timestamp for the next reminder of the non-V8 tip in its own store.
 */
package cn.ralneza.jaltetro.android.common.repository.storage

import cn.ralneza.jaltetro.android.common.repository.basic.storage.BaseStandardStorage

class NotV8TipsStorage : BaseStandardStorage() {
    companion object {
        private const val KEY_NEXT_REMIND_TIME = "nextRemindTime"
        val me by lazy { NotV8TipsStorage() }
    }

    override fun mmapId(): String = "mmkvNotV8TipsStorage"

    /** 设置下次提醒时间 */
    fun setNextRemindTime(time: Long) {
        kv.put(KEY_NEXT_REMIND_TIME, time)
    }

    /**
     * With nothing stored this returns the current time, so a check such as now >=
     * getNextRemindTime() treats the reminder as already due.
     */
    fun getNextRemindTime() = kv.getLong(KEY_NEXT_REMIND_TIME, System.currentTimeMillis())
}
