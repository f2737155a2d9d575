package com.braronix.JalteTro.jojo_teenage_plug.callback

/**
 * Only the state may arrive null; serviceTime is a Long while accumulatedTime is an Int.
 */
interface ITimeChange {

    /**
     * 青少年模式状态更改
     *
     * @params state
     */
    fun onTeenModeLatestStateRefresh(state: String)

    /**
     * 青少年模式可使用时段限制
     *
     * @params serviceTime
     */
    fun onTimeScopeRestricted(serviceTime: Long)

    /**
     * 青少年模式累计时长限制
     *
     * @params accumulatedTime
     */
    fun onTimeDurationRestricted(accumulatedTime: Int)

}
