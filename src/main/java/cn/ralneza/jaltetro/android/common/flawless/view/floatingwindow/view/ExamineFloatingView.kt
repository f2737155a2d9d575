/*
 * A floating window with two states, a small floating tag and an expanded fixed panel, shown by
 * switching the visibility of two child views in its layout. The switch hooks swap these views,
 * and the edge hooks change the tag's background. The panel's buttons open the login or account
 * page, or the capture page once logged in. Each button acts on the current top activity and then
 * collapses back to the tag after a delay.
 */
package cn.ralneza.jaltetro.android.common.flawless.view.floatingwindow.view

import android.content.Context
import android.view.View
import cn.ralneza.jaltetro.android.common.flawless.R
import cn.ralneza.jaltetro.android.common.flawless.storage.AccountStorage
import cn.ralneza.jaltetro.android.common.flawless.util.setOnSingleClickListener
import cn.ralneza.jaltetro.android.common.flawless.view.activity.AccountInfoActivity
import cn.ralneza.jaltetro.android.common.flawless.view.activity.AuthLoginActivity
import cn.ralneza.jaltetro.android.common.flawless.view.activity.CaptureStartActivity
import cn.ralneza.jaltetro.android.common.flawless.view.floatingwindow.base.BaseFloatingWindow

internal class ExamineFloatingView(context: Context) : BaseFloatingWindow(context) {
    private lateinit var floatingView: View
    private lateinit var fixedView: View

    private lateinit var account: View
    private lateinit var markBug: View

    override fun getLayoutResourceId(): Int = R.layout.floating_view_examine

    override fun configView(customView: View) {
        floatingView = customView.findViewById(R.id.floating_window)
        fixedView = customView.findViewById(R.id.fixed_window)

        account = customView.findViewById(R.id.account)
        markBug = customView.findViewById(R.id.mark_bug)

        account.setOnSingleClickListener {
            toAccountPage()
        }
        markBug.setOnSingleClickListener {
            saveCaptureForEditPage()
        }
    }

    /**
     * Without a top activity nothing opens and the panel stays expanded.
     */
    private fun toAccountPage() {
        getTopActivity()?.let {
            if (!AccountStorage.isLogin()) {
                AuthLoginActivity.start(it)
            } else {
                AccountInfoActivity.start(it)
            }
            switchToFloatingWindowDelay()
        }
    }

    /**
     * When not logged in, this leads to the login page instead and the capture page is not opened.
     */
    private fun saveCaptureForEditPage() {
        checkAccount {
            getTopActivity()?.let {
                // The window itself becomes GONE before the capture page starts; nothing here
                // makes it visible again.
                visibility = View.GONE
                CaptureStartActivity.start(it)
                switchToFloatingWindowDelay()
            }
        }
    }

    private fun checkAccount(block: () -> Unit) {
        if (!AccountStorage.isLogin()) {
            toAccountPage()
        } else {
            block()
        }
    }

    override fun onSwitchToFixedWindow(customView: View) {
        floatingView.visibility = View.GONE
        fixedView.visibility = View.VISIBLE
    }

    override fun onSwitchToFloatingWindow(customView: View) {
        fixedView.visibility = View.GONE
        floatingView.visibility = View.VISIBLE
    }

    override fun onOutSideClicked() {
        switchToFloatingWindow()
    }

    /**
     * Tapping the tag only expands the panel; it collapses on an outside click or after a button
     * action.
     */
    override fun onFloatingTagClicked() {
        if (!isFixedWindow) {
            switchToFixWindow()
        }
    }

    /**
     * The background shape follows placement: free on screen, or attached to the left or right
     * edge.
     */
    override fun onFloatingOnScreen() {
        floatingView.setBackgroundResource(R.drawable.shape_examine_floating_view_normal)
    }

    override fun onAttachedToScreenLeft() {
        floatingView.setBackgroundResource(R.drawable.shape_examine_floating_view_attached_left)
    }

    override fun onAttachedToScreenRight() {
        floatingView.setBackgroundResource(R.drawable.shape_examine_floating_view_attached_right)
    }

    override fun onCustomFloatingTag(): String {  //每个activity拥有独立的悬浮窗
        // The tag uses the same activity.toString() form that AppFrontBackHelper uses for its keys
        // and dynamic tags.
        getTopActivity()?.let {
            return it.toString()
        }
        return super.onCustomFloatingTag()   //返回默认悬浮窗
    }
}
