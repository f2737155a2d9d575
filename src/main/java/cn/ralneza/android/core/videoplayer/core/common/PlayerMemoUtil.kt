package cn.ralneza.android.core.videoplayer.core.common

import cn.ralneza.android.core.videoplayer.core.IPlayer

/** Stores a player's source, position, loop and volume, and restores them on a player. */
object PlayerMemoUtil {

    fun store(player: IPlayer): PlayerMemoInfo =
        PlayerMemoInfo(player.dataSource, player.currentPosition, player.isLoop, player.volume, player.isMute)

    /** Prepares the stored source again (playing when [play]) and goes back to the stored position. */
    @JvmOverloads
    fun recover(player: IPlayer, info: PlayerMemoInfo, play: Boolean = true) {
        player.prepare(info.getDatasource(), play, info.isLoop)
        player.volume = info.volume
        player.isMute = info.isMute
        if (info.getCurrentPosition() > 0) {
            player.seekTo(info.getCurrentPosition())
        }
    }
}
