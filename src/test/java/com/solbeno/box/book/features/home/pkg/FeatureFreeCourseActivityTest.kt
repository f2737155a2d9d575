/*
 * Robolectric test that serves a card list to the free-course activity and checks that only the
 * two entries of the type 6 card become list items, in their order. The top-level type 1 card adds
 * no item, because the adapter's items must equal exactly the two names. The test waits with
 * idleUntil until the first name is shown, then checks both the drawn texts and the items of the
 * DataBindingRecyclerAdapter.
 */
package com.solbeno.box.book.features.home.pkg

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStandIn
import cn.ralneza.jaltetro.android.common.repository.TestNetwork
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonParser
import com.solbeno.box.book.common.adapter.DataBindingRecyclerAdapter
import com.solbeno.box.book.features.home.pkg.model.bean.HomeCardCourseBean
import com.solbeno.box.book.features.home.pkg.ui.FeatureFreeCourseActivity
import com.solbeno.box.book.idleUntil
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Free-course list: the courses of the home's free-course card (type 6) from the
 * backend are the list's items.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeatureFreeCourseActivityTest {

    /**
     * Depth-first, parent-first collection of shown TextView texts; text under a hidden parent is
     * skipped because isShown checks ancestors.
     */
    private fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (v is TextView && v.isShown) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    @Test
    fun showsTheFreeCoursesFromTheBackend() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        TestNetwork.start(app)
        // The outer list holds a type 1 card and a type 6 card; the latter's cardList holds two
        // type 1 entries, each carrying a course name.
        BackendStandIn.route(
            "GET /api/pagani/startPage/cardList",
            JsonParser.parseString(
                """{"data":{"cardInfoList":[{"type":1},{"type":6,"cardList":[
                  {"type":1,"courseInfo":{"courseName":"Free phonics"}},
                  {"type":1,"courseInfo":{"courseName":"Free maths"}}]}]}}"""
            ).asJsonObject
        )

        val activity = Robolectric.buildActivity(FeatureFreeCourseActivity::class.java).setup().get()
        val rv = activity.findViewById<RecyclerView>(R.id.rv_content)!!
        // No layout is forced: the cards show as the screen lays them out.
        idleUntil { "Free phonics" in texts(rv) }
        val shown = texts(rv)
        // The list scrolls sideways: the first card is on screen, both are the adapter's items.
        assertTrue(shown.toString(), "Free phonics" in shown)
        // Names are compared in order; an entry with no courseInfo would appear as null and fail
        // the match.
        assertEquals(listOf("Free phonics", "Free maths"),
            (rv.adapter as DataBindingRecyclerAdapter).items.map { (it as HomeCardCourseBean).courseInfo?.courseName })
    }
}
