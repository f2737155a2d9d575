package cn.ralneza.android.code.base.share.share_channel.callback

/**
 * A share that failed, with the share module's error code (-1 cancelled by the user, 1xxx bad
 * media, 2xxx SDK or platform errors).
 */
class ShareException @JvmOverloads constructor(
    val code: Int,
    val msg: String? = null
) : Exception(msg ?: "share error code: $code")
