package cn.ralneza.android.core.videoplayer.player

import android.content.Context
import cn.ralneza.android.core.videoplayer.core.IPlayerAdapter
import cn.ralneza.android.core.videoplayer.core.IPlayerFactory
import cn.ralneza.android.core.videoplayer.render.IRenderView

/** Wraps [factory]: its adapters come behind a PlayerAdapterProxy; its render views as they are. */
class DefaultPlayerFactory(val factory: IPlayerFactory) : IPlayerFactory {
    override fun createPlayerAdapter(): IPlayerAdapter = PlayerAdapterProxy(factory.createPlayerAdapter())

    override fun createRenderView(context: Context): IRenderView = factory.createRenderView(context)

    override fun getSdkVersion(): String = factory.getSdkVersion()
}
