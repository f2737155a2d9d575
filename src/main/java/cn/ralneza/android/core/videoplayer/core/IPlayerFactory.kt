package cn.ralneza.android.core.videoplayer.core

import android.content.Context
import cn.ralneza.android.core.videoplayer.render.IRenderView

/** Makes the adapter of one player kernel and the view it renders into. */
interface IPlayerFactory {
    fun createPlayerAdapter(): IPlayerAdapter
    fun createRenderView(context: Context): IRenderView
    fun getSdkVersion(): String
}
