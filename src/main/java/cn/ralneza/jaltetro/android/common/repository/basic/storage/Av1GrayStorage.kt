/*
 * Keeps an AV1 enable flag, an Av1GrayConfig stored as JSON and a video kernel number in the
 * key-value store inherited from BaseStandardStorage, reached through the lazy singleton me. The
 * properties at the end just call the getters.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.storage

import cn.ralneza.jaltetro.android.common.repository.basic.data.info.Av1GrayConfig

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils

class Av1GrayStorage : BaseStandardStorage() {

    override fun mmapId(): String {
        return "mmkvAv1GrayStorage"
    }

    companion object {

        private const val KEY_ENABLE_AV1 = "key_enable_av1"
        private const val KEY_AV1_CONFIG = "key_av1_config"

        private const val VIDEO_KERNEL_TYPE = "videoKernelType"

        val me by lazy(Av1GrayStorage::class.java) { Av1GrayStorage() }
    }

    fun getEnableAv1(): Boolean {
        return kv.getBoolean(KEY_ENABLE_AV1, false)
    }

    fun setAv1Config(config: Av1GrayConfig) {
        kv.put(KEY_AV1_CONFIG, GsonUtils.toJson(config))
    }

    fun setKernel(kernel: Int) {
        kv.put(VIDEO_KERNEL_TYPE, kernel)
    }


    /**
     * Returns 0 when no kernel has been saved.
     */
    fun getKernel(): Int {
        return kv.getInt(VIDEO_KERNEL_TYPE, 0)
    }

    fun getAv1Config(): Av1GrayConfig {
        val config: Av1GrayConfig
        val av1Json = kv.getString(KEY_AV1_CONFIG)
        // Any exception while decoding the stored JSON is logged at debug level and answered with
        // a default Av1GrayConfig, so callers never see the failure.
        try {
            config = GsonUtils.fromJson(av1Json, Av1GrayConfig::class.java)
        } catch (e: Exception) {
            LogUtils.d("getAv1Config出错========$e")
            return Av1GrayConfig()
        }
        return config
    }

    // Property forms of the getters above, for the Kotlin callers that read them as properties.
    @get:JvmName("kernelProperty")
    val kernel: Int get() = getKernel()
    @get:JvmName("av1ConfigProperty")
    val av1Config: Av1GrayConfig get() = getAv1Config()
}
