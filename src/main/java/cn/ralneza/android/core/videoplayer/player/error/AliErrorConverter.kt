/*
 * Passes Ali player errors through unchanged and reports "AliPlayer" as the player name.
 */
package cn.ralneza.android.core.videoplayer.player.error

import cn.ralneza.android.core.videoplayer.core.error.ErrorInfo

internal class AliErrorConverter : IErrorConverter {
    override fun playName() = "AliPlayer"

    override fun convert(error: ErrorInfo): ErrorInfo {
        return error
    }
}
