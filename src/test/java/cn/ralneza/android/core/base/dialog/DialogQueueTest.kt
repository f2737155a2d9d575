/*
 * Registers three conditions at one point on the DialogQueue singleton, two that show (priorities
 * 1 and 2) and one that does not (priority 3), then runs a DialogTask for that point. Each
 * NamedDialog appends its name to shown when its init runs, so the list records show order. After
 * each step the test closes the latest dialog and idles the main looper, so the next dialog or the
 * finish callback is delivered.
 */
package cn.ralneza.android.core.base.dialog

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The priority dialog queue: the conditions registered at a point are checked, the dialogs whose
 * condition holds are shown one after another by priority (lower first), a condition that does
 * not hold shows nothing, and when the last dialog closes the point's listeners are told.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DialogQueueTest {

    private val shown = mutableListOf<String>()

    /**
     * An inner class, so init can append to the test's shown list.
     */
    inner class NamedDialog(context: Context, val name: String) : BaseDialog(context, isFitPad = false) {
        override fun getLayoutId(): Int = android.R.layout.simple_list_item_1
        override fun init() {
            shown += name
        }
    }

    inner class Condition(private val name: String, private val priority: Int, private val show: Boolean,
                          private val context: Context) : BaseCondition() {
        init {
            setDialogClass(name)
        }

        /**
         * Emits one binder whose flag is the show decision and whose data is the name that
         * inputDialog turns into a dialog.
         */
        override fun checkConditionObservable(): Observable<DialogBinder> = Observable.just(DialogBinder(show, name))
        override fun inputDialog(binder: DialogBinder): BaseDialog = NamedDialog(context, binder.data as String)
        override fun setPriority(): Int = priority
    }

    @Test
    fun dialogsShowOneAfterAnotherByPriority() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val point = "home"
        val queue = DialogQueue.getInstance()
        // Registered out of priority order, so the show order proves sorting rather than insertion
        // order.
        queue.registerCondition(point, Condition("update", 2, true, activity))
        queue.registerCondition(point, Condition("privacy", 1, true, activity))
        // Priority 3 with show false: it must neither appear in shown nor keep the finish from
        // firing.
        queue.registerCondition(point, Condition("ad", 3, false, activity))
        var finished = false
        DialogCallBackManager.getInstance().registerPointFinish(point) { finished = true }

        // Built with the activity's lifecycle and added to the queue before execute.
        val task = DialogTask(point, queue.getCondition(point)!!, activity.lifecycle)
        queue.addTask(point, task)
        task.execute()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("privacy"), shown)

        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as BaseDialog).cancel()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("privacy", "update"), shown)

        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as BaseDialog).cancel()
        shadowOf(Looper.getMainLooper()).idle()
        // No third name after update closes, because the ad condition does not hold.
        assertEquals(listOf("privacy", "update"), shown)
        assertTrue(finished)
    }
}
