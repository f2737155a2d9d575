package cn.ralneza.android.core.videoplayer.core.config

/**
 * Whether a player caches what it plays (through the local cache proxy), in the folder [dir]. Off
 * until the app turns it on and names the folder.
 */
class CacheConfig(var dir: String? = null) {
    private var mEnable = false

    val enable: Boolean
        get() = mEnable

    fun setEnable(enable: Boolean) {
        mEnable = enable
    }

    override fun toString() = "CacheConfig(enable=$mEnable, dir=$dir)"
}
