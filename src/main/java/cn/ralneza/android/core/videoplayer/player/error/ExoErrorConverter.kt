/*
 * Passes Exo player errors through unchanged and reports "ExoPlayer" as the player name.
 */
package cn.ralneza.android.core.videoplayer.player.error

import cn.ralneza.android.core.videoplayer.core.error.ErrorInfo

internal class ExoErrorConverter : IErrorConverter {
    override fun playName() = "ExoPlayer"

    override fun convert(error: ErrorInfo): ErrorInfo {
        return error
    }
}
