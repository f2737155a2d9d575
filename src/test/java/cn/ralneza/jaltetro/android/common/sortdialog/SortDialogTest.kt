package cn.ralneza.jaltetro.android.common.sortdialog

import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The sort dialog queue: a task's dialogs show one at a time in sortPosition order, a dialog whose
 * condition is false is skipped, and nothing shows for a tag that is not allowed to show.
 */
@RunWith(RobolectricTestRunner::class)
class SortDialogTest {

    private val shown = mutableListOf<String>()

    private inner class Dialog(tag: Any, val name: String, override val sortPosition: Int, show: Boolean) :
        SortDialogBaseDialog(tag) {
        override val layout = 0
        override val condition: Observable<Boolean> = Observable.just(show)
        override val guideLightView = View(RuntimeEnvironment.getApplication())
        override fun getGuideView() = false
        override fun getOffSetPoint(): Point? = null
        override fun getHasBackground() = true
        override fun setCanClickBackground() = true
        override fun getClickBackDismiss() = false
        override fun setLightViewPadding(): IntArray? = null
        override fun setLightViewParamsDirection() = 0
        override fun getBackViewClickListener(): BackViewClickListener? = null
        override fun show() { shown.add(name) }
        override fun setViewAndEvent(showView: View) {}
        override fun setViewAndEvent(showView: View?, parent: ViewGroup?) {}
    }

    @After
    fun tearDown() {
        SortViewUtils.haveViewShowing = false
        SortDialogManager.clearSortDialog()
    }

    @Test
    fun dialogsShowInSortOrderSkippingFalseConditions() {
        val tag = "home"
        SortDialogManager.addShowTag(tag)
        SortDialogManager.createAndStartTask(
            tag, listOf(Dialog(tag, "late", 3, true), Dialog(tag, "skipped", 1, false), Dialog(tag, "first", 2, true))
        )
        assertEquals(listOf("first"), shown)

        // The shown dialog is closed: the queue goes on with the next one.
        SortViewUtils.haveViewShowing = false
        SortDialogManager.startTask(tag)
        assertEquals(listOf("first", "late"), shown)

        // A tag that may not show dialogs keeps its queue untouched.
        SortViewUtils.haveViewShowing = false
        SortDialogManager.createAndStartTask("other", listOf(Dialog("other", "x", 1, true)))
        assertEquals(listOf("first", "late"), shown)
        assertFalse(SortDialogManager.findNextDialog("other") == null)
    }
}
