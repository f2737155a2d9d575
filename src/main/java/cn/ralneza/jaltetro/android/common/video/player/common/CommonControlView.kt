/*
 * Builds the video player's control overlay: the play, lock, back and fullscreen controls, skip
 * and close buttons, mirrored progress bars, and two settings panels (playback speed and CDN
 * choice) that open from buttons. A delayed hide task hides the controls 5 s after the last
 * interaction, and a second delayed task collapses an open settings panel. A settings panel counts
 * as open exactly while its button is selected, and both panels close whenever the controls hide.
 * Callers should set the visibility controller, lock flag and settings data, then call
 * configViewFinish; it reruns configView and turns on the visibility controller's views and the
 * show/hide animations.
 */
package cn.ralneza.jaltetro.android.common.video.player.common

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.transition.Fade
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ProgressBar
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import cn.ralneza.android.core.base.appcompact.widget.extension.setOnSingleClickListener
import cn.ralneza.android.core.base.util.ktx.gone
import cn.ralneza.android.core.base.util.ktx.visible
import cn.ralneza.android.core.videoplayer.core.state.PlayState
import cn.ralneza.android.core.videoplayer.ui.ControlView
import cn.ralneza.android.core.videoplayer.utils.createBottomHideAnimation
import cn.ralneza.android.core.videoplayer.utils.createBottomShowAnimation
import cn.ralneza.android.core.videoplayer.utils.createLeftHideAnimation
import cn.ralneza.android.core.videoplayer.utils.createLeftShowAnimation
import cn.ralneza.jaltetro.android.common.video.R
import cn.ralneza.jaltetro.android.common.video.bean.ControlSetting
import cn.ralneza.jaltetro.android.common.video.bean.SeekBarMarkEntity
import cn.ralneza.jaltetro.android.common.video.controller.ICtlViewVisibilityController
import cn.ralneza.jaltetro.android.common.video.listener.OnControlViewListener
import cn.ralneza.jaltetro.android.common.video.player.seekbar.CommonSeekBar
import cn.ralneza.jaltetro.android.common.video.player.seekbar.ISeekBarMarkView
import cn.ralneza.jaltetro.android.common.video.player.setting.CommonControlSettingSpeedView
import cn.ralneza.jaltetro.android.common.video.player.setting.CommonControlSettingVodDnsView
import cn.ralneza.jaltetro.android.common.video.player.setting.IControlSettingView
import cn.ralneza.jaltetro.android.common.video.player.setting.Speed
import cn.ralneza.jaltetro.android.common.video.player.setting.VodDns

@Suppress("LeakingThis", "UNCHECKED_CAST")
open class CommonControlView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : ControlView(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * When false, postViewHideTask never schedules the delayed hide, so the controls stay until
     * hidden some other way.
     */
    private var autoHideControlView = true
    var listener: OnControlViewListener? = null
    /**
     * Read only in configView, which sets the lock button and isLocked from it, so it must be set
     * before configViewFinish reruns configView.
     */
    private var firstLockScreen = false

    // 配置信息是否初始化完毕
    private var configViewFinish = false

    // 跳过标题类的View是否显示
    private var showSkipView = false

    // 仅用于跳过隐藏ControlView
    private var skipPostHideViewTask = false

    /**
     * Shared delay for both the controls hide task and the settings panel collapse task.
     */
    private val daleyHideTime = 5000L

    // 播放速度
    private var speedSetting: Speed? = null

    fun getSpeedSetting(): Speed? {
        return speedSetting
    }

    // 多CDN
    private var videoVodDnsSetting: VodDns? = null

    fun getVideoVodDnsSetting(): VodDns? {
        return videoVodDnsSetting
    }

    /**
     * Assigned only by initMarks; getSeekBarView looks the bar up again on every call and does not
     * use this field.
     */
    private var seekBarView: ISeekBarMarkView? = null

    /**
     * Progress at the moment a drag starts, paired with the end value in onStopTrackingSeekTime.
     */
    private var seekStartTime: Int = 0

    /**
     * Optional hook that gets the finished layout, adds extra views to the animated lists and may
     * veto show/hide animations by returning false.
     */
    private var visController: ICtlViewVisibilityController? = null
    override fun getLayoutId(): Int {
        return R.layout.player_controlview_common
    }

    /**
     * Wires the click handlers, applies the initial lock state and marks the controls as hidden.
     * It then binds whatever speed and CDN data is already set, and finally lets visController
     * find its own views.
     */
    override fun configView() {
        super.configView()

        findViewById<AppCompatImageView>(R.id.video_skip)?.setOnSingleClickListener {
            listener?.onSkipButtonListener()
        }

        findViewById<AppCompatImageView>(R.id.video_close)?.setOnSingleClickListener {
            listener?.onCloseButtonListener()
        }
        if (firstLockScreen) {
            mLockButton?.isSelected = true
            isLocked = true
        } else {
            mLockButton?.isSelected = false
            isLocked = false
        }
        viewVisibilityState = false

        // The two settings buttons are mutually exclusive: each first closes the other panel, then
        // toggles its own.
        findViewById<AppCompatTextView>(R.id.tv_vod_dns)?.setOnSingleClickListener {
            // 多CDN
            recoverSettingState(
                findViewById<AppCompatTextView>(R.id.tv_speed),
                findViewById<CommonControlSettingSpeedView>(R.id.control_speed_view)
            )
            // Selected means the panel is open, so a second tap only closes it.
            if (it.isSelected) {
                recoverSettingState(it, findViewById<CommonControlSettingVodDnsView>(R.id.control_vod_dns_view))
            } else {
                // Opening: cancel any pending hide, show the controls if hidden, start the 5 s
                // timers for panel collapse and controls hide, then mark the button and expand the
                // panel.
                removeViewHideTask()
                checkVisibleState()
                postSettingViewHideTask()
                postViewHideTask()
                it.isSelected = true
                findViewById<CommonControlSettingVodDnsView>(R.id.control_vod_dns_view)?.expand()
                listener?.onSettingBoardClick()
            }
        }
        // Same open/close flow as the CDN button, with the roles of the two panels swapped.
        findViewById<AppCompatTextView>(R.id.tv_speed)?.setOnSingleClickListener {
            // 多CDN
            recoverSettingState(
                findViewById<AppCompatTextView>(R.id.tv_vod_dns),
                findViewById<CommonControlSettingVodDnsView>(R.id.control_vod_dns_view)
            )
            if (it.isSelected) {
                recoverSettingState(it, findViewById<CommonControlSettingSpeedView>(R.id.control_speed_view))
            } else {
                removeViewHideTask()
                checkVisibleState()
                postSettingViewHideTask()
                postViewHideTask()
                it.isSelected = true
                findViewById<CommonControlSettingSpeedView>(R.id.control_speed_view)?.expand()
                listener?.onSettingBoardClick()
            }
        }
        initSettingView()
        visController?.configView(this::findViewById)
    }

    /**
     * Shows the controls, keeping the current lock state, only when they are hidden, so opening a
     * panel always has the controls on screen.
     */
    private fun checkVisibleState() {
        if (!viewVisibilityState) {
            show(isLocked)
        }
    }

    /**
     * Sets the flag before the posted configView runs, so the rebuilt layout already allows
     * animations and the visController views.
     */
    open fun configViewFinish() {
        configViewFinish = true
        post {
            configView()
        }
    }

    fun setConfigViewFinish(finish: Boolean) {
        configViewFinish = finish
    }

    fun getSeekBarView(): ISeekBarMarkView? {
        return findViewById<CommonSeekBar>(R.id.player_seekbar)
    }

    /**
     * Turning this off stops new hide tasks from being scheduled but does not cancel one already
     * posted.
     */
    fun setAutoHideControlView(autoHide: Boolean) {
        autoHideControlView = autoHide
    }

    /**
     * Moves only the seek bar; the mirrored progress bars follow through onProgressChanged if the
     * seek bar reports the change.
     */
    fun syncProgress(time: Long) {
        mSeekBar?.progress = time.toInt()
    }

    // 初始化 CDN 选择
    fun initVodDns(data: List<VodDns.CompletePath>) {
        // The first entry with isSelect == true becomes the selection, e.g. [A, B(isSelect=true),
        // C] gives index 1; with no match or an empty list the index is 0.
        val vodDnsSetting = VodDns().apply {
            setDatas(data)
            val default = data.firstOrNull { it.isSelect == true }
            val defIndex = if (default == null) 0 else data.indexOf(default)
            selectIndex = defIndex
        }
        videoVodDnsSetting = vodDnsSetting
        initSettingView()
    }

    // 初始化倍速选择
    fun initSpeed(data: List<Float>, default: Float) {
        // Each speed is wrapped with its display text from Speed.getSpeedDesc.
        val speed = Speed().apply {
            val speedMap = data.map {
                ControlSetting.Data.Wrapper(it, Speed.getSpeedDesc(it))
            }
            setDatas(speedMap)
            // Falls back to index 1 when the default is absent, e.g. data [0.5, 1.0, 1.5, 2.0]
            // with default 1.25 selects 1.0.
            val selectIndex = data.indexOf(default)
            this.selectIndex =  if(selectIndex == -1) 1 else selectIndex
        }
        speedSetting = speed
        initSettingView()
    }

    fun initMarks(
        marks: List<SeekBarMarkEntity>,
        totalProgress: Int,
        markClickBlock: (SeekBarMarkEntity) -> Unit = {}
    ) {
        // Caches the seek bar, sets its total, then adds the marks; a tapped mark is passed to
        // markClickBlock.
        seekBarView = findViewById<CommonSeekBar>(R.id.player_seekbar)
        seekBarView?.setTotalProgress(totalProgress)
        seekBarView?.addMarks(marks)
        seekBarView?.setOnClickMaskListener {
            markClickBlock(it)
        }
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Cancels a pending hide while the window is not shown, so the controls are not hidden in
        // the background.
        if (visibility != View.VISIBLE) {
            removeViewHideTask()
        }
    }

    /**
     * Copies the duration to both mirrored progress bars, the normal one and the one shown while
     * locked, so they scale like the seek bar.
     */
    override fun setDuration(duration: Long) {
        super.setDuration(duration)
        (findViewById<ProgressBar>(R.id.player_progress)).max = duration.toInt()
        (findViewById<ProgressBar>(R.id.player_progress_lock)).max = duration.toInt()
    }

    override fun setPosition(position: Long) {
        super.setPosition(position)
        (findViewById<ProgressBar>(R.id.player_progress)).progress = position.toInt()
        (findViewById<ProgressBar>(R.id.player_progress_lock)).progress = position.toInt()
    }

    /**
     * Adds views only after configViewFinish, and only those visController supplies; the base
     * class views are not added here.
     */
    override fun addAnimaView(mAnimViewList: ArrayList<View>) {
        if (!configViewFinish) return
        visController?.onAddAnimatorView(this::findViewById) { mAnimViewList.add(it) }
    }

    /**
     * Keeps the base lock views and adds visController's views only after configViewFinish.
     */
    override fun addLockAnimaView(mLockAnimViewList: ArrayList<View>) {
        super.addLockAnimaView(mLockAnimViewList)

        if (!configViewFinish) return
        visController?.onAddLockAnimatorView(
            this::findViewById
        ) { mLockAnimViewList.add(it) }
    }

    override fun show(isUnlockAction: Boolean) {
        super.show(isUnlockAction)
        listener?.onControlViewVisibility(true)
    }

    /**
     * Hiding the controls also closes any open settings panel before the listener is told.
     */
    override fun hide(isUnlockAction: Boolean) {
        super.hide(isUnlockAction)
        recoverAllSetting()
        listener?.onControlViewVisibility(false)
    }

    override fun onBackButtonClick() {
        postViewHideTask()
        listener?.onBackButtonListener()
    }

    override fun onPlayButtonClick() {
        // Closes the settings panels only when the play button is not selected.
        if (mPlayButton?.isSelected != true) {
            hideAllSettingView()
        }
        super.onPlayButtonClick()
        postViewHideTask()
    }

    override fun onLockButtonClick() {
        super.onLockButtonClick()
        postViewHideTask()
        listener?.onLockButtonClick(isLocked)
    }

    override fun onFullScreenButtonClick() {
        super.onFullScreenButtonClick()
        postViewHideTask()
    }

    override fun setPlayingState(playState: PlayState) {
        super.setPlayingState(playState)

        // On STARTED the hide task is scheduled, except once after a settings choice restarted
        // playback; the flag is cleared on every STARTED either way.
        if (playState == PlayState.STARTED) {
            if (!skipPostHideViewTask) {
                postViewHideTask()
            }
            skipPostHideViewTask = false
        }
    }

    /**
     * Three cases: while the skip view mode is on, a tap only reveals a hidden skip button; with a
     * panel open, a tap just closes it; otherwise it goes to the base handler and restarts the
     * hide timer.
     */
    override fun onScreenClick() {
        if (!showSkipView) {
            if (findViewById<AppCompatTextView>(R.id.tv_speed)?.isSelected == true || findViewById<AppCompatTextView>(
                    R.id.tv_vod_dns
                )?.isSelected == true
            ) {
                // 倍速选择框打开情况下点击其他区域关闭选框
                recoverAllSetting()
            } else {
                super.onScreenClick()
                postViewHideTask()
                listener?.onScreenClickListener()
            }
        } else {
            val skipView = findViewById<AppCompatImageView>(R.id.video_skip)
            // The skip button fades in only if it is not already visible, so onSkipButtonShow
            // fires once per reveal.
            if (skipView.visibility != View.VISIBLE) {
                findViewById<AppCompatImageView>(R.id.video_skip).visible(Fade())
                listener?.onSkipButtonShow()
            }
        }
    }

    /**
     * The normal bar follows the seek bar's own progress (0 when seekBar is null), while the lock
     * bar takes the progress argument.
     */
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        super.onProgressChanged(seekBar, progress, fromUser)
        (findViewById<ProgressBar>(R.id.player_progress)).progress = seekBar?.progress ?: 0
        (findViewById<ProgressBar>(R.id.player_progress_lock)).progress = progress
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        super.onStartTrackingTouch(seekBar)

        // E.g. a drag from 30000 to 45000 is reported as onStopTrackingSeekTime(30000, 45000).
        seekStartTime = seekBar?.progress ?: 0
        (findViewById<ProgressBar>(R.id.player_progress)).progress = seekStartTime

        // Dragging keeps the controls up and closes any open panel; the hide timer starts again
        // when the drag ends.
        removeViewHideTask()
        hideAllSettingView()
        listener?.onStartTrackingSeekTime()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        super.onStopTrackingTouch(seekBar)
        // A null seek bar is treated as progress 0.
        val seekEndTime = seekBar?.progress ?: 0
        (findViewById<ProgressBar>(R.id.player_progress)).progress = seekEndTime

        listener?.onStopTrackingSeekTime(seekStartTime, seekEndTime)
        postViewHideTask()
    }

    /**
     * Every call restarts the hide timer. An animator is built only after configViewFinish, for a
     * view not already visible, and when visController is absent or does not return false; null !=
     * false lets a missing controller through.
     */
    override fun onShowWithAnimation(view: View): Animator? {
        var result: Animator? = null
        postViewHideTask()
        if (configViewFinish && view.visibility != View.VISIBLE) {
            if (visController?.onShowWithAnimation(view) != false) {
                // Back and lock buttons slide in from the left, and the lock progress bar, its
                // background and the bottom layout slide in from the bottom; any other view gets
                // no animator and null is returned.
                when (view) {
                    mBackButton -> {
                        view.createLeftShowAnimation().apply {
                            addListener(AnimatorHelper(view, View.VISIBLE))
                        }.also {
                            result = it
                        }
                    }

                    mLockButton -> {
                        view.createLeftShowAnimation().apply {
                            addListener(AnimatorHelper(view, View.VISIBLE))
                        }.also {
                            result = it
                        }
                    }

                    findViewById<ProgressBar>(R.id.player_progress_lock) -> {
                        view.createBottomShowAnimation().apply {
                            addListener(AnimatorHelper(view, View.VISIBLE))
                        }.also {
                            result = it
                        }
                    }

                    findViewById<AppCompatImageView>(R.id.player_progress_lock_bg) -> {
                        view.createBottomShowAnimation().apply {
                            addListener(AnimatorHelper(view, View.VISIBLE))
                        }.also {
                            result = it
                        }
                    }

                    mBottomLayout->{
                        view.createBottomShowAnimation().apply {
                            addListener(AnimatorHelper(view, View.VISIBLE))
                        }.also {
                            result = it
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * Cancels the pending hide, since the hide is happening now. The rest mirrors
     * onShowWithAnimation but checks for INVISIBLE, so a GONE view still gets a hide animator.
     */
    override fun onHideWithAnimation(view: View): Animator? {
        var result: Animator? = null
        removeViewHideTask()
        if (configViewFinish && view.visibility != View.INVISIBLE) {
            if (visController?.onHideWithAnimation(view) != false) {
                when (view) {
                    mBackButton -> {
                        view.createLeftHideAnimation().apply {
                            addListener(AnimatorHelper(view, View.INVISIBLE))
                        }.also {
                            result = it
                        }
                    }

                    mLockButton -> {
                        view.createLeftHideAnimation().apply {
                            addListener(AnimatorHelper(view, View.INVISIBLE))
                        }.also {
                            result = it
                        }
                    }

                    findViewById<ProgressBar>(R.id.player_progress_lock) -> {
                        view.createBottomHideAnimation().apply {
                            addListener(AnimatorHelper(view, View.INVISIBLE))
                        }.also {
                            result = it
                        }
                    }

                    findViewById<AppCompatImageView>(R.id.player_progress_lock_bg) -> {
                        view.createBottomHideAnimation().apply {
                            addListener(AnimatorHelper(view, View.INVISIBLE))
                        }.also {
                            result = it
                        }
                    }
                    // The bottom layout also has to be VISIBLE, so a GONE bottom layout gets no
                    // animator.
                    mBottomLayout->{
                        if(mBottomLayout?.visibility == View.VISIBLE){
                            view.createBottomHideAnimation().apply {
                                addListener(AnimatorHelper(view, View.INVISIBLE))
                            }.also {
                                result = it
                            }
                        }
                    }
                }
            }
        }

        return result
    }

    /**
     * When true, onScreenClick no longer toggles the controls and only reveals the skip button.
     */
    fun initSkipUIVisibility(show: Boolean) {
        showSkipView = show
    }

    fun initVisController(visController: ICtlViewVisibilityController) {
        this.visController = visController
    }

    fun setFirstLockScreen(firstLockScreen: Boolean) {
        this.firstLockScreen = firstLockScreen
    }

    // 多选择的时候，根据vodId 更新View
    fun updateVodSelected(vodId: String) {
        // Matches the entry by id, stores its index as the selection and rebinds the panels so the
        // CDN button text follows.
        if (videoVodDnsSetting == null) return
        val configData = videoVodDnsSetting?.datas?.filterIsInstance<VodDns.CompletePath>() ?: return
        val index = configData.indexOfFirst { it.id == vodId }
        videoVodDnsSetting?.selectIndex = index
        initSettingView()
    }

    /**
     * Posted by postViewHideTask; hides the controls without an unlock action.
     */
    private val hideViewTask = Runnable {
        hide(false)
    }

    private fun removeViewHideTask() {
        removeCallbacks(hideViewTask)
    }

    /**
     * Posts only while the controls are shown and auto-hide is on. Removing first restarts the
     * countdown, e.g. a tap 2 s after showing moves the hide from 5 s to 7 s.
     */
    private fun postViewHideTask() {
        if (viewVisibilityState && autoHideControlView) {
            removeViewHideTask()
            postDelayed(hideViewTask, daleyHideTime)
        }
    }

    private val hideSettingViewTask = Runnable {
        hideAllSettingView()
    }

    /**
     * Cancels the pending collapse, then closes both panels; a panel whose button is not selected
     * is left alone.
     */
    private fun hideAllSettingView() {
        removeSettingHideTask()

        hideSettingView(
            findViewById<AppCompatTextView>(R.id.tv_speed),
            findViewById<CommonControlSettingSpeedView>(R.id.control_speed_view)
        )
        // 多CDN
        hideSettingView(
            findViewById<AppCompatTextView>(R.id.tv_vod_dns),
            findViewById<CommonControlSettingVodDnsView>(R.id.control_vod_dns_view)
        )
    }

    /**
     * The button's selected state is the only open flag, so clearing it and collapsing keep the
     * two in step.
     */
    private fun hideSettingView(btnView: View?, settingPopView: IControlSettingView?) {
        if (btnView?.isSelected == true) {
            btnView.isSelected = false
            settingPopView?.collapse(true)
        }
    }

    private fun removeSettingHideTask() {
        removeCallbacks(hideSettingViewTask)
    }

    /**
     * Restarts the 5 s countdown that collapses the open panel.
     */
    private fun postSettingViewHideTask() {
        removeSettingHideTask()
        postDelayed(hideSettingViewTask, daleyHideTime)
    }

    private fun recoverAllSetting() {
        hideAllSettingView()
    }

    private fun recoverSettingState(settingBtnView: View?, settingPopView: IControlSettingView?) {
        hideSettingView(settingBtnView, settingPopView)
    }

    /**
     * Passed to both settings panels. It forwards their events to the outer listener and also
     * manages the timers, playback and the dim mask.
     */
    private val settingControlListener = object : OnControlViewListener {

        override fun onBackButtonListener() {
            listener?.onBackButtonListener()
        }

        override fun onPathNameListener() {
            listener?.onPathNameListener()
        }

        override fun onStopTrackingSeekTime(startTime: Int, endTime: Int) {
            listener?.onStopTrackingSeekTime(startTime, endTime)
        }

        override fun onSettingSelected(selected: ControlSetting) {
            listener?.onSettingSelected(selected)

            // Picking a setting while not playing restarts playback. The flag stops the STARTED
            // state from posting a second hide task, since one is posted just below.
            if (videoOperationView?.isPlaying != true) {
                // 收起底部Setting View时，强制播放
                skipPostHideViewTask = true
                videoOperationView?.start()
            }

            postSettingViewHideTask()
            postViewHideTask()
            // Only the button whose setting type changed gets its text refreshed.
            if (selected is Speed) {
                refreshSpeedBtn()
            } else if (selected is VodDns) {
                // 多CDN
                refreshVodDnsBtn()
            }
        }

        override fun onSettingViewTouch(ev: MotionEvent?) {
            super.onSettingViewTouch(ev)
            ev ?: return
            // While a finger is on the panel both timers are cancelled, so nothing closes under
            // the touch; lifting or cancelling the touch restarts them.
            when (ev.actionMasked) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    postSettingViewHideTask()
                    postViewHideTask()
                }

                else -> {
                    removeViewHideTask()
                    removeSettingHideTask()
                }
            }
        }

        override fun onScreenClickListener() {
            listener?.onScreenClickListener()
        }

        // The dim mask fades in as a panel expands and out as it collapses.
        override fun onSettingBoardExpand() {
            listener?.onSettingBoardExpand()
            showSettingMask()
        }

        override fun onSettingBoardCollapse() {
            listener?.onSettingBoardCollapse()
            hideSettingMask()
        }
    }

    /**
     * With no setting data the panel is hidden and its button removed from layout. Otherwise the
     * panel is bound to the data and this class's listener, shown, collapsed, and the button made
     * visible.
     */
    private fun initSettingConfig(
        settingPopView: IControlSettingView?,
        btnSetting: View?,
        settingData: ControlSetting?
    ) {
        btnSetting ?: return
        if (settingData == null) {
            settingPopView?.hide()
            btnSetting.gone()
            return
        }
        settingPopView?.apply {
            initSetting(settingData)
            setOnControlViewListener(settingControlListener)
            show()
            collapse(false)
        }
        btnSetting.visible()
    }

    /**
     * Called by configView, initVodDns, initSpeed and updateVodSelected, so the panels and button
     * texts follow the latest data.
     */
    private fun initSettingView() {
        initSettingConfig(
            findViewById<CommonControlSettingSpeedView>(R.id.control_speed_view),
            findViewById<AppCompatTextView>(R.id.tv_speed),
            speedSetting
        )
        initSettingConfig(
            findViewById<CommonControlSettingVodDnsView>(R.id.control_vod_dns_view),
            findViewById<AppCompatTextView>(R.id.tv_vod_dns),
            videoVodDnsSetting
        )
        refreshSpeedBtn()
        // 多CDN
        refreshVodDnsBtn()
    }

    /**
     * Button text is the panel's current selection text, or empty when the panel or its selection
     * is missing.
     */
    private fun refreshSpeedBtn() {
        findViewById<AppCompatTextView>(R.id.tv_speed)?.let { btn ->
            val settingView = findViewById<CommonControlSettingSpeedView>(R.id.control_speed_view)
            val selectDesc = settingView?.getSelectDesc() ?: ""
            btn.text = selectDesc
        }
    }

    // 多CDN
    private fun refreshVodDnsBtn() {
        findViewById<AppCompatTextView>(R.id.tv_vod_dns)?.let { btn ->
            val settingView =
                findViewById<CommonControlSettingVodDnsView>(R.id.control_vod_dns_view)
            val selectDesc = settingView?.getSelectDesc() ?: ""
            btn.text = selectDesc
        }
    }

    /**
     * Fades the setting background to fully opaque over 150 ms.
     */
    private fun showSettingMask() {
        findViewById<AppCompatImageView>(R.id.player_setting_bg)?.let { bg ->
            bg.animate()
                ?.alpha(1f)
                ?.setInterpolator(AccelerateInterpolator())
                ?.setDuration(150)
                ?.start()
        }
    }

    /**
     * Fades the setting background to transparent over 150 ms.
     */
    private fun hideSettingMask() {
        val bg = findViewById<AppCompatImageView>(R.id.player_setting_bg) ?: return
        bg.animate()
            ?.alpha(0f)
            ?.setInterpolator(AccelerateInterpolator())
            ?.setDuration(150)
            ?.start()
    }


    /**
     * Makes the view VISIBLE when any animation starts, so a hide animation can be seen. At the
     * end it sets endVisibility, VISIBLE after a show and INVISIBLE after a hide.
     */
    private inner class AnimatorHelper(
        private val targetView: View?, private val endVisibility: Int
    ) : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            targetView?.visibility = View.VISIBLE
            targetView?.invalidate()
        }

        override fun onAnimationEnd(animation: Animator) {
            targetView?.visibility = endVisibility
            targetView?.invalidate()
        }
    }

}
