/*
 * Drives the slide-in and slide-out animations of a reader's top bar, bottom bar and three bottom
 * panels (text size, speed, page mode). Two integer fields track progress: state for the menu as a
 * whole, and openState for whether the bottom area shows the normal bar or a panel in its place.
 * Callers run init first, then setListener and the select-mark setters. After that, switchMenu
 * toggles the menu, the show methods swap the bottom bar for a panel, and closeMenu reverses
 * whichever layout is showing. Opening queues a 3000 ms auto-close on a Handler, and selections
 * are saved through MMKVUtil and sent to the SwitchListener.
 */
package com.braronix.common.studylib.widget

import android.os.Handler
import android.view.View
import com.braronix.common.studylib.utils.PageModelUtil
import com.braronix.commonsdk.cache.MMKVUtil

class ReadCallMenuControl {

    private var switchListener: SwitchListener? = null

    private lateinit var topMenu: View
    private lateinit var bottomMenu: View

    // 当前状态
    private var state = STATE_CLOSE
    // 菜单打开后底部区域的显示状态
    private var openState = STATE_OPEN_NORMAL

    private lateinit var readTextSizeProgressBar: ReadTextSizeProgressBar

    private var readSpeedProgressBar : ReadSpeedProgressBar? = null

    private var pageModeView: PageModeView? = null

    /**
     * Set by onDestroy and checked inside animation end actions, so an animation that finishes
     * after teardown does not change visibility or state.
     */
    private var isDestroy = false

    /**
     * Handler() binds to the Looper of the thread that builds this object. Auto-close is its only
     * queued work, which is why cancelAutoClose can clear it with a null token.
     */
    private val mCloseHandler = Handler()

    /**
     * 初始化控件
     */
    @JvmOverloads
    fun init(topMenu: View, bottomMenu: View, readTextSizeProgressBar: ReadTextSizeProgressBar, readSpeedProgressBar: ReadSpeedProgressBar? = null, pageModeView: PageModeView? = null) {
        // The lateinit views must be set here before any method that touches them, or Kotlin
        // throws UninitializedPropertyAccessException.
        this.topMenu = topMenu
        this.bottomMenu = bottomMenu
        this.readTextSizeProgressBar = readTextSizeProgressBar

        this.readSpeedProgressBar = readSpeedProgressBar
        this.pageModeView = pageModeView

        // post waits until after layout so the sizes are known. Each view is parked off-screen by
        // its own size: the top bar goes up, the bottom views go down.
        topMenu.post {
            topMenu.translationY = -topMenu.layoutParams.height.toFloat()
        }
        readTextSizeProgressBar.post {
            readTextSizeProgressBar.translationY = readTextSizeProgressBar.height.toFloat()
        }

        // The show methods park this bar at its height again before they animate, so a slide-in
        // always starts fully hidden.
        readSpeedProgressBar?.let {
            it.translationY = it.height.toFloat()
        }

        pageModeView?.let {
            it.translationY = it.height.toFloat()
            // The saved page-auto flag is written only when the choice differs. For example, with
            // false saved, picking true stores true and reports (true, true); picking false again
            // reports (false, false). The menu then closes.
            it.setSelectCallBack {isChangeAuto->
                var isChange = false
                if (PageModelUtil.isPageAuto() != isChangeAuto) {
                    isChange = true
                    PageModelUtil.setPageAuto(isChangeAuto)
                }
                switchListener?.onPageModelSelected(isChangeAuto, isChange)
                closeMenu()
            }
        }

        bottomMenu.post {
            bottomMenu.translationY = bottomMenu.height.toFloat()
        }

    }

    /**
     * The stored size is read under key, with the bar's defaultFont as the fallback, and marked.
     * Each later pick is written back under the same key before the listener hears of it.
     */
    fun setProgressBarSelectMark(key : String) {
        val fontSize = MMKVUtil.getInstance().get(key, readTextSizeProgressBar.defaultFont)
        readTextSizeProgressBar.selectMark(fontSize)
        readTextSizeProgressBar.selectMarkListener = { size ->
            MMKVUtil.getInstance().put(key, size)
            switchListener?.onSizeChange(size)
        }
    }

    /**
     * Does nothing when init got no speed bar. The listener receives the bar's mark string for the
     * chosen speed, not the number.
     */
    fun setSpeedSelectMark(key : String) {
        readSpeedProgressBar?.let {
            val speed = MMKVUtil.getInstance().get(key, it.defaultSpeed)
            it.selectMark(speed)
            it.selectMarkListener = { selectedSpeed ->
                MMKVUtil.getInstance().put(key, selectedSpeed)
                // Mended: the listener reads a mark name (getMakSpeed); the number's text ("1.25") always read as normal speed.
                switchListener?.onSpeedChange(it.getMarkString(selectedSpeed))
            }
        }
    }

    /**
     * 设置状态监听回调
     */
    fun setListener(listener: SwitchListener) {
        this.switchListener = listener
    }

    /**
     * 菜单切换
     */
    fun switchMenu() {
        // Only the settled states toggle. During an animation, or in STATE_ONLY_BOTTOM, this call
        // does nothing.
        when (state) {
            STATE_CLOSE -> {
                openMenu()
            }
            STATE_OPEN -> {
                closeMenu()
            }
        }
    }

    /**
     * 关闭菜单
     */
    fun closeMenu() {
        // In the bottom-only state, the close goes to closeBottomMenu. A close that is done or in
        // progress is ignored.
        when (state) {
            STATE_ONLY_BOTTOM -> {
                closeBottomMenu()
                return
            }
            STATE_CLOSE, STATE_CLOSE_ING -> {
                return
            }
        }
        // Set before the animations start, so a repeated call during the 300 ms slide returns
        // early.
        state = STATE_CLOSE_ING

        // Captured before the end action resets openState, so onCloseStart and onClose get the
        // same value.
        val isShowBar = openState == STATE_OPEN_CHANGE
        cancelAutoClose()
        switchListener?.onCloseStart(isShowBar)
        // 底部栏关闭
        if (openState == STATE_OPEN_NORMAL) {
            // In normal mode the bottom bar is what shows below, so only it slides down.
            bottomMenu.animate().cancel()
            bottomMenu.animate().translationY(bottomMenu.height.toFloat()).setDuration(ANIMATION_TIME).withEndAction {
                if (!isDestroy) {
                    bottomMenu.visibility = View.INVISIBLE
                }
            }.start()
        } else {
            // In change mode the show method already hid the bottom bar. All existing panels slide
            // down whichever one was up, and each end action puts openState back to normal.
            readTextSizeProgressBar.animate().cancel()
            readTextSizeProgressBar.animate().translationY(readTextSizeProgressBar.height.toFloat()).setDuration(
                ANIMATION_TIME
            ).withEndAction {
                if (!isDestroy) {
                    openState = STATE_OPEN_NORMAL
                    readTextSizeProgressBar.visibility = View.INVISIBLE
                }
            }.start()

            readSpeedProgressBar?.let {
                it.animate().cancel()
                it.animate().translationY(it.height.toFloat()).setDuration(ANIMATION_TIME).withEndAction {
                    openState = STATE_OPEN_NORMAL
                    it.visibility = View.INVISIBLE
                }.start()
            }

            pageModeView?.let {
                it.animate().cancel()
                it.animate().translationY(it.height.toFloat()).setDuration(ANIMATION_TIME).withEndAction {
                    openState = STATE_OPEN_NORMAL
                    it.visibility = View.INVISIBLE
                }.start()
            }

        }

        // 顶部栏关闭
        topMenu.animate().cancel()
        // The top bar's end action is what marks the menu closed and fires onClose. Every slide
        // shares ANIMATION_TIME, so the bottom slides finish at the same time.
        topMenu.animate().translationY(-topMenu.height.toFloat()).setDuration(ANIMATION_TIME).withEndAction {
            if (!isDestroy) {
                topMenu.visibility = View.INVISIBLE
                state = STATE_CLOSE
                openState = STATE_OPEN_NORMAL
                switchListener?.onClose(isShowBar)
            }
        }.start()
    }

    /**
     * 打开内容菜单
     */
    private fun openMenu() {
        // Stops a second open from restarting the slide.
        if (state == STATE_OPEN_ING || state == STATE_OPEN) {
            return
        }

        state = STATE_OPEN_ING

        cancelAutoClose()
        switchListener?.onOpenStart()
        topMenu.animate().cancel()
        topMenu.visibility = View.VISIBLE
        // Snaps the bar back to its parked spot in case a cancelled close left it partway, so the
        // slide starts from fully hidden.
        if (topMenu.translationY != -topMenu.height.toFloat()) {
            topMenu.translationY = -topMenu.height.toFloat()
        }
        topMenu.animate().translationY(0f).setDuration(ANIMATION_TIME).start()


        bottomMenu.animate().cancel()
        bottomMenu.visibility = View.VISIBLE
        if (bottomMenu.translationY != bottomMenu.height.toFloat()) {
            bottomMenu.translationY = bottomMenu.height.toFloat()
        }
        // Only the bottom bar's end action sets STATE_OPEN and calls onOpen. Until then state
        // stays STATE_OPEN_ING.
        bottomMenu.animate().translationY(0f).setDuration(ANIMATION_TIME).withEndAction {
            state = STATE_OPEN
            switchListener?.onOpen()
        }.start()

        // Queued after the 300 ms slide starts, so the close fires about 2.7 s after the slide
        // ends unless it is cancelled.
        autoClose()
    }

    fun showProgressBar() {
        // Ignored when the menu is closed or closing, or when a panel is already up, so at most
        // one panel swap happens per open. Auto-close is cancelled so the panel stays until
        // closeMenu.
        if (state == STATE_CLOSE || state == STATE_CLOSE_ING || openState == STATE_OPEN_CHANGE) {
            return
        }
        openState = STATE_OPEN_CHANGE
        cancelAutoClose()
        switchListener?.onShowProgressBarStart()

        bottomMenu.animate().cancel()
        bottomMenu.animate().translationY(bottomMenu.height.toFloat()).setDuration(ANIMATION_TIME).withEndAction {
            if (!isDestroy) {
                bottomMenu.visibility = View.INVISIBLE
            }
        }.start()


        readTextSizeProgressBar.visibility = View.VISIBLE
        readTextSizeProgressBar.animate().cancel()
        if (readTextSizeProgressBar.translationY != readTextSizeProgressBar.height.toFloat()) {
            readTextSizeProgressBar.translationY = readTextSizeProgressBar.height.toFloat()
        }
        readTextSizeProgressBar.animate().translationY(0f).setDuration(ANIMATION_TIME).start()
    }

    /**
     * Works like showProgressBar for the speed bar. With no speed bar this is a no-op, and the
     * return inside let exits the whole method.
     */
    fun showSpeedProgressBar() {
        readSpeedProgressBar?.let {
            if (state == STATE_CLOSE || state == STATE_CLOSE_ING || openState == STATE_OPEN_CHANGE) {
                return
            }
            openState = STATE_OPEN_CHANGE
            cancelAutoClose()
            switchListener?.onShowProgressBarStart()

            bottomMenu.animate().cancel()
            bottomMenu.animate().translationY(bottomMenu.height.toFloat()).setDuration(ANIMATION_TIME).withEndAction {
                bottomMenu.visibility = View.INVISIBLE
            }.start()


            it.visibility = View.VISIBLE
            it.animate().cancel()
            if (it.translationY != it.height.toFloat()) {
                it.translationY = it.height.toFloat()
            }
            it.animate().translationY(0f).setDuration(ANIMATION_TIME).start()
        }
    }

    /**
     * Works like showProgressBar for the page-mode view, with the same guard and the same no-op
     * when the view is absent.
     */
    fun showChangeModeView() {
        pageModeView?.let {
            if (state == STATE_CLOSE || state == STATE_CLOSE_ING || openState == STATE_OPEN_CHANGE) {
                return
            }
            openState = STATE_OPEN_CHANGE
            cancelAutoClose()
            switchListener?.onShowProgressBarStart()

            bottomMenu.animate().cancel()
            bottomMenu.animate().translationY(bottomMenu.height.toFloat()).setDuration(ANIMATION_TIME).withEndAction {
                bottomMenu.visibility = View.INVISIBLE
            }.start()


            it.visibility = View.VISIBLE
            it.animate().cancel()
            if (it.translationY != it.height.toFloat()) {
                it.translationY = it.height.toFloat()
            }
            it.animate().translationY(0f).setDuration(ANIMATION_TIME).start()
        }
    }

    /**
     * Shows only the bottom bar. There is no top bar, no auto-close and no listener call. action
     * runs after the slide-in unless onDestroy ran first.
     */
    fun openBottomMenu(action : () -> Unit) {
        state = STATE_ONLY_BOTTOM
        bottomMenu.visibility = View.VISIBLE
        if (bottomMenu.translationY != bottomMenu.height.toFloat()) {
            bottomMenu.translationY = bottomMenu.height.toFloat()
        }
        bottomMenu.animate().translationY(0f).setDuration(ANIMATION_TIME).withEndAction {
            if (!isDestroy) {
                action()
            }
        }.start()
    }

    fun closeBottomMenu() {
        // Acts only in the bottom-only state. The end action sets STATE_CLOSE even after destroy.
        if (state != STATE_ONLY_BOTTOM) return

        bottomMenu.animate().cancel()
        bottomMenu.animate().translationY(bottomMenu.height.toFloat()).setDuration(ANIMATION_TIME).withEndAction {
            if (!isDestroy) {
                bottomMenu.visibility = View.INVISIBLE
            }
            state = STATE_CLOSE
        }.start()
    }

    private fun autoClose() {
        mCloseHandler.postDelayed({
            closeMenu()
        }, 3000)
    }

    fun cancelAutoClose() {
        // A null token removes every pending callback on this handler.
        mCloseHandler.removeCallbacksAndMessages(null)
    }

    // 是否显示菜单栏
    fun isOpened() = state == STATE_OPEN

    // 是否菜单关闭
    fun isClosed() = state == STATE_CLOSE

    // 当前是否显示进度条
    fun isShowBar() = openState == STATE_OPEN_CHANGE

    /**
     * Reports the text-size bar only. It stays true from showProgressBar until closeMenu's end
     * action hides the bar.
     */
    fun isShowFontView() = readTextSizeProgressBar.visibility == View.VISIBLE

    /**
     * Clearing the listener makes later callback calls no-ops. Running animations are not
     * cancelled here.
     */
    fun onDestroy() {
        isDestroy = true
        switchListener = null
        cancelAutoClose()
    }

    /**
     * onShowProgressBarStart has an empty default, so implementers may skip it.
     */
    interface SwitchListener {
        // 调整文字大小回调
        fun onSizeChange(size: Int)

        /**
         * Receives the mark string from setSpeedSelectMark.
         */
        fun onSpeedChange(speed: String)

        // 翻页格式
        fun onPageModelSelected(auto: Boolean, isChanged: Boolean)

        // 菜单准备开始
        fun onOpenStart()

        // 菜单打开回调
        fun onOpen()

        // 菜单准备开始关闭
        fun onCloseStart(isShowBar: Boolean)

        // 菜单关闭回调
        fun onClose(isShowBar: Boolean)

        // 底部进度条或者字体大小准备打开
        fun onShowProgressBarStart() {}
    }

    companion object {

        /**
         * Values 0 to 4 are for state, and 5 and 6 are for openState. They share one numbering so
         * the two sets never overlap.
         */
        private const val STATE_CLOSE = 0 // 全部关闭
        private const val STATE_CLOSE_ING = 1 // 关闭ing
        private const val STATE_OPEN = 2 // 打开
        private const val STATE_OPEN_ING = 3 // 打开ing
        private const val STATE_ONLY_BOTTOM = 4 // 只有底部栏打开
        private const val STATE_OPEN_CHANGE = 5 // 进度条打开
        private const val STATE_OPEN_NORMAL = 6 // 菜单栏打开

        /**
         * One duration for every slide, so the top and bottom animations end together.
         */
        const val ANIMATION_TIME = 300L

    }

}
