package cn.ralneza.android.core.videoplayer.core

/** Told when the player starts and stops buffering. */
interface ILoadingListener {
    fun onLoadingChanged(isLoading: Boolean)
}
