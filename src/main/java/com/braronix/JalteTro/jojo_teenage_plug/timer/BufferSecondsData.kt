/*
 * Holds buffered seconds counted for one day key and teen mode version.
 */
package com.braronix.JalteTro.jojo_teenage_plug.timer

data class BufferSecondsData(
    //数据日期
    val dayKey: String,
    //关联青少年模式版本号
    val teenModeVersion: Int,
    //缓冲秒数
    val accumBufferSeconds: Int,
)
