/*
 * Worker subclass that routes each processed packet to analyze.
 */
package cn.ralneza.jaltetro.android.core.common.hemera.base

import cn.ralneza.jaltetro.android.core.common.hemera.bean.DataPacket

/**
 * 分析器基类
 *
 */
abstract class Analyzer: Worker() {

    override fun onProcess(packet: DataPacket) {
        analyze(packet)
    }

    /**
     * Never reached unless onPrepare is overridden to return true.
     */
    abstract fun analyze(packet: DataPacket)
}
