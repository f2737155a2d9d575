/*
 * Keeps app-wide step settings as booleans in the key-value store kv, under the id from mmapId,
 * and exposes them through the lazily created shared instance me. Each property reads its key with
 * a fallback default and writes straight back through kv.
 */
package cn.ralneza.jaltetro.android.common.repository.step.storage

import cn.ralneza.jaltetro.android.common.repository.basic.storage.BaseStandardStorage

class AppStepStorage : BaseStandardStorage() {
    companion object {
        private const val KEY_PLAYER_TYPE = "keyPlayerType"
        private const val KEY_PRE_LOAD_GAME = "preLoadGame"
        private const val KEY_STEP_EYES_GUIDE = "eyesGuide"
        private const val UNIFIED_EXCEPTION_HANDLING = "unifiedExceptionHandling" // 是否开启统一异常处理

        val me by lazy { AppStepStorage() }
    }

    override fun mmapId(): String = "mmkvAppStepStorage"

    var isUnifiedExceptionHandling: Boolean
        get() = kv.getBoolean(UNIFIED_EXCEPTION_HANDLING, false)
        set(isUnifiedExceptionHandling) {
            kv.put(UNIFIED_EXCEPTION_HANDLING, isUnifiedExceptionHandling)
        }

    /**是否显示护眼模式的提示*/
    var eyesGuide: Boolean
        get() = kv.getBoolean(KEY_STEP_EYES_GUIDE, false)
        set(showDialog) {
            kv.put(KEY_STEP_EYES_GUIDE, showDialog)
        }

    /**
     * Writes the same key that isNewPlayer reads; that getter returns true until a value has been
     * stored.
     */
    fun setPlayer(isNewPlayer: Boolean) {
        kv.put(KEY_PLAYER_TYPE, isNewPlayer)
    }

    val isNewPlayer: Boolean
        get() = kv.getBoolean(KEY_PLAYER_TYPE, true)
    var isPreLoadGame: Boolean
        get() = kv.getBoolean(KEY_PRE_LOAD_GAME, false)
        set(preLoadGame) {
            kv.put(KEY_PRE_LOAD_GAME, preLoadGame)
        }

}
