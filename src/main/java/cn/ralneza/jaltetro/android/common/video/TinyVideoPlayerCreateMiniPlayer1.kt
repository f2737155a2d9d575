/*
 * A CommonPlayerViewImpl that installs the given state view when it is built, and always supplies
 * an OnlySeekPlayerView made from its context, whatever the config holds.
 */
package cn.ralneza.jaltetro.android.common.video

import android.content.Context
import cn.ralneza.jaltetro.android.common.video.bean.PlayerConfig
import cn.ralneza.jaltetro.android.common.video.player.common.CommonPlayerView
import cn.ralneza.jaltetro.android.common.video.player.common.CommonPlayerViewImpl
import cn.ralneza.jaltetro.android.common.video.player.onlyseek.OnlySeekPlayerView
import cn.ralneza.jaltetro.android.common.video.player.state.IPlayerSateView

class TinyVideoPlayerCreateMiniPlayer1 internal constructor(iPlayerSateView: IPlayerSateView, context: Context) :
  CommonPlayerViewImpl(context) {

  init {
    // This runs after the CommonPlayerViewImpl constructor has finished, so code in that
    // constructor does not see this state view.
    stateViewImpl = iPlayerSateView
  }


  override fun getPlayerView(config: PlayerConfig): CommonPlayerView {
    return OnlySeekPlayerView(context)
  }
}
