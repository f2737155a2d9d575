/*
 * Supplies the ExoPlayer-backed parts of a player. Each call builds a new adapter or render view,
 * and the SDK version is read from ExoPlayer's own library info.
 */
package cn.ralneza.android.core.videoplayer.exo

import android.content.Context
import cn.ralneza.android.core.videoplayer.core.IPlayerAdapter
import cn.ralneza.android.core.videoplayer.core.IPlayerFactory
import cn.ralneza.android.core.videoplayer.render.IRenderView
import com.google.android.exoplayer2.ExoPlayerLibraryInfo

/** Players on the ExoPlayer kernel. */
class ExoPlayerFactory : IPlayerFactory {
    override fun createPlayerAdapter(): IPlayerAdapter = ExoPlayerAdapter()

    override fun createRenderView(context: Context): IRenderView = ExoRenderView(context)

    /**
     * The version string compiled into the ExoPlayer library, not one reported at runtime.
     */
    override fun getSdkVersion(): String = ExoPlayerLibraryInfo.VERSION
}
