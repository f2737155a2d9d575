/*
 * Extends TinyVideoPlayer with a factory for the home guide player.
 */
package com.solbeno.box.book.common.video

import android.content.Context
import cn.ralneza.jaltetro.android.common.video.IPlayerView
import cn.ralneza.jaltetro.android.common.video.TinyVideoPlayer
import cn.ralneza.jaltetro.android.common.video.bean.PlayerConfig
import cn.ralneza.jaltetro.android.common.video.player.common.CommonPlayerView
import cn.ralneza.jaltetro.android.common.video.player.common.CommonPlayerViewImpl
import com.solbeno.box.book.common.video.widget.HomeGuidePlayerView

class JojoUpPlayerCreator : TinyVideoPlayer() {
    /**
     * The returned CommonPlayerViewImpl ignores the PlayerConfig and always builds a
     * HomeGuidePlayerView from the same context, which in turn supplies HomeGuideControlView.
     */
    fun createHomeGuidePlayer(context: Context): IPlayerView = object : CommonPlayerViewImpl(context) {
        override fun getPlayerView(config: PlayerConfig): CommonPlayerView {
            return HomeGuidePlayerView(context)
        }
    }
}
