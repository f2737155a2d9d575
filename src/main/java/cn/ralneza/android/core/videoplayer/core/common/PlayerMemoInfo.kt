package cn.ralneza.android.core.videoplayer.core.common

import cn.ralneza.android.core.videoplayer.core.DataSource

/** What a player was doing, kept to restore it on another player or after a reset. */
class PlayerMemoInfo(
    private var dataSource: DataSource,
    private var currentPosition: Long,
    val isLoop: Boolean,
    val volume: Float,
    val isMute: Boolean
) {
    fun getDatasource() = dataSource

    fun setDatasource(dataSource: DataSource) {
        this.dataSource = dataSource
    }

    fun getCurrentPosition() = currentPosition

    fun setCurrentPosition(position: Long) {
        currentPosition = position
    }
}
