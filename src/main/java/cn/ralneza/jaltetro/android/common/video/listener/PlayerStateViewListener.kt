package cn.ralneza.jaltetro.android.common.video.listener

/** What the player's state view (retry, path choice) reports back. Written from its implementer CommonPlayerViewImpl. */
interface PlayerStateViewListener {
    fun onStateViewRetry()
    fun onStateViewCancel()
    fun onPathChange(path: String, pathName: String?, pathId: String?)
}
