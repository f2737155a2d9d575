package cn.ralneza.jaltetro.android.common.video.player.common.controller

import android.view.View
import cn.ralneza.jaltetro.android.common.video.R
import cn.ralneza.jaltetro.android.common.video.controller.ICtlViewVisibilityController

/**
 * One control of the common control view: its view id, whether it is shown, its first visibility
 * and whether it joins the show/hide animations (unlocked, locked). Written from its callers.
 */
open class VideoControlViewCtl(
    val viewId: Int,
    val isShow: Boolean = true,
    val viewInitVisibility: Int = View.VISIBLE,
    val addToUnLockAnimator: Boolean = true,
    val addToLockAnimator: Boolean = false,
)

class CloseButton(show: Boolean = false) : VideoControlViewCtl(R.id.video_close, show)

class BackButton(show: Boolean = true, viewInitVisibility: Int = View.VISIBLE) :
    VideoControlViewCtl(R.id.player_back, show, viewInitVisibility)

class ShipButton(show: Boolean = false) : VideoControlViewCtl(R.id.video_skip, show)

class LockButton(show: Boolean = true) :
    VideoControlViewCtl(R.id.player_lock, show, addToLockAnimator = true)

class ProgressLockBar(show: Boolean = true) :
    VideoControlViewCtl(R.id.player_progress_lock, show, addToUnLockAnimator = false, addToLockAnimator = true)

class ProgressLockBarBg(show: Boolean = true) :
    VideoControlViewCtl(R.id.player_progress_lock_bg, show, addToUnLockAnimator = false, addToLockAnimator = true)

class BottomLayout(show: Boolean = true) : VideoControlViewCtl(R.id.player_bottom_layout, show)

/** The controls that CommonVisibilityController starts from when none are given. */
fun commonVisibilityInit(): List<VideoControlViewCtl> = emptyList()

/** A controller whose controls not named by the caller take their default state. */
abstract class BaseCtlViewVisibilityController : ICtlViewVisibilityController {
    val defaultCtlViewList: List<VideoControlViewCtl> = listOf(
        CloseButton(), BackButton(), ShipButton(), LockButton(),
        ProgressLockBar(), ProgressLockBarBg(), BottomLayout()
    )
}
