/*
 * Base lifecycle for pipeline steps: prepare stores the config and sets isPrepared from onPrepare
 * unless checkEnable refuses; process tracks the input size, prepares lazily, then calls
 * onProcess; release clears everything.
 */
package cn.ralneza.jaltetro.android.core.common.hemera.base

import android.content.Context
import android.util.Size

import cn.ralneza.jaltetro.android.core.common.hemera.bean.DataPacket
import cn.ralneza.jaltetro.android.core.common.hemera.bean.FlowConfig

/**
 * 执行器基类
 *
 */
open class Worker {

    protected var config: FlowConfig? = null

    protected val context: Context? get() = config?.context

    protected var isPrepared: Boolean = false

    protected var inputSize: Size = Size(0, 0)

    open fun prepare(config: FlowConfig) {
        this.config = config
        if (!checkEnable()) {
            return
        }
        isPrepared = onPrepare()
    }

    open fun release() {
        // Runs before the state is cleared, so overrides can still read config and inputSize.
        onRelease()
        isPrepared = false
        config = null
        inputSize = Size(0, 0)
    }

    open fun process(packet: DataPacket) {
        packet.inputSize.let {
            // The stored size starts at 0x0, so a first 1920x1080 packet triggers
            // onInputSizeChanged.
            if (this.inputSize.width != it.width
                || this.inputSize.height != it.height
            ) {
                onInputSizeChanged(it)
            }
        }
        if (!checkEnable()) {
            return
        }
        // Without a config, before prepare or after release, nothing runs.
        config?.let {
            // Retries preparation, for example after onPrepare failed, and replays the stored size
            // to the now prepared state.
            if (!isPrepared) {
                this.prepare(it)
                onInputSizeChanged(inputSize)
            }
        }
        if (isPrepared) {
            this.onProcess(packet)
        }
    }

    protected open fun onInputSizeChanged(size: Size) {
        inputSize = Size(size.width, size.height)
    }

    protected open fun checkEnable(): Boolean {
        return true
    }

    protected open fun onPrepare(): Boolean {
        return false
    }

    protected open fun onRelease() {
    }

    protected open fun onProcess(packet: DataPacket) {
    }
}
