/*
 * Wraps a video player view to report when its controls show or hide, and adds a freeze mode and a
 * first-touch lock. Show and hide overrides call the base first and then notify two optional
 * listeners: a VideoUIChangeListener and a Boolean callback. onTouch cancels the first-lock timer
 * and records whether the bottom bar is visible; onClickUiToggle then uses that record, after a
 * 300 ms click filter, to ask the listener to hide or show. After enableFirstTouchToLock, the
 * screen locks on the first touch on the surface container, or after 2500 ms unless frozen.
 * freezeScreen makes the view intercept every touch until unFreezeScreen.
 */
package com.braronix.commonres.widget.video

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import cn.ralneza.jaltetro.android.base.network.retrofit.adapter.rxjava2.RxJava2Util

import com.braronix.commonres.widget.R
import com.shuyu.gsyvideoplayer.utils.Debuger

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

/**
 * 这个类是做小视频播放的
 */
class JojoVideoSlicePlayer : JojoVideoPlayerView {

    /**
     * 视频控制器是否显示和隐藏
     * 常规控制器隐藏 只有在显示的时候 视频控制组件 才会跟着显示
     */
    interface VideoUIChangeListener {
        /**
         * 视频控制器隐藏
         */
        fun onVideoControlViewHide()

        /**
         * 视频控制器显示
         */
        fun onVideoControlViewShow()

        /**
         * 视频控制器 触摸锁定关闭
         */
        fun onVideoControlViewFirstTouchLockDisable()
    }

    /**
     * Receives hide, show and lock-disable notifications; while null, none are sent.
     */
    private var controlViewVisibilityChangeListener: VideoUIChangeListener? = null

    /**
     * 记录控制器当前显示的状态
     */
    private var haveViewNowShowing = false

    /**
     * 是否拦截所有触摸事件
     */
    private var interruptEvents = false

    /**
     * Set by enableFirstTouchToLock and cleared by the first surface_container touch or by
     * freezeScreen; the timer does not clear it.
     */
    private var mNeedTouchLock = false

    /**
     * Pending first-lock timer; it is disposed on every touch, before a new one starts, and in
     * onDestroy, so no lock fires after these.
     */
    private var mFirstVideoTimer: Disposable? = null

    //是否需要忽略改变UI
    private var mNeedIgnoreStartUi = false

    //用来做点击300毫秒过滤
    private var startClickTime = 0L
    /**
     * Receives true from showAllView and changeUiToNormal, and false from the hide paths and from
     * lockTouchLogic once locked.
     */
    private var mControllerViewStateListener:((Boolean)->Unit)? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, fullFlag: Boolean) : super(context, fullFlag)

    override fun getLayoutId() = R.layout.public_jojo_player_view_slice

    /**
     * 获取 促发视频控制器显隐效果的监听器
     */
    fun getControlViewVisibilityChangeListener(): VideoUIChangeListener? {
        return controlViewVisibilityChangeListener
    }

    /**
     * 设置 促发视频控制器显隐效果的监听器
     */
    fun setControlViewVisibilityChangeListener(
        listener: VideoUIChangeListener?
    ) {
        controlViewVisibilityChangeListener = listener
    }

    /**
     * 使用此方法后 将会监听控制view(除了底部container外其他的btn)的显示和隐藏
     * @param listener (view显示true 隐藏false)
     */
    fun setControllerViewStateListener(listener: (Boolean) -> Unit) {
        mControllerViewStateListener = listener
    }

    override fun hideAllWidget() {
        super.hideAllWidget()
        controlViewVisibilityChangeListener?.onVideoControlViewHide()
        mControllerViewStateListener?.invoke(false)
    }

    override fun hideControllerView() {
        super.hideControllerView()
        mControllerViewStateListener?.invoke(false)
    }

    override fun changeUiToClear() {
        super.changeUiToClear()
        controlViewVisibilityChangeListener?.onVideoControlViewHide()
        mControllerViewStateListener?.invoke(false)
    }

    override fun changeUiToCompleteShow() {
        super.changeUiToCompleteShow()
        controlViewVisibilityChangeListener?.onVideoControlViewShow()
    }

    override fun showAllView() {
        super.showAllView()
        controlViewVisibilityChangeListener?.onVideoControlViewShow()
        mControllerViewStateListener?.invoke(true)
    }

    override fun hideAllView() {
        super.hideAllView()
        controlViewVisibilityChangeListener?.onVideoControlViewHide()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // While frozen, child views get no touch events until unFreezeScreen clears the flag.
        return if (interruptEvents) {
            return true
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }

    override fun onClickUiToggle() {
        super.onClickUiToggle()
        clickUiToggleDispatch()
    }

    private fun clickUiToggleDispatch() {
        val nowTime = System.currentTimeMillis()
        val duration = nowTime - startClickTime
        // Each click restarts the window, even a rejected one: with startClickTime 1000, a click
        // at 1200 (200 ms) is dropped and sets 1200, then a click at 1450 (250 ms) is dropped too.
        // The first click passes because startClickTime starts at 0.
        if (duration < 300) {
            startClickTime = nowTime
            return
        } else {
            startClickTime = nowTime
        }
        // haveViewNowShowing was sampled in onTouch before the touch reached the base, so a bar
        // that was visible leads to hide and a hidden one to show.
        if (haveViewNowShowing) {
            controlViewVisibilityChangeListener?.onVideoControlViewHide()
        } else if (!haveViewNowShowing) {
            controlViewVisibilityChangeListener?.onVideoControlViewShow()
        }
    }

    override fun onSeekComplete() {
        super.onSeekComplete()
        /**
         * 播放器完成一次seek完成后解锁图标消失
         */
        controlViewVisibilityChangeListener?.onVideoControlViewFirstTouchLockDisable()
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        //这里触摸的时候取消计时
        mFirstVideoTimer?.dispose()
        // Sampled before super.onTouch, so this is the visibility from before the touch is
        // handled.
        haveViewNowShowing = mBottomContainer.visibility == View.VISIBLE
        // This touch is consumed to lock the screen and never reaches the base handler.
        if (mNeedTouchLock && v.id == R.id.surface_container) {
            mNeedTouchLock = false
            controlViewVisibilityChangeListener?.onVideoControlViewFirstTouchLockDisable()
            lockScreen()
            return true
        }
        return super.onTouch(v, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        mFirstVideoTimer?.dispose()
        // Copied to a local so the null check and removeAllViews act on the same reference.
        val textureViewContainer = mTextureViewContainer
        if ((textureViewContainer?.childCount ?: 0) > 0) {
            textureViewContainer?.removeAllViews()
        }
    }

    /**
     * 设置是否锁定全屏
     * 这里主要是用来保证 一开始就锁定屏幕
     *
     */
    override fun setDefaultLockScreen(defaultLockScreen: Boolean) {
        // Does not read defaultLockScreen; it always requests the full lock and marks the view as
        // fullscreen.
        setNeedLockFull(true)
        setIfCurrentIsFullscreen(true)
    }

    /**
     * Does not call super: it only tells uiChangeListener to hide, refreshes the start image and
     * hides the loading bar, so no controller callback fires.
     */
    protected override fun changeUiToPlayingShow() {
        uiChangeListener?.uiChangeHide()
        updateStartImage()
        setViewShowState(mLoadingProgressBar, INVISIBLE)
    }

    override fun changeUiToNormal() {
        //这里做了自定义扩展 当外部需要是指是否忽略刷新UI那么我们需要呢不去执行
        if (mNeedIgnoreStartUi) return
        super.changeUiToNormal()
        mControllerViewStateListener?.invoke(true)
    }

    /**
     * ================ 协议方法 ================
     */
    override fun onCompletion() {
        // Resets the saved change time and the position to zero.
        mSaveChangeViewTIme = 0
        mCurrentPosition = 0L
        // Outside fullscreen, the manager drops both its current and last listeners.
        if (!mIfCurrentIsFullscreen) {
            getGSYVideoManager().setListener(null)
            getGSYVideoManager().setLastListener(null)
        }
        mAudioManager.abandonAudioFocus(onAudioFocusChangeListener)
        releaseNetWorkState()
    }

    override fun onAutoCompletion() {
        mSaveChangeViewTIme = 0
        mCurrentPosition = 0L
        // Unlike onCompletion, only the last listener is cleared here, and only outside
        // fullscreen.
        if (!mIfCurrentIsFullscreen) getGSYVideoManager().setLastListener(null)
        mAudioManager.abandonAudioFocus(onAudioFocusChangeListener)
        releaseNetWorkState()
        // Notifies the callback only if one is set and this view is the manager's current
        // listener.
        if (mVideoAllCallBack != null && isCurrentMediaListener) {
            Debuger.printfLog("onAutoComplete")
            mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this)
        }
    }

    /**
     * 锁定屏幕方法
     */
    override fun lockTouchLogic() {
        super.lockTouchLogic()
        // Checked after the base logic runs, so false is reported only when the screen ends up
        // locked.
        if(mLockCurScreen){
            mControllerViewStateListener?.invoke(false)
        }
    }

    /**
     * 锁定视频
     */
    fun lockScreen() {
        // Calls lockTouchLogic only while not locked, so calling lockScreen when already locked
        // does nothing.
        if (!mLockCurScreen) {
            lockTouchLogic()
        }
    }

    /**
     * Hides the controls, drops a pending first-touch lock and intercepts all touches; the timer
     * callback checks interruptEvents, so it will not lock while frozen.
     */
    fun freezeScreen() {
        hideControllerView()
        mNeedTouchLock = false
        interruptEvents = true
        controlViewVisibilityChangeListener?.onVideoControlViewFirstTouchLockDisable()
    }

    /**
     * Restores only touch delivery; the controls, the first-touch flag and the timer are left as
     * they are.
     */
    fun unFreezeScreen() {
        interruptEvents = false
    }

    /**
     * 设置常规模式下播放器进度条等长
     */
    fun setBottomLong() {
        findViewById<View>(R.id.endHolderView).visibility = View.GONE
        findViewById<View>(R.id.startHolderView).visibility = View.GONE
    }

    /**
     * 设置常规模式下播放器进度条不等长
     */
    fun setBottomShort() {
        findViewById<View>(R.id.endHolderView).visibility = View.VISIBLE
        findViewById<View>(R.id.startHolderView).visibility = View.VISIBLE
    }

    /**
     * app全屏页面第一次出现 第一次触摸到将播放器锁定
     *
     */
    fun enableFirstTouchToLock() {
        // If the timer fires first, mNeedTouchLock stays true, so the next surface touch is still
        // consumed and sends the lock-disable callback again.
        mNeedTouchLock = true
        // Disposes any earlier timer so that only one is pending.
        mFirstVideoTimer?.dispose()
        mFirstVideoTimer = Observable.timer(2500, TimeUnit.MILLISECONDS)
            .compose(RxJava2Util.io2main())
            .subscribe {
                if (interruptEvents) {
                    return@subscribe
                }
                controlViewVisibilityChangeListener?.onVideoControlViewFirstTouchLockDisable()
                lockScreen()
            }
    }

    /**
     * 允许忽略改变UI
     */
    fun enableIgnoreStartUi() {
        mNeedIgnoreStartUi = true
    }

    /**
     * 外部需要主动去处理控制器显示隐藏
     */
    fun enableControlViewChangeListener() {
        // Sends only the lock-disable notification and changes no state.
        controlViewVisibilityChangeListener?.onVideoControlViewFirstTouchLockDisable()
    }

    /**
     * 获取当前锁屏状态
     */
    fun isScreenLocked(): Boolean {
        return mLockCurScreen;
    }

    /**
     * 重设控制器显隐计时器
     * @see [startDismissControlViewTimer]
     */
    fun restartDismissTimer(){
        // Calls the base dismiss timer directly.
        startDismissControlViewTimer()
    }

}
