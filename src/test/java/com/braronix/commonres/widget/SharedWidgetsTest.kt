package com.braronix.commonres.widget

import android.app.Application
import android.content.ClipboardManager
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.Utils
import com.braronix.commonres.R
import com.braronix.commonres.widget.dialog.JojoLoadingDialog
import com.braronix.commonres.widget.stateview.StateView
import com.solbeno.box.book.common.view.stateview.StateViewBinding
import com.solbeno.box.book.common.view.stateview.StateViewState
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The shared UI as the app uses it: StateView through the app's state binding, the
 * CustomDialog that StateView's feedback view opens, and the loading dialog of the profile page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedWidgetsTest {

    private fun host(): Pair<AppCompatActivity, StateView> {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val parent = FrameLayout(activity)
        activity.setContentView(parent)
        return activity to StateView(activity).also { parent.addView(it) }
    }

    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** A delayed loading shows only after 500 ms; another state within that time cancels it. */
    @Test
    fun delayedLoadingShowsAfterHalfASecondUnlessAnotherStateComesFirst() {
        val (_, stateView) = host()
        StateViewBinding.bindingStateView(stateView, StateViewState.Loading, true)
        val loading = stateView.getmLoadingView()
        idleFor(490)
        assertEquals(View.GONE, loading.visibility)
        idleFor(20)
        assertEquals(View.VISIBLE, loading.visibility)

        StateViewBinding.bindingStateView(stateView, StateViewState.Content, false)
        StateViewBinding.bindingStateView(stateView, StateViewState.Loading, true)
        idleFor(200)
        val empty = stateView.showEmpty("Nothing yet")
        idleFor(600)
        assertEquals(View.GONE, loading.visibility)
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals("Nothing yet", empty.findViewById<TextView>(R.id.public_tv_state_empty).text.toString())
    }

    /** An empty state with a message shows that message, also after a plain empty state came first. */
    @Test
    fun emptyMessageShowsAfterAPlainEmptyState() {
        val (_, stateView) = host()
        StateViewBinding.bindingStateView(stateView, StateViewState.Empty(null), false)
        StateViewBinding.bindingStateView(stateView, StateViewState.Empty("No lessons yet"), false)

        val empty = stateView.showEmpty()
        assertEquals("No lessons yet", empty.findViewById<TextView>(R.id.public_tv_state_empty).text.toString())
    }

    /** After loading, error and empty were shown, a progress and then a feedback state still show. */
    @Test
    fun progressAndFeedbackShowAfterLoadingErrorAndEmpty() {
        val (_, stateView) = host()
        val parent = stateView.parent as FrameLayout
        stateView.showLoading()
        stateView.showRetry("offline")
        stateView.showEmpty()
        stateView.updateProgress(40, 0L)
        stateView.showErrFeedback(RuntimeException("lesson 7 failed"))

        // Loading, error, empty, progress and feedback, in the order they were inflated.
        val states = (0 until parent.childCount).map { parent.getChildAt(it) }.filter { it !== stateView }
        assertEquals(listOf(View.GONE, View.GONE, View.GONE, View.GONE, View.VISIBLE), states.map { it.visibility })
    }

    /**
     * The feedback view replaces an error view; its dialog has one button, "copy" puts the error
     * report on the clipboard and closes.
     */
    @Test
    fun feedbackDialogCopiesTheErrorReportAndCloses() {
        val (activity, stateView) = host()
        val parent = stateView.parent as FrameLayout
        val error = stateView.showRetry("offline")
        StateViewBinding.bindingStateView(stateView, StateViewState.Feedback(RuntimeException("lesson 7 failed")), null)
        // The feedback view replaces the error view (it stayed on screen: its hide named the empty view twice).
        assertEquals(View.GONE, error.visibility)
        val feedback = (0 until parent.childCount).map { parent.getChildAt(it) }.single { it !== stateView && it.visibility == View.VISIBLE }
        feedback.findViewById<View>(R.id.public_err_feedback_feed).performClick()
        idleFor(0)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.public_btn_left).visibility)
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.iv_dialog_close).visibility)
        val right = dialog.findViewById<TextView>(R.id.public_btn_right)
        assertEquals(activity.getString(R.string.public_copy), right.text.toString())

        right.performClick()
        idleFor(0)
        val clip = activity.getSystemService(ClipboardManager::class.java).primaryClip
        val copied = clip!!.getItemAt(0).text.toString()
        assertTrue(copied, copied.startsWith("uid:") && copied.contains("lesson 7 failed"))
        assertFalse(dialog.isShowing)
    }

    /** The loading dialog shows the text it was given and a tap outside does not close it. */
    @Test
    fun loadingDialogShowsItsTextAndStaysOnOutsideTaps() {
        val (activity, _) = host()
        val loading = JojoLoadingDialog.build().setContent("Please wait")
        loading.show(activity.supportFragmentManager)
        idleFor(0)
        val dialog = loading.dialog!!
        assertTrue(dialog.isShowing)
        assertEquals("Please wait", dialog.findViewById<TextView>(R.id.public_tv_waiting).text.toString())
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside)
        loading.dismiss()
        idleFor(0)
        assertFalse(dialog.isShowing)
    }

    /** Shown twice before the first show has run (two requests at once), it is added only once. */
    @Test
    fun loadingDialogShownTwiceAtOnceIsAddedOnce() {
        val (activity, _) = host()
        val loading = JojoLoadingDialog.build().setContent("Please wait")
        loading.show(activity.supportFragmentManager)
        loading.show(activity.supportFragmentManager)
        idleFor(0)
        assertTrue(loading.dialog!!.isShowing)
    }
}
