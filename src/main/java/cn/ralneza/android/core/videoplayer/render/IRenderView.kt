package cn.ralneza.android.core.videoplayer.render

import cn.ralneza.android.core.videoplayer.core.IPlayer

/** The view a player kernel renders into (a FrameLayout that holds the display view). */
interface IRenderView {
    fun setSurfaceType(type: SurfaceType)
    fun setPlayer(player: IPlayer)
    fun setScaleType(scaleType: ScaleType)
    fun remove()
    fun screenShot(callBack: ShotCallBack, url: String?, timeUs: Long?)
}
