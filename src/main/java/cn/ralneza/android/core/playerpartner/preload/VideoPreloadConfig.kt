/*
 * A preload request; VideoPreloadEngine uses downloadUrl as the task key.
 */
package cn.ralneza.android.core.playerpartner.preload

data class VideoPreloadConfig(
    val groupTaskId: String,
    val downloadUrl: String,
)
