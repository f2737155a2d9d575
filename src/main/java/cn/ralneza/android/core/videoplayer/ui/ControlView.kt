/*
 * Draws a player control overlay on top of its parent VideoOperationView, which it drives through
 * start, pause, seekTo and the player's duration and video size. When first attached, it inflates
 * a layout chosen by overridable id getters and binds the controls found there. It also wires
 * itself as the click and seek listener. setPlayingState maps each PlayState onto the buttons.
 * show and hide run over the animation view lists, filtered by the lock state, and track the
 * animators they start so the next transition ends them first. For full screen, the operation view
 * moves into the activity's decor view and back, with the saved system UI flags and orientation
 * restored afterwards.
 */
package cn.ralneza.android.core.videoplayer.ui

import android.animation.Animator
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SeekBar
import android.widget.TextView
import cn.ralneza.android.core.videoplayer.R
import cn.ralneza.android.core.videoplayer.core.VideoSize
import cn.ralneza.android.core.videoplayer.core.log.Logger
import cn.ralneza.android.core.videoplayer.core.state.PlayState
import cn.ralneza.android.core.videoplayer.utils.getActivity
import cn.ralneza.android.core.videoplayer.utils.getScreenSize
import cn.ralneza.android.core.videoplayer.utils.hideNavKey
import cn.ralneza.android.core.videoplayer.utils.isLandscape
import cn.ralneza.android.core.videoplayer.utils.setFullScreen
import cn.ralneza.android.core.videoplayer.utils.setLandscape
import cn.ralneza.android.core.videoplayer.utils.setNonFullScreen
import cn.ralneza.android.core.videoplayer.utils.setPortrait
import cn.ralneza.android.core.videoplayer.utils.showNavKey
import cn.ralneza.android.core.videoplayer.utils.showOrigin
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * Acts as its own click and seek-bar listener, so onClick and the seek callbacks tell sources
 * apart by comparing against the bound fields.
 */
open class ControlView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr, defStyleRes)
    , View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    companion object {
        private const val TAG = "ControlView"
    }

    /**
     * Decor view systemUiVisibility flags saved on entering full screen and handed to showNavKey
     * on exit; only a call with saveSate true writes them.
     */
    private var mSystemUiVisibility = 0
    /**
     * Set at construction and again just before rotateScreenByVideSize rotates, so
     * restoreScreenOrientation returns to the orientation that preceded the rotation.
     */
    private var mOrigenOrientationLandscape = false

    /**
     * Root of the inflated layout; it stays null until the first attach, and its presence stops
     * later attaches from inflating again.
     */
    private var mCustomView: View? = null

    protected var mBackButton: View? = null
    /**
     * Container the operation view was taken from in fullScreen; exitFullScreen adds the view back
     * here, and this field is not cleared afterwards.
     */
    private var mPlayerViewParent: FrameLayout? = null

    protected var mStartButton: View? = null

    protected var mPlayButton: View? = null

    protected var mLockButton: View? = null

    protected var mFullScreenButton: View? = null

    protected var mDurationText: TextView? = null

    protected var mPositionText: TextView? = null

    protected var mSeekBar: SeekBar? = null

    protected var mBottomLayout: View? = null

    /**
     * 展示动画的view
     */
    protected var mAnimViewList: ArrayList<View> = ArrayList()
    /**
     * Views shown only while locked, filled by addLockAnimaView; the base class leaves this list
     * empty.
     */
    private var mLockAnimViewList: ArrayList<View> = ArrayList()

    /**
     * Animators started by startAnim; show and hide end and clear them first, so a new transition
     * never runs over an old one.
     */
    private val mAnimActive: ArrayList<Animator> = ArrayList()

    /**
     * Whether the controls count as shown; onScreenClick toggles between hide and show on it.
     */
    protected var viewVisibilityState = true


    // 是否已经上锁
    protected var isLocked = false

    /**
     * While true, screen taps and hide hide the navigation keys again, without overwriting the
     * saved flags.
     */
    protected var isFullScreen = false

    /**
     * Progress picked by dragging, in the same milliseconds scale as setPosition; it is sent to
     * seekTo on release.
     */
    private var seekProgress: Long = 0

    /**
     * True while the user drags the bar, so setPosition skips player updates that would pull the
     * thumb back.
     */
    private var seekTracking = false

    init {
        mOrigenOrientationLandscape = context.isLandscape()
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Logger.d(TAG, "onAttachedToWindow")
        // fullScreen and exitFullScreen re-parent the operation view, which can detach and
        // reattach this view; the null check keeps the existing controls instead of inflating a
        // second copy.
        if (mCustomView == null) {
            // Inflating against this parent without attaching lets the layout's layout_ attributes
            // resolve as FrameLayout params before addView.
            mCustomView = LayoutInflater.from(context).inflate(getLayoutId(), this, false)
            addView(mCustomView)
            configView()
        }
    }

    /**
     * Always throws away the current layout and rebuilds it, with every field looked up again;
     * isLocked and isFullScreen carry over, but the new buttons start with no selected state.
     */
    fun reloadUI() {
        mCustomView?.let { removeView(it) }
        mCustomView = LayoutInflater.from(context).inflate(getLayoutId(), this, false)
        addView(mCustomView)
        configView()
    }

    /**
     * Ids missing from the layout leave their fields null, and every later use of those fields is
     * null-safe. This runs again on reloadUI, so the lists are cleared before refilling. The add
     * hooks read the fields, so they must come after the lookups.
     */
    open fun configView() {
        Logger.d(TAG, "configView")
        mBackButton = findViewById(getBackButtonId())
        mStartButton = findViewById(getStartButtonId())
        mPlayButton = findViewById(getPlayButtonId())
        mLockButton = findViewById(getLockButtonId())
        mFullScreenButton = findViewById(getFullButtonId())
        mDurationText = findViewById(getDurationTextId())
        mPositionText = findViewById(getPositionTextId())
        mSeekBar = findViewById(getProgressBarId())
        mBottomLayout = findViewById(getBottomLayoutId())
        // 动画
        mAnimViewList.clear()
        mLockAnimViewList.clear()
        addLockAnimaView(mLockAnimViewList)
        addAnimaView(mAnimViewList)


        // Makes the whole overlay clickable, so a tap outside any control reaches onClick with
        // view == this.
        setOnClickListener(this)
        mBackButton?.setOnClickListener(this)
        mStartButton?.setOnClickListener(this)
        mPlayButton?.setOnClickListener(this)
        mLockButton?.setOnClickListener(this)
        mFullScreenButton?.setOnClickListener(this)
        mSeekBar?.setOnSeekBarChangeListener(this)
    }


    /**
     * Subclasses override these getters to supply their own layout; each id must exist in that
     * layout, or its control stays null and is ignored.
     */
    open fun getLayoutId(): Int {
        return R.layout.base_video_player_control_view
    }


    open fun getBottomLayoutId(): Int {
        return R.id.player_bottom_layout
    }

    open fun getBackButtonId(): Int {
        return R.id.player_back
    }

    open fun getStartButtonId(): Int {
        return R.id.player_start
    }

    open fun getPlayButtonId(): Int {
        return R.id.player_play
    }

    open fun getProgressBarId(): Int {
        return R.id.player_seekbar
    }

    open fun getLockButtonId(): Int {
        return R.id.player_lock
    }

    open fun getFullButtonId(): Int {
        return R.id.player_full_screen
    }

    open fun getDurationTextId(): Int {
        return R.id.player_duration
    }

    open fun getPositionTextId(): Int {
        return R.id.player_position
    }

    /**
     * Last state given to setPlayingState; it stays UNKNOWN until the first call, so both buttons
     * start unselected and the start button hidden.
     */
    private var playerState: PlayState = PlayState.UNKNOWN


    /**
     * Decides whether PREPARED shows the start button. Example: PREPARED shows it, STARTED hides
     * it and clears this flag, a later PREPARED keeps it hidden, and COMPLETION shows it again and
     * sets the flag.
     */
    private var showStartButton: Boolean = true

    /**
     * 处理各个播放状态的特殊内容， 其他{@link ControlView#updateStartButtonState} {@link ControlView#updatePlayButtonState} {@link ControlView#updateDuration}
     * @param state
     */
     open fun setPlayingState(state: PlayState) {
        // The state is stored before the update calls because each of them reads playerState.
        Logger.d(TAG, "setPlayingState", "last player state=$playerState, current=$state")
        playerState = state
        updateStartButtonState()
        updatePlayButtonState()
        updateDuration()
    }


    /**
     * mStartButton 显示的时候 backIcon lockIcon  bottomLayout  应隐藏
     */
    open fun updateStartButtonState() {
        Logger.d(TAG, "updateStartButtonState")
        if (mStartButton != null) {
            // Selected means playing, which is what onStartButtonClick reads to choose between
            // pause and start.
            mStartButton?.isSelected =
            when (playerState) {
                PlayState.RENDERING_START,
                PlayState.STARTED -> true
                else -> false
            }

        }
        // 只有准备完成或播放完成的时候才显示开始按钮
        if (mStartButton != null) {
            mStartButton?.visibility = when (playerState) {
                PlayState.PREPARED -> if(showStartButton) View.VISIBLE else View.INVISIBLE
                PlayState.STARTED -> {
                    showStartButton = false
                    View.INVISIBLE
                }
                PlayState.COMPLETION -> {
                    showStartButton = true
                    View.VISIBLE
                }
                else-> View.INVISIBLE
            }
        }
        // Only hides the other controls and marks them hidden; nothing here shows them again when
        // the start button disappears, so a screen tap has to.
        if (mStartButton != null && mStartButton?.visibility == View.VISIBLE) {
            mBackButton?.visibility = View.INVISIBLE
            mLockButton?.visibility = View.INVISIBLE
            mBottomLayout?.visibility = View.INVISIBLE
            viewVisibilityState = false
        }
    }

    open fun updatePlayButtonState() {
        Logger.d(TAG, "updatePlayButtonState")
        if (mPlayButton != null) {
            // Selected exactly for RENDERING_START and STARTED, the same rule the start button
            // uses.
            mPlayButton?.isSelected = when (playerState) {
                PlayState.RENDERING_START,
                PlayState.STARTED -> true
                else -> false
            }
        }
    }

    open fun updateDuration() {
        Logger.d(TAG, "updateDuration")
        // 如果当前视频已经准备好了就显示播放时间
        if (playerState === PlayState.PREPARED || playerState === PlayState.STARTED) {
            val duration = videoOperationView?.duration ?: 0L
            setDuration(duration)
        }
    }

    /**
     * 展示动画的view
     * @param mAnimViewList view list
     */
    open fun addAnimaView(mAnimViewList: ArrayList<View>) {
        Logger.d(TAG, "addAnimaView")
        // The base set holds back, lock and bottom layout, whichever were found; overrides can
        // append more views, since the fields are already resolved by the time this runs.
        mBackButton?.let { mAnimViewList.add(it) }
        mLockButton?.let { mAnimViewList.add(it) }
        mBottomLayout?.let { mAnimViewList.add(it) }
    }

    /**
     * 展示锁动画的view
     * @param mLockAnimViewList view list
     */
    open fun addLockAnimaView(mLockAnimViewList: ArrayList<View>) {
        // Base adds nothing, so lock-only views appear only when a subclass fills the list.
        Logger.d(TAG, "addAnimaLockView")
    }

    /**
     * While locked, only the lock button is shown, and not during an unlock action. While
     * unlocked, every view is shown except the lock button during an unlock action. A view with no
     * show animator is made visible at once through showOrigin.
     */
    open fun show(isUnlockAction: Boolean) {
        Logger.d(TAG, "show", "isUnlockAction=$isUnlockAction")
        stopAllAnim()
        for (view in mAnimViewList) {
            if (isLocked) {
                if (view == mLockButton) {
                    if (isUnlockAction) {
                        continue
                    }
                } else {
                    continue
                }
            } else {
                // 未上锁的时候排除特殊view
                if (isUnlockAction && view == mLockButton) continue
            }
            if (!startAnim(onShowWithAnimation(view))) {
                view.showOrigin()
            }
        }
        showLockView()
        viewVisibilityState = true
    }

    /**
     * Hides lock views when unlocked; when locked, it animates them in, or shows them at once if
     * no animator is given.
     */
    private fun showLockView() {
        for (view in mLockAnimViewList) {
            if (!isLocked) {
                view.visibility = View.INVISIBLE
            } else if (!startAnim(onShowWithAnimation(view))) {
                view.showOrigin()
            }
        }
    }


    /**
     * While locked, lock views change only through an animator; if onHideWithAnimation returns
     * null, they keep their current visibility.
     */
    private fun hideLockView() {
        for (view in mLockAnimViewList) {
            if (!isLocked) {
                view.visibility = View.INVISIBLE
            } else {
                startAnim(onHideWithAnimation(view))
            }
        }
    }

    /**
     * 隐藏控制view
     * @param isUnlockAction
     */
    open fun hide(isUnlockAction: Boolean) {
        Logger.d(TAG, "hide", "isUnlockAction=$isUnlockAction")
        stopAllAnim()
        hideLockView()
        for (view in mAnimViewList) {
            if (isLocked) {
                if (view == mLockButton) {
                    if (isUnlockAction) {
                        continue
                    }
                } else {
                    continue
                }
            } else {
                // 未上锁的时候排除特殊view
                if (isUnlockAction && view == mLockButton) continue
            }
            if (!startAnim(onHideWithAnimation(view))) {
                view.visibility = View.INVISIBLE
            }
        }
        viewVisibilityState = isUnlockAction
        if (isFullScreen) {
            hideSystemUiVisibility(false)
        }
    }

    private fun stopAllAnim() {
        Logger.d(TAG, "stopAllAnim")

        // end() jumps each animator to its final values, so no view is left halfway through a
        // transition.
        for (animator in mAnimActive) animator.end()
        mAnimActive.clear()
    }

    /**
     * Returns false for a null animator so callers can fall back to an immediate visibility
     * change.
     */
    private fun startAnim(animator: Animator?): Boolean {
        Logger.d(TAG, "startAnim")
        if (animator == null) return false
        mAnimActive.add(animator)
        animator.start()
        return true
    }

    /**
     * 自定义动画 view消失
     * @param view view
     * @return 有动画就会使用
     */
     open fun onHideWithAnimation(view: View): Animator? {
        return null
    }

    /**
     *  自定义动画 view出现
     * @param view view
     * @return 有动画就会使用
     */
     open fun onShowWithAnimation(view: View): Animator? {
        return null
    }


     /**
      * toInt keeps only the low 32 bits, so the bar max matches the duration only while the
      * milliseconds fit in an Int.
      */
     open fun setDuration(duration: Long) {
        if (Logger.enableTrace()) Logger.trace(TAG, "setDuration", "duration=$duration")
        if (mSeekBar != null) {
            mSeekBar?.max = duration.toInt()
        }
        if (mDurationText != null) {
            mDurationText?.text = parseTime(duration)
        }
    }

     open fun setPosition(position: Long) {
        if (Logger.enableTrace()) Logger.trace(TAG, "setPosition", "position=$position")

        // Player progress is ignored during a drag, so neither the bar nor the text fights the
        // user.
        if (seekTracking) return
        if (mSeekBar != null) mSeekBar?.progress = position.toInt()
        if (mPositionText != null) mPositionText?.text = parseTime(position)
    }

     /**
      * Secondary progress draws the buffered point on the same scale as max from setDuration.
      */
     open fun setBufferPosition(position: Long) {
        if (Logger.enableTrace()) Logger.trace(TAG, "setBufferPosition", "position=$position")
        if (mSeekBar != null) mSeekBar?.secondaryProgress = position.toInt()
    }

    /**
     * Formats milliseconds as [h:]mm:ss, leaving hours unpadded. Example: 3,725,000 ms is 3725 s,
     * which gives hour 1, min 2 and second 5, so "1:02:05"; 65,000 ms gives "01:05".
     */
    private fun parseTime(position: Long): String {
        val totalSecond = position / 1000
        val hour = totalSecond / 3600
        val min = totalSecond % 3600 / 60
        val second = totalSecond % 60
        return ((if (hour > 0) "$hour:" else "")
                + (if (min >= 10) min.toString() else "0$min") + ":"
                + (if (second >= 10) second.toString() else "0$second"))
    }

     /**
      * Routes the click by comparing identity with each bound control. After any click it requests
      * a new layout and passes the view to the analytics auto-track helper.
      */
     override fun onClick(view: View) {
        if (view == this) {
            onScreenClick()
            if (isFullScreen) {
                // saveSate false keeps the flags saved at full-screen entry intact for restoring
                // on exit.
                hideSystemUiVisibility(false)
            }
        } else if (view == mBackButton) {
            onBackButtonClick()
        } else if (view == mStartButton) {
            onStartButtonClick()
        } else if (view == mPlayButton) {
            onPlayButtonClick()
        } else if (view == mLockButton) {
            onLockButtonClick()
        } else if (view == mFullScreenButton) {
            onFullScreenButtonClick()
        }

        this.requestLayout()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
    /**
     * 屏幕点击操作
     */
    open fun onScreenClick() {
        Logger.d(TAG, "onScreenClick")
        // Taps are ignored while the start button is visible, so the overlay stays in its
        // start-screen form until playback starts.
        if (mStartButton == null || mStartButton?.visibility != View.VISIBLE) {
            if (viewVisibilityState) {
                hide(false)
            } else {
                show(false)
            }
        }
    }

    /**
     * 返回按钮单击操作
     */
    open fun onBackButtonClick() {
        Logger.d(TAG, "onBackButtonClick")
    }

    /**
     * 播放按钮和重新播放按钮单击操作
     */
    open fun onStartButtonClick() {
        Logger.d(TAG, "onStartButtonClick")
        // Selected is read as playing, so a click pauses and clears it, or starts and sets it. A
        // null button falls into the start branch.
        if (mStartButton != null && mStartButton?.isSelected == true) {
            // 当前是正在播放
            mStartButton?.isSelected = false
            videoOperationView?.pause()
        } else {
            // 当前是未播放
            mStartButton?.isSelected = true
            videoOperationView?.start()
        }
    }


    /**
     * 播放按钮和播放/暂停按钮单击操作
     */
    open fun onPlayButtonClick() {
        Logger.d(TAG, "onPlayButtonClick")
        // Same toggle as the start button; setPlayingState later brings the selection in line with
        // the real state.
        if (mPlayButton != null && mPlayButton?.isSelected == true) {
            // 当前是正在播放
            mPlayButton?.isSelected = false
            videoOperationView?.pause()
        } else {
            // 当前是未播放
            mPlayButton?.isSelected = true
            videoOperationView?.start()
        }
    }

    /**
     * 锁屏按钮单击操作
     */
    open fun onLockButtonClick() {
        Logger.d(TAG, "onLockButtonClick", "isLocked=$isLocked")
        // On unlock, the flag clears first, so show(true) brings back the other controls and
        // showLockView hides the lock-only views. On lock, hide(true) runs before the flag is set,
        // then showLockView shows the lock-only views.
        if (isLocked) {
            isLocked = false
            mLockButton?.isSelected = false
            // 解锁要显示初始化控制view
            show(true)
        } else {
            mLockButton?.isSelected = true
            // 上锁要把初始化控制view隐藏
            hide(true)
            isLocked = true
            showLockView()
        }
    }

    /**
     * 全屏按钮单击操作
     */
    open fun onFullScreenButtonClick() {
        Logger.d(TAG, "onFullScreenButtonClick")
        // The button's selected state, set by fullScreen and exitFullScreen, decides which way to
        // toggle.
        val view = mFullScreenButton
        if (view != null) {
            if (view.isSelected) { // 切换为普通屏幕
                exitFullScreen()
            } else {
                fullScreen()
            }
        }
    }

    /**
     * Returns without changing anything unless there is an activity, the parent is a
     * VideoOperationView and that view sits in a FrameLayout. Flags are saved by
     * hideSystemUiVisibility before the keys hide. The view is removed from its parent before
     * addView because it can have only one parent, and it is resized to fill the decor view.
     */
    fun fullScreen() {
        Logger.d(TAG, "fullScreen")
        //get decor view
        val decorView = decorView ?: return
        //get operation view
        val operationView = videoOperationView ?: return
        //get operation view's parent
        val parent = operationView.parent
        if (parent !is FrameLayout) return
        //hide system ui visibilitys
        hideSystemUiVisibility()
        //rotate screen
        rotateScreenByVideSize()
        //set full screen
        setFullScreen()
        //save parent container
        mPlayerViewParent = parent
        //remove mOperationView from parent
        parent.removeView(operationView)
        //reset layout params
        operationView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        //add mOperationView to decor view
        decorView.addView(operationView)
        //request relayout
        operationView.requestLayout()
        //dispatch full screen view
        mFullScreenButton?.isSelected = true
        isFullScreen = true
        onFullScreen()
    }

    open fun onFullScreen() {

    }

    open fun onExitFullScreen() {

    }

    /**
     * Undoes fullScreen in reverse order. If mPlayerViewParent is null, the view is removed from
     * the decor view without being re-added, and onExitFullScreen is not called.
     */
    fun exitFullScreen() {
        if (!isFullScreen) return

        Logger.d(TAG, "exitFullScreen")
        val decorView = decorView ?: return
        val operationView = videoOperationView ?: return
        //restore system ui visibilitys
        restoreSystemUiVisibility()
        //restore screen
        restoreScreenOrientation()
        //exit full screen
        setNonFullScreen()
        decorView.removeView(operationView)
        val parent = mPlayerViewParent
        if (null != parent) {
            operationView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            parent.addView(operationView)
            operationView.requestLayout()
            onExitFullScreen()
        }
        mFullScreenButton?.isSelected = false
        isFullScreen = false
    }

    private fun restoreScreenOrientation() {
        Logger.d(TAG, "restoreScreenOrientation")
        if (mOrigenOrientationLandscape) {
            context.setLandscape()
        } else {
            context.setPortrait()
        }
    }

    /**
     * A default of true records the current flags for restoring later; repeated hides pass false.
     */
    private fun hideSystemUiVisibility(saveSate: Boolean = true) {
        Logger.d(TAG, "hideSystemUiVisibility")
        context.getActivity()?.let {
            if (saveSate) mSystemUiVisibility = it.window.decorView.systemUiVisibility
            context.hideNavKey()
        }
    }

    private fun restoreSystemUiVisibility() {
        Logger.d(TAG, "restoreSystemUiVisibility")
        context.showNavKey(mSystemUiVisibility)
    }

    private fun setFullScreen() {
        Logger.d(TAG, "setFullScreen")
        context.setFullScreen()
    }

    private fun setNonFullScreen() {
        Logger.d(TAG, "setNonFullScreen")
        context.setNonFullScreen()
    }

    /**
     * mutable true means no rotation. A 0x0 size rotates only when defaultLandscape is true. A
     * wider video on a screen with x >= y, or a video with width <= height on a screen with x <=
     * y, stays put, and any other case flips the current orientation. Example: a 1920x1080 video
     * on a 1080x2340 screen flips to landscape. A missing screen size or video size skips
     * rotation.
     */
    private fun rotateScreenByVideSize() {
        Logger.d(TAG, "rotateScreenByVideSize")
        val metrics: Point = context.getScreenSize() ?: return
        val videoSize = videoSize ?: return
        var mutable = false
        if (videoSize.width == 0 && videoSize.height == 0) {
            mutable = !defaultLandscape()
        } else {
            if (videoSize.width > videoSize.height) { //  Landscape video
                if (metrics.x >= metrics.y) mutable = true
            } else if (metrics.x <= metrics.y) mutable = true
        }
        if (mutable) return

        // Recorded just before the flip; when no rotation happens, the value from construction or
        // from the last rotation stays.
        mOrigenOrientationLandscape = context.isLandscape()

        if (mOrigenOrientationLandscape) {
            context.setPortrait()
        } else {
            context.setLandscape()
        }
    }

    /**
     * Consulted only when the video reports a 0x0 size; true lets fullScreen flip the orientation.
     */
    open  fun defaultLandscape(): Boolean {
        return true
    }

    private val videoSize: VideoSize?
        get() {
            val iplayer = videoOperationView?.getPlayer()
            return iplayer?.videoSize
        }

    /**
     * get video operation view
     * [VideoOperationView]
     */
    protected val videoOperationView: VideoOperationView?
        get() {
            val parent = parent
            if (parent is VideoOperationView) return parent
            return null
        }

    private val decorView: ViewGroup?
        get() {
            val activity = context.getActivity() ?: return null
            return activity.window.decorView as ViewGroup
        }

    /**
     * Only user drags count. The position text follows the thumb live, and tracking turns on even
     * if onStartTrackingTouch did not come first.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (seekBar != null && seekBar == mSeekBar && fromUser) {
            seekTracking = true
            seekProgress = progress.toLong()
            if (mPositionText != null) mPositionText?.text = parseTime(seekProgress)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        if (seekBar != null && seekBar == mSeekBar) {
            seekTracking = true
            seekProgress = seekBar.progress.toLong()
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        if (seekBar != null && seekBar == mSeekBar) {
            // Seeks only on release and then resets, so setPosition resumes updating the bar.
            videoOperationView?.seekTo(seekProgress)
            seekProgress = 0
            seekTracking = false
            SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
        } else
            SensorsDataAutoTrackHelper.trackViewOnClick(seekBar)
    }
}
