package cn.ralneza.android.core.titian.bean

import cn.ralneza.android.core.titian.base.ITitian
import cn.ralneza.android.core.titian.engine.glide.GlideTitian

/**
 * An image loading engine registered with TitianConfig, found by its [tag].
 */
class Engine(val tag: String, val titian: ITitian) {
    companion object {
        const val TAG_GLIDE = "ENGINE_GLIDE"

        /** The default engine, on Glide. */
        @JvmStatic
        val glideEngine: Engine by lazy { Engine(TAG_GLIDE, GlideTitian) }
    }
}
