/*
 * Passes each frame's eye distances on to the distance identifier.
 */
package cn.ralneza.jaltetro.android.common.eyeprotect.eyeprotect

import cn.ralneza.jaltetro.android.common.eyeprotect.identify.IdentifyListener

/**
 * 双眼距离回调：把每帧的双眼距离交给识别器判断状态，并触发状态改变后的事务
 */
class EyeDistanceListener(private val identifier: DistanceEyeProtectIdentifier) : IdentifyListener {
    override fun onEyeDists(eyeDists: List<Float>?) {
        // analysisEyeMode runs first on the possibly null distances, and addStateChangeAction acts
        // on its result.
        identifier.addStateChangeAction(identifier.analysisEyeMode(eyeDists))
    }
}
