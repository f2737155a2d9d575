/*
 * Declares the contract for a video player view: it is configured through initPlayer, driven by
 * playback calls such as start, seekToTime and mute, tied to the host lifecycle through onResume,
 * onPause and onDestroy, and reports through two listener properties. Most members default to
 * no-ops, false, null or zero, so an implementation overrides only what it supports.
 */
package cn.ralneza.jaltetro.android.common.video

import android.view.ViewGroup
import cn.ralneza.android.core.videoplayer.core.VideoSize
import cn.ralneza.android.core.videoplayer.render.ShotCallBack
import cn.ralneza.android.core.videoplayer.ui.ControlView
import cn.ralneza.jaltetro.android.common.video.bean.ControlSetting
import cn.ralneza.jaltetro.android.common.video.bean.PlayerConfig
import cn.ralneza.jaltetro.android.common.video.listener.VideoPlayerListener
import cn.ralneza.jaltetro.android.common.video.listener.VideoViewListener
import java.io.IOException

interface IPlayerView {

  fun getFactory(): String?

  fun initPlayer(config: PlayerConfig)

  fun isPlaying() = false
  fun isPlayingPause() = false
  fun seekToTime(time: Long)
  /**
   * A bare start() call binds to this no-op overload rather than start(path), because Kotlin
   * prefers the candidate that needs no default arguments.
   */
  fun start() {}
  fun start(path: String? = null)
  fun prepare(path: String? = null){}
  fun playUrl(): String?
  fun retry(){}
  fun closeStateView()
  fun setVolume(volume: Float) {}

  fun hideControlView() {}

  fun getControlView(): ControlView? = null
  fun showControlView() {}

  fun changeSetting(selected: ControlSetting) {}

  val duration: Long
    get() = 0

  val currentPosition: Long
    get() = 0

  fun isMute() = false
  fun mute(status: Boolean) {}

  fun onResume()
  fun onPause()
  fun onDestroy()

  @Throws(IOException::class)
  fun screenShot(callBack: ShotCallBack){}

  var containerView: ViewGroup?
  var videoViewListener: VideoViewListener?
  var videoPlayerListener: VideoPlayerListener?

  fun getVideoSize(): VideoSize? = null
}
