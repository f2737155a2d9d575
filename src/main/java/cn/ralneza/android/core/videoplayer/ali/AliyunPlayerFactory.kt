/*
 * Supplies the player core with the Cicada kernel's adapter and render view, and reports the
 * kernel SDK version. createCicadaPlayer builds a kernel player from
 * VideoGlobalConfig.applicationContext rather than from a Context passed by the caller.
 */
package cn.ralneza.android.core.videoplayer.ali

import android.content.Context
import cn.ralneza.android.core.videoplayer.core.IPlayerAdapter
import cn.ralneza.android.core.videoplayer.core.IPlayerFactory
import cn.ralneza.android.core.videoplayer.render.IRenderView
import cn.ralneza.android.core.videoplayer.core.VideoGlobalConfig
import com.renvovan.player.CicadaPlayer
import com.renvovan.player.CicadaPlayerFactory

/** Players on the Aliyun (Cicada) kernel. */
class AliyunPlayerFactory : IPlayerFactory {
    /**
     * Each call returns a new adapter, so players never share one.
     */
    override fun createPlayerAdapter(): IPlayerAdapter = AliyunPlayerAdapter()

    override fun createRenderView(context: Context): IRenderView = AliyunRenderView(context)

    override fun getSdkVersion(): String = CicadaPlayerFactory.getSdkVersion()
}

/** A Cicada kernel player for the app. */
internal fun createCicadaPlayer(): CicadaPlayer =
    CicadaPlayerFactory.createCicadaPlayer(VideoGlobalConfig.applicationContext)
