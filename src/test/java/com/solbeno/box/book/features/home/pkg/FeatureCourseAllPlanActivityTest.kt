/*
 * Robolectric tests for the all-plans list, fed by BackendStandIn through TestNetwork. Each test
 * calls startApp, opens the activity through openPlanList and waits with idleUntil for the adapter
 * to fill; it then forces a layout with layOut before reading texts or decorations. The first test
 * serves one junior course card and checks that it and the guest card make two items, and that the
 * request carried scene=ALL. The second runs at xhdpi and checks the first card's insets in
 * pixels.
 */
package com.solbeno.box.book.features.home.pkg

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import cn.ralneza.jaltetro.android.common.repository.TestNetwork
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonParser
import com.solbeno.box.book.features.home.pkg.ui.FeatureCourseAllPlanActivity
import com.solbeno.box.book.idleUntil
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * All course plans: the user's course cards from the backend come first, with
 * the guest trial card always last.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeatureCourseAllPlanActivityTest {

    /**
     * Depth-first, parent-first collection of shown TextView texts into one shared list; text
     * under a hidden parent is skipped because isShown checks ancestors.
     */
    private fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (v is TextView && v.isShown) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    /**
     * Starts the utility library, MMKV and the test network, in that order; both tests call it
     * before any activity is built.
     */
    private fun startApp() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        TestNetwork.start(app)
    }

    /**
     * The !! fails at once if the activity's layout has no rv_course_all_plan.
     */
    private fun openPlanList(): RecyclerView =
        Robolectric.buildActivity(FeatureCourseAllPlanActivity::class.java).setup().get()
            .findViewById(R.id.rv_course_all_plan)!!

    /**
     * measure(0, 0) passes an UNSPECIFIED spec on both axes; the 2000 by 1000 layout gives room
     * for the cards to be bound as children, and the idle runs whatever the layout posted.
     */
    private fun layOut(rv: RecyclerView) {
        rv.measure(0, 0); rv.layout(0, 0, 2000, 1000)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun courseCardsComeFromTheBackendAndTheGuestCardIsLast() {
        startApp()
        BackendStandIn.route(
            "GET /read/server-v2/api/college/userCourse/learnPage/listJuniorCourseCard",
            JsonParser.parseString(
                """{"data":{"juniorCourseCardList":[{"classId":7,"courseStatus":3,
                  "courseData":{"courseName":"Picture books L1","lessonName":"The red kite","lessonOrder":2}}]}}"""
            ).asJsonObject
        )

        val rv = openPlanList()
        // One backend card plus the guest card gives 1 + 1 = 2 items; the assert after it reports
        // the real count if the wait ended without reaching 2.
        idleUntil { rv.adapter?.itemCount == 2 }
        assertEquals(2, rv.adapter?.itemCount)
        // Index 1 is the last of the two items, so the guest card comes after the backend card.
        assertEquals(com.solbeno.box.book.features.home.pkg.model.bean.GuestCourseCardBean::class.java,
            (rv.adapter as me.drakeet.multitype.MultiTypeAdapter).items[1]?.javaClass)
        layOut(rv)
        val shown = texts(rv)
        assertTrue(shown.toString(), "Picture books L1" in shown && "The red kite" in shown)
        // Matched by substring, so the query scene=ALL must be part of the request line the list
        // sent.
        assertTrue(BackendStandIn.received.any { it.first.contains("listJuniorCourseCard?scene=ALL") })
    }

    @Test
    @Config(qualifiers = "xhdpi")
    fun cardInsetsAreTheirDpOnADenserScreen() {
        startApp()

        val rv = openPlanList()
        // No route is set in this test, so the wait needs only the list request to have gone out
        // and the adapter to hold at least one item, since only the first child's insets are
        // checked.
        idleUntil(idleAfter = true) { BackendStandIn.received.any { it.first.contains("listJuniorCourseCard") } && rv.adapter?.itemCount ?: 0 > 0 }
        layOut(rv)
        // Density 2: 20dp before the first card, 6dp after it.
        assertEquals(40, rv.layoutManager!!.getLeftDecorationWidth(rv.getChildAt(0)))
        assertEquals(12, rv.layoutManager!!.getRightDecorationWidth(rv.getChildAt(0)))
    }
}
