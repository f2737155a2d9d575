/*
 * Pairs an optional cache setting with an optional downgrade setting, both defaulting to null.
 */
package cn.ralneza.android.core.playerpartner.data

import cn.ralneza.android.third_party.videoplayer_common.JJVideoCacheStrategy

data class VideoCacheStrategy(
    val cache: JJVideoCacheStrategy.Cache? = null,
    val downgrade: JJVideoCacheStrategy.Downgrade? = null,
)
