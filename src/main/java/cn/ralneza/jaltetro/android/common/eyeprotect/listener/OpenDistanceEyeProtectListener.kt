/*
 * Reports whether enabling distance eye protection worked, through one of two callbacks.
 */
package cn.ralneza.jaltetro.android.common.eyeprotect.listener

/**
 * 开启护眼模式的结果回调
 */
interface OpenDistanceEyeProtectListener {
    fun onSuccess()
    fun onFailure()
}
