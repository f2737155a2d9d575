/*
 * Worker subclass that routes each processed packet to convert.
 */
package cn.ralneza.jaltetro.android.core.common.hemera.base

import cn.ralneza.jaltetro.android.core.common.hemera.bean.DataPacket

/**
 * 转换器基类
 *
 */
abstract class Converter: Worker() {

    override fun onProcess(packet: DataPacket) {
        convert(packet)
    }

    /**
     * Never reached unless onPrepare is overridden to return true.
     */
    abstract fun convert(packet: DataPacket)
}
