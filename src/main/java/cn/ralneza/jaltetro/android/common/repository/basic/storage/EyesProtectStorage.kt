package cn.ralneza.jaltetro.android.common.repository.basic.storage

/**
 * <h>护眼模式配置</h>
 *
 */
class EyesProtectStorage : BaseStandardStorage() {
    companion object {
        // 标记是否是护眼模式，false表示不是；true表示护眼模式
        private const val KEY_DISTANCE_EYE_PROTECT = "KEY_DISTANCE_EYE_PROTECT"

        /**
         * One shared instance; all reads and writes go to the same store.
         */
        val me: EyesProtectStorage by lazy { EyesProtectStorage() }
    }

    override fun mmapId(): String {
        return "mmkvModeEyesProtect"
    }

    /**
     * 获取当前配置
     */
    fun getEyesProtectMode(): Boolean {
        // Absent key means eye protection is off.
        return kv.getBoolean(KEY_DISTANCE_EYE_PROTECT, false)
    }

    /**
     * 写入护眼模式配置
     */
    fun setEyesProtectMode(eyesProtectMode: Boolean) {
        kv.put(KEY_DISTANCE_EYE_PROTECT, eyesProtectMode)
    }


    // Property forms of the getters above, for the Kotlin callers that read them as properties.
    @get:JvmName("eyesProtectModeProperty") @set:JvmName("eyesProtectModeProperty")
    var eyesProtectMode: Boolean get() = getEyesProtectMode(); set(value) { setEyesProtectMode(value) }
}
