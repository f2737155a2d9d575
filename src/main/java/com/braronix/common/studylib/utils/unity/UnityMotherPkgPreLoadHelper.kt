/*
 * Holds launch parameters for preloading the Unity base package, plus a completion flag. Only
 * motherPkgLoadCompleted can set the flag, which logs and makes it true; nothing here resets it.
 */
package com.braronix.common.studylib.utils.unity

import cn.ralneza.jaltetro.android.common.logger.JoJoLogger

class UnityMotherPkgPreLoadHelper(var launcherParams: String = "") {

    // 母包加载完成状态
    var isMotherPkgLoadCompleted = false
        private set

    /**
     * 通知-母包加载完成
     */
    fun motherPkgLoadCompleted() {
        JoJoLogger.setTag(TAG).i("母包加载完成")
        isMotherPkgLoadCompleted = true
    }


    companion object {
        const val TAG = "Unity母包预加载"
    }
}
