package com.braronix.JalteTro.jojo_teenage_plug.timer

/**
 * 用时更新通知接口
 */
interface TimerCallback {

    //禁止在当前时间范围内使用本应用
    fun onTimeScopeRestricted(serviceTime: Long)

    //时间额度已达到当日限制，返回已累计时长
    fun onTimeDurationRestricted(accumulatedTime: Int)

    //计时异常，返回当前异常
    fun onTimerError(error: Throwable)

    //计时异常恢复
    fun onTimerRecovered()

    //青少年模式最新状态刷新
    fun onTeenModeLatestStateRefresh(state: String)
}
