/*
 * Exercises BaseLceActivity through a minimal subclass whose loading, content and error views are
 * created lazily, start GONE, and are stacked in one FrameLayout added over the bound layout. The
 * tests drive the activity's view model directly and run the main looper for 500 ms after each
 * change, so switch animations and posted updates finish before visibility is read. The second
 * test covers a request for loading that comes before the previous transition has settled.
 */
package cn.ralneza.android.core.base.appcompact

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import cn.ralneza.android.core.base.appcompact.app.lce.BaseLceActivity
import cn.ralneza.android.core.base.appcompact.app.lce.BaseLceViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.IOException
import java.time.Duration

/**
 * The loading / content / error screen: the view model's states switch which of the three views is
 * shown; an error while pulling to refresh keeps the content and only toasts the message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseLceActivityTest {

    class TextViewModel : BaseLceViewModel<String, String>()

    class TextLceActivity : BaseLceActivity<String, String, TextViewModel, View, TextView, TextView>() {
        /**
         * Lazy, so createLoadingView and onCreate get the same instance, whichever runs first.
         */
        private val loading by lazy { View(this).apply { visibility = View.GONE } }
        private val content by lazy { TextView(this).apply { visibility = View.GONE } }
        private val error by lazy { TextView(this).apply { visibility = View.GONE } }

        override fun bindLayoutId(): Int = android.R.layout.simple_list_item_1
        override fun createViewModel() = TextViewModel()
        override fun createLoadingView(): View = loading
        override fun createContentView(): TextView = content
        override fun createErrorView(): TextView = error

        override fun onCreate(savedInstanceState: android.os.Bundle?) {
            super.onCreate(savedInstanceState)
            // The three views are attached here because simple_list_item_1 holds a single
            // TextView; addContentView keeps the bound layout in place.
            addContentView(FrameLayout(this).apply {
                addView(loading); addView(content); addView(error)
            }, FrameLayout.LayoutParams(-1, -1))
        }

        /**
         * Sets the text before the base switch, so the text is in place when the content view
         * becomes visible.
         */
        override fun showContent(content: String?) {
            getContentView().text = content
            super.showContent(content)
        }
    }

    /**
     * Advances the main-looper clock by 500 ms, running any delayed tasks, such as fades, that
     * fall due in that time.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    @Test
    fun statesSwitchTheVisibleView() {
        val activity = Robolectric.buildActivity(TextLceActivity::class.java).setup().get()
        val vm = activity.viewModel

        vm.showLoading()
        settle()
        assertEquals(View.VISIBLE, activity.getLoadingView().visibility)

        vm.showContent("story list")
        settle()
        assertEquals(View.VISIBLE, activity.getContentView().visibility)
        assertEquals(View.GONE, activity.getLoadingView().visibility)
        assertEquals("story list", activity.getContentView().text.toString())

        // With pullToRefresh the error only toasts its message, and the content stays visible.
        vm.showError(IOException("offline"), pullToRefresh = true)
        settle()
        assertEquals("offline", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, activity.getContentView().visibility)

        // Without the flag, the error view replaces the content.
        vm.showError(IOException("offline"))
        settle()
        assertEquals(View.VISIBLE, activity.getErrorView().visibility)
        assertEquals(View.GONE, activity.getContentView().visibility)
    }

    /** Back to loading while its fade-out from the last switch still runs: loading stays shown. */
    @Test
    fun loadingAgainSoonAfterContentStaysShown() {
        val activity = Robolectric.buildActivity(TextLceActivity::class.java).setup().get()
        val vm = activity.viewModel

        vm.showLoading()
        settle()
        // No settle between these two calls, so loading is asked for while the previous switch may
        // still be running.
        vm.showContent("story list")
        vm.showLoading()
        settle()
        assertEquals(View.VISIBLE, activity.getLoadingView().visibility)
        // Alpha 1 shows that the leftover fade did not leave loading transparent.
        assertEquals(1f, activity.getLoadingView().alpha)
        assertEquals(View.GONE, activity.getContentView().visibility)
    }
}
