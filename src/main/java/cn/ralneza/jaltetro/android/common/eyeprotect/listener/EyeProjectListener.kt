/*
 * Two callbacks, one per state: too close, or back to normal.
 */
package cn.ralneza.jaltetro.android.common.eyeprotect.listener

/**
 * 护眼状态回调
 */
interface EyeProjectListener {
    fun onTooClose()
    fun onNormal()
}
