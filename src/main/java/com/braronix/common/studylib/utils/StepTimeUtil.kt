/*
 * Measures how long a lesson group and its current child step have run, in whole seconds, with
 * pause time taken out. Every timestamp, the pause totals and the run status live in the default
 * MMKV store, so the state survives between calls. start begins timing and pause records when a
 * pause began. resume adds the paused span to both the child and group pause totals, and the
 * duration getters subtract those totals from the elapsed time.
 */
package com.braronix.common.studylib.utils

import com.braronix.commonsdk.cache.MMKVUtil

object StepTimeUtil {
    private val GROUP_TIME_START = "timeStar";
    private val GROUP_TIME_PAUSE = "timePause";

    private val CHILD_START_TIMESTAMP = "timeChildStart";

    private val CHILD_PAUSE_TIMESTAMP = "timeChildPause";
    private val CHILD_PAUSE_DURATION = "timeChildPauseDuration";
    private val TIME_STATUS = "timeStatus";
    /**
     * Status defaults to STATUS_FINISH when nothing is stored, so pause and resume do nothing
     * before the first start.
     */
    private val STATUS_RUNING = 0;
    private val STATUS_PAUSE = 1;
    private val STATUS_FINISH = 2;

    enum class StepTimeType {
        CHILD,
        PARENT,
    }

    /***
     * 单位毫秒
     */
    private fun getChildStartTimestamp(): Long {
        return MMKVUtil.getInstance()[CHILD_START_TIMESTAMP, 0L]
    }

    private fun setChildStartTimestamp(value: Long) {
        return MMKVUtil.getInstance().put(CHILD_START_TIMESTAMP, value)
    }

    /***
     * 单位毫秒
     */
    private fun getChildPauseTimestamp(): Long {
        return MMKVUtil.getInstance()[CHILD_PAUSE_TIMESTAMP, 0L]
    }

    private fun setChildPauseTimestamp(value: Long) {
        MMKVUtil.getInstance().put(CHILD_PAUSE_TIMESTAMP, value)
    }

    private fun getChildPauseDuration(): Long {
        return MMKVUtil.getInstance()[CHILD_PAUSE_DURATION, 0L]
    }

    private fun setChildPauseDuration(value: Long) {
        MMKVUtil.getInstance().put(CHILD_PAUSE_DURATION, value)
    }

    private fun getStatus(): Int {
        return MMKVUtil.getInstance()[TIME_STATUS, STATUS_FINISH]
    }

    private fun setStatus(value: Int) {
        MMKVUtil.getInstance().put(TIME_STATUS, value)
    }

    fun start(timeType: StepTimeType) {
        setStatus(STATUS_RUNING)
        // Only PARENT resets the group start time and pause total; both types restart the child
        // timer and zero its pause total.
        if (timeType == StepTimeType.PARENT) {
            this.clearParent();
            setGroupStarTime(timeType, System.currentTimeMillis())
        }
        this.childStar();
    }

    fun resume() {
        // Example: pausing at 10,000 ms and resuming at 13,000 ms adds 3,000 ms to both pause
        // totals. Setting the status back to running stops a second resume from counting the same
        // span again.
        if ((getStatus() == STATUS_PAUSE) && (getChildPauseTimestamp() > 0L)) {
            val time = System.currentTimeMillis() - getChildPauseTimestamp();
            setChildPauseDuration(getChildPauseDuration() + time)
            setGroupPauseTime(getGroupPauseTime() + time);
            setStatus((STATUS_RUNING))
        }
    }

    /***
     * 暂停
     */
    fun pause() {
        // A second pause while already paused keeps the first timestamp.
        if (getStatus() == STATUS_RUNING) {
            setChildPauseTimestamp(System.currentTimeMillis())
            setStatus((STATUS_PAUSE))
        }
    }

    /***
     * 开始子步骤
     */
    private fun childStar() {
        setChildStartTimestamp(System.currentTimeMillis())
        setChildPauseDuration(0L)
    }

    fun getParentDuration(): Long {
        val startTime: Long = MMKVUtil.getInstance()[GROUP_TIME_START + StepTimeType.PARENT.name, 0L];
        val time = System.currentTimeMillis() - startTime - getGroupPauseTime()
        // Any positive span under a second counts as 1, and longer spans are floored, so 1,500 ms
        // gives 1 and 2,999 ms gives 2.
        return if (time in 1..999) 1 else time / 1000
    }

    fun getChildDuration(): Long {
        val start: Long = getChildStartTimestamp()
        val duration: Long = getChildPauseDuration()
        val time = System.currentTimeMillis() - start - duration
        // Same rounding as getParentDuration, measured from the last child start.
        return if (time in 1..999) 1 else time / 1000
    }

    private fun setGroupPauseTime(time: Long) {
        MMKVUtil.getInstance().put(GROUP_TIME_PAUSE, time)
    }

    private fun getGroupPauseTime(): Long {
        return MMKVUtil.getInstance().get(GROUP_TIME_PAUSE, 0L)
    }

    /***
     * 单位毫秒
     */
    private fun setGroupStarTime(timeType: StepTimeType, time: Long) {
        MMKVUtil.getInstance().put(GROUP_TIME_START + timeType.name, time)
    }


    /**
     * Status and the child start timestamp are left as they are.
     */
    fun clear() {
        this.clearParent();
        setChildPauseDuration(0L)
        setChildPauseTimestamp(0L)
    }

    private fun clearParent() {
        MMKVUtil.getInstance().remove(GROUP_TIME_START + StepTimeType.PARENT.name)
        MMKVUtil.getInstance().remove(GROUP_TIME_PAUSE)
    }
}
