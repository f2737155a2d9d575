package cn.ralneza.android.core.videoplayer.player.error

import cn.ralneza.android.core.videoplayer.core.error.ErrorInfo

/** Turns a kernel's error into the player's common ErrorInfo. */
internal interface IErrorConverter {
    fun playName(): String
    fun convert(error: ErrorInfo): ErrorInfo
}
