/*
 * Relays time-limit and state events to one registered ITimeChange while itself implementing
 * ITimeChange. Each call is dropped while no listener is set.
 */
package com.braronix.JalteTro.jojo_teenage_plug.utils

import com.braronix.JalteTro.jojo_teenage_plug.callback.ITimeChange

object TimeChangeCallBackUtil:ITimeChange {

    private var timeChange: ITimeChange? = null

    /**
     * 设置时间变更回调接口
     * @param timeChange 时间变更回调接口
     */
    fun setTimeChange(timeChange: ITimeChange){
        // Replaces any earlier listener, so only the latest receives events.
        this.timeChange = timeChange
    }

    /**
     * 用时超出时间区间
     * @param serviceTime 服务时间
     */
    override fun onTimeScopeRestricted(serviceTime: Long) {
        timeChange?.onTimeScopeRestricted(serviceTime)
    }

    /**
     * 用时超出时长限制
     * @param accumulatedTime 已用时
     */
    override fun onTimeDurationRestricted(accumulatedTime: Int) {
        // Passes the accumulated used time on unchanged.
        timeChange?.onTimeDurationRestricted(accumulatedTime)
    }

    /**
     * 模式最新状态刷新
     * @param state 最新状态
     */
    override fun onTeenModeLatestStateRefresh(state: String) {
        timeChange?.onTeenModeLatestStateRefresh(state)
    }

}
