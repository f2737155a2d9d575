/*
 * Worker subclass that routes each processed packet to filter.
 */
package cn.ralneza.jaltetro.android.core.common.hemera.base

import cn.ralneza.jaltetro.android.core.common.hemera.bean.DataPacket

/**
 * 滤镜基类
 *
 */
abstract class Filter: Worker() {

    override fun onProcess(packet: DataPacket) {
        filter(packet)
    }

    /**
     * Never reached unless onPrepare is overridden to return true.
     */
    abstract fun filter(packet: DataPacket)
}
