package com.braronix.JalteTro.jojo_teenage_plug.timer

import com.braronix.JalteTro.jojo_teenage_plug.network.data.TeenModeOnlineHeartbeats

/**
 * 上报数据缓存数据
 */
data class UsgeSaveData(
    //上报日期
    val dayKey: String,
    //关联青少年模式版本号
    val teenModeVersion: Int,
    //上报心跳缓存集
    val heartbeats: List<TeenModeOnlineHeartbeats>
)
