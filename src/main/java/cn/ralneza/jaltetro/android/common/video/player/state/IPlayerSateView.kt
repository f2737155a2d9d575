package cn.ralneza.jaltetro.android.common.video.player.state

import cn.ralneza.jaltetro.android.common.video.bean.VideoVodDns

/** The player's state view: path choice, slow-network toast, retry. Written from its caller CommonPlayerViewImpl. */
interface IPlayerSateView {
    fun showPathView(vodDns: ArrayList<VideoVodDns>?)
    fun showSpeechToastView(vodDns: ArrayList<VideoVodDns>?, percentage: Int)
    fun showRetryView()
    fun closeStateView()
}
