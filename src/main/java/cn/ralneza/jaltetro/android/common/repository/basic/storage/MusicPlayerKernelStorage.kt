/*
 * Saves which audio player core to use as an Int in its own key-value store, and reads back
 * PLAY_MEDIA when nothing has been saved. One lazily created instance is reached through me, or
 * getMe() for Java callers.
 */
package cn.ralneza.jaltetro.android.common.repository.basic.storage

/**
 * 单音频内核配置存储对象
 */
class MusicPlayerKernelStorage : BaseStandardStorage() {
    companion object {

        /**
         * 使用什么音频播放器内核
         */
        private const val PLAYER_CORE = "player_core"

        /**
         * These are the values meant for PLAYER_CORE, though the setter accepts any Int.
         */
        const val PLAY_IJK = 1
        const val PLAY_MEDIA = 2


        fun getMe() = me
        @get:JvmName("meInstance")
        val me: MusicPlayerKernelStorage by lazy { MusicPlayerKernelStorage() }
    }



    override fun mmapId(): String {
        return "MusicPlayerKernelStorageMMKV"
    }

    fun setStoryPlayerCore(coreType: Int) {
        kv.put(PLAYER_CORE, coreType)
    }

    fun getStoryPlayerCore(): Int {
        return kv.getInt(PLAYER_CORE, PLAY_MEDIA)
    }

    // Property forms of the getters above, for the Kotlin callers that read them as properties.
    @get:JvmName("storyPlayerCoreProperty") @set:JvmName("storyPlayerCoreProperty")
    var storyPlayerCore: Int get() = getStoryPlayerCore(); set(value) { setStoryPlayerCore(value) }
}
