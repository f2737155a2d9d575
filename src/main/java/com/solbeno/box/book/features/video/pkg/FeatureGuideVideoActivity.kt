/*
 * Plays one guide video full screen and closes when playback ends or the back control is pressed.
 * The URL and scale type come from intent extras and are read lazily. The player is created on
 * first use in onViewInit, which attaches it to the container, registers this activity for both
 * listener interfaces and starts playback. Errors show a retry dialog, and resume, pause and
 * destroy are forwarded to the player.
 */
package com.solbeno.box.book.features.video.pkg

import cn.ralneza.android.core.videoplayer.core.error.ErrorInfo
import cn.ralneza.jaltetro.android.common.appcompact.widget.dialog.JoJoCustomDialog
import cn.ralneza.jaltetro.android.common.logger.JoJoLogger
import cn.ralneza.jaltetro.android.common.video.IPlayerView
import cn.ralneza.jaltetro.android.common.video.bean.PlayerConfig
import cn.ralneza.jaltetro.android.common.video.listener.VideoPlayerListener
import cn.ralneza.jaltetro.android.common.video.listener.VideoViewListener
import com.solbeno.box.book.common.video.JojoUpPlayerCreator
import com.solbeno.box.book.common.view.BaseActivity
import com.solbeno.box.book.common.view.widge.BoxCustomDialog
import com.solbeno.box.book.features.video.pkg.databinding.ActivityFeatureGuideVideoBinding

class FeatureGuideVideoActivity : BaseActivity<ActivityFeatureGuideVideoBinding>(),
    VideoPlayerListener, VideoViewListener {

    companion object {
        const val EXTRA_URL = "extra_url"
        const val EXTRA_TYPE = "extra_TYPE"
    }

    /**
     * Null when the launching intent omits EXTRA_URL, and passed unchanged to start().
     */
    private val url by lazy {
        intent.getStringExtra(EXTRA_URL)
    }

    private val type by lazy {
        // Defaults to 0 when absent and becomes the player config's scareType.
        intent.getIntExtra(EXTRA_TYPE, 0)
    }

    private val player: IPlayerView by lazy {
        JojoUpPlayerCreator().createHomeGuidePlayer(this)
    }
    private var cancelDialog: JoJoCustomDialog? = null

    override fun onViewInit() {
        super.onViewInit()
        player.apply {
            containerView = binding.flContainer
            // The player does not loop (prepare's isLoop defaults to false), so playback reaches
            // completion, which finishes the activity.
            initPlayer(
                PlayerConfig(
                    scareType = type,
                    kernel = "ali",
                    showSkip = true
                )
            )
            // The listeners are set before start(), so callbacks raised as playback begins reach
            // this activity.
            videoViewListener = this@FeatureGuideVideoActivity
            videoPlayerListener = this@FeatureGuideVideoActivity
            start(url)
        }
    }

    override fun onPlayerProgress(currentPosition: Long, floatTime: Float) {
    }

    override fun onPlayerViewBackClick() {
        finish()
    }

    override fun onPlayerPlayComplete() {
        finish()
    }

    override fun onPlayerError(errorInfo: ErrorInfo) {
        // Any earlier error dialog is dismissed first, so repeated errors leave only one dialog on
        // screen.
        cancelDialog?.dismiss()
        cancelDialog = BoxCustomDialog(this)
            .setTitleHide(true)
            .setContent(getString(R.string.feature_video_error))
            .setButtonYesContent(getString(R.string.feature_video_error_retry))
            .setButtonCancelContent(getString(R.string.feature_video_error_cancel))
            .setClickCallBack(object : JoJoCustomDialog.CustomDialogCallBack {
                override fun clickYes() {
                    // Retrying reuses the same player and its listeners, so a later completion
                    // still finishes the activity.
                    player.retry()
                }

                override fun clickCancel() {
                }
            })
        cancelDialog?.show()
        JoJoLogger.setTag("首页引导视频").i("onPlayerError=${errorInfo}")
    }

    override fun onResume() {
        super.onResume()
        // Keeps the player's state in step with the activity's lifecycle.
        player.onResume()
    }

    override fun onPause() {
        super.onPause()
        player.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the dialog before the window goes away and drops the reference, then releases
        // the player.
        cancelDialog?.dismiss()
        cancelDialog = null
        player.onDestroy()
    }
}
