/*
 * Drives FeaturePersonalInfoActivity under Robolectric through three edits: the nickname dialog,
 * the grade and birthday pickers, and the area from the address page. Each edit is checked twice:
 * against the saveBabyInfo request body that BackendStandIn recorded, and against a second,
 * freshly built activity. Every test initialises Utils, MMKV and TestNetwork before building the
 * screen, because the screen reads and writes through them. Taps climb from a label to its first
 * clickable ancestor, and the main looper is drained after each step so posted UI work lands
 * before the next lookup.
 */
package com.solbeno.box.book.features.home.pkg

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.BackendStandIn
import cn.ralneza.jaltetro.android.common.repository.TestNetwork
import cn.ralneza.jaltetro.android.common.repository.basic.event.OnBabyInfoAddressEvent
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import cn.ralneza.jaltetro.android.common.router.RouterManager
import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.features.home.pkg.ui.FeaturePersonalInfoActivity
import com.solbeno.box.book.features.home.pkg.ui.picker.PickerUtils
import com.solbeno.box.book.idleUntil
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Editing the child's profile: a new nickname is saved to the backend on back,
 * and what the backend answers is what the screen shows when it opens again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeaturePersonalInfoActivityTest {

    /**
     * Depth-first search that returns the first shown TextView whose text equals text exactly.
     * Views with isShown false are skipped, so a label in a gone container does not match. It
     * returns null when nothing matches, and the tests turn that into a failure with !!.
     */
    private fun find(v: View, text: String): TextView? {
        if (v is TextView && v.isShown && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * Runs the tasks already queued on the main looper. It does not wait for work running on
     * background threads.
     */
    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun newNicknameIsSavedOnBackAndReadBack() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        TestNetwork.start(app)

        // setup() runs create, start, post-create, resume and visible, so the form is laid out
        // before any lookup.
        val first = Robolectric.buildActivity(FeaturePersonalInfoActivity::class.java).setup().get()
        idle()
        // No saved profile yet: the default nickname.
        var row: View = find(first.window.decorView, "Little reader")!!
        // If no ancestor is clickable, the loop stops at the root, and the click below then does
        // nothing.
        while (!row.isClickable && row.parent is View) row = row.parent as View
        row.performClick()
        idle()
        // getLatestDialog is the most recently shown dialog, which here is the nickname editor
        // opened by the row.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_nickname)!!.setText("Mia")
        dialog.findViewById<View>(R.id.btn_confirm)!!.performClick()
        idle()

        // Back is what triggers the save, and the checks below read what that save sent.
        first.onBackPressed()
        idleUntil { first.isFinishing }
        assertTrue(first.isFinishing)
        // last picks the newest matching request, and it throws NoSuchElementException if no save
        // was received. startsWith still matches when a query string follows the path.
        val sent = BackendStandIn.received.last { it.first.startsWith("POST /read/server-v2/api/userInfo/saveBabyInfo") }.second
        // The body doubles as the assertion message, so a failure prints what was actually sent.
        assertTrue(sent, sent.contains("\"nickname\":\"Mia\""))
        // The local UserStorage copy must change as well, not only the request.
        assertEquals("Mia", UserStorage.me.getUserBabyInfo()?.nickname)

        // A new instance shows the value comes back through storage or the backend, not from the
        // first activity's views.
        val again = Robolectric.buildActivity(FeaturePersonalInfoActivity::class.java).setup().get()
        idle()
        assertTrue(find(again.window.decorView, "Mia") != null)
    }

    /** Grade (list from the backend) and birthday pickers: both are saved on back and read back. */
    @Test
    fun gradeAndBirthdayPickersAreSavedAndReadBack() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        TestNetwork.start(app)

        val first = Robolectric.buildActivity(FeaturePersonalInfoActivity::class.java).setup().get()
        // Seeing the getGradeDictList request only proves it was sent. The sleep and the drain
        // give its answer time to reach the screen.
        idleUntil { BackendStandIn.received.any { it.first.contains("getGradeDictList") } }
        Thread.sleep(100); idle()
        // The same climbing tap, followed by a drain so the dialog or picker it opens is in place.
        fun tap(label: String) {
            var row: View = find(first.window.decorView, label)!!
            while (!row.isClickable && row.parent is View) row = row.parent as View
            row.performClick()
            idle()
        }
        tap("Grade")
        // The grade options live in the dialog's own window, so the search starts there and not in
        // the activity.
        find(ShadowDialog.getLatestDialog().window!!.decorView, "Grade 2")!!.performClick()
        idle()
        tap("Birthday")
        // The picker opens on the saved birthday (today when none); one year back, then confirm.
        val from = UserStorage.me.getUserBabyInfo()?.birthday
        find(first.window.decorView, "-Y")!!.performClick()
        find(first.window.decorView, PickerUtils.obtainSubmitText(first))!!.performClick()
        idle()
        // Example: a saved 2019-06-01 gives 2018-06-01. Locale.US with yyyy-MM-dd matches the
        // format checked in the request and on screen.
        val birthday = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().apply {
            from?.let { time = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(it)!! }
            add(Calendar.YEAR, -1)
        }.time)

        first.onBackPressed()
        idleUntil { first.isFinishing }
        val sent = BackendStandIn.received.last { it.first.startsWith("POST /read/server-v2/api/userInfo/saveBabyInfo") }.second
        // Both fields must be in the same save request. Picking "Grade 2" is expected to send
        // grade as the number 22.
        assertTrue(sent, sent.contains("\"grade\":22") && sent.contains("\"birthday\":\"$birthday\""))

        val again = Robolectric.buildActivity(FeaturePersonalInfoActivity::class.java).setup().get()
        idle()
        assertTrue(find(again.window.decorView, "Grade 2") != null && find(again.window.decorView, birthday) != null)
    }

    /**
     * Area: the address page opens in the landscape web view; what it reports (through the JS
     * bridge's regionSelection, which posts the event) is saved on back and read back.
     */
    @Test
    fun areaFromTheAddressPageIsSavedAndReadBack() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        // RouterManager is needed only here, because tapping Area routes to the address page.
        RouterManager.init(app)
        TestNetwork.start(app)

        val first = Robolectric.buildActivity(FeaturePersonalInfoActivity::class.java).setup().get()
        idle()
        var row: View = find(first.window.decorView, "Area")!!
        while (!row.isClickable && row.parent is View) row = row.parent as View
        row.performClick()
        idle()
        // The router's interceptors run off the main thread.
        var page: android.content.Intent? = null
        // nextStartedActivity removes the intent it returns, so the first non-null one is kept in
        // page while idleUntil keeps polling.
        idleUntil { page = page ?: shadowOf(app).nextStartedActivity; page != null }
        assertTrue(page!!.getStringExtra("url")!!.contains("/read/fe/addressSelect"))

        // The page itself is not run. The event its bridge posts is posted here, while the first
        // activity is still alive to receive it.
        EventBus.getDefault().post(OnBabyInfoAddressEvent("China", "Zhejiang", "Hangzhou"))
        idle()
        first.onBackPressed()
        idleUntil { first.isFinishing }
        val sent = BackendStandIn.received.last { it.first.startsWith("POST /read/server-v2/api/userInfo/saveBabyInfo") }.second
        assertTrue(sent, sent.contains("Hangzhou"))

        val again = Robolectric.buildActivity(FeaturePersonalInfoActivity::class.java).setup().get()
        idle()
        // The screen shows province and city joined with no separator; the country does not appear
        // in this text.
        assertTrue(find(again.window.decorView, "ZhejiangHangzhou") != null)
    }
}
