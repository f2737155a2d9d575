/*
 * Single-method callback passing whether recognition should be enabled.
 */
package cn.ralneza.jaltetro.android.common.eyeprotect.identify

/**
 * 识别器控制识别画面开关
 */
interface IdentifyControlListener {
    fun enableIdentify(enable: Boolean)
}
