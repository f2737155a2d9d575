/*
 * Keeps free-form string entries under caller-chosen keys, plus a one-shot step video hint flag,
 * in the key-value store from getKv(). One lazily created instance is shared through me and getMe.
 */
package cn.ralneza.jaltetro.android.common.repository.step.storage

import cn.ralneza.jaltetro.android.common.repository.basic.storage.BaseStandardStorage

/**
 * 存储游戏信息
 */
class LocalGameStorage : BaseStandardStorage() {

    override fun mmapId(): String = "mmkvModeGameLocal"

    fun localSave(key: String, value: String) {
        getKv().put(key, value)
    }

    fun localDelete(key: String) {
        getKv().remove(key)
    }

    fun localRead(key: String) = getKv().getString(key)

    /**
     * 步骤视频提示
     */
    fun isStepVideoHinted(): Boolean {
        // Reading the flag and then setting it makes the first call return false and every later
        // call return true, unless the key is removed.
        val isHinted = getKv().getBoolean(KEY_STEP_VIDEO_HINT, false)
        getKv().put(KEY_STEP_VIDEO_HINT, true)
        return isHinted
    }


    companion object {

        fun getMe() = me
        @get:JvmName("meInstance")
        val me by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LocalGameStorage() }

        private const val KEY_STEP_VIDEO_HINT = "stepVideoHinted"


    }
}
