/*
 * Builds CourseCardInfo objects that differ only in their waiting-activation fields and binds each
 * to a new CourseCardWaitActiveContentView through setData. It then reads the resulting texts and
 * visibilities. Expected strings come from the app's resources at run time, so no translation is
 * hard-coded.
 */
package com.solbeno.box.book.features.home.pkg

import android.app.Application
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.solbeno.box.book.common.storage.data.CourseCardInfo
import com.solbeno.box.book.common.storage.data.CourseData
import com.solbeno.box.book.common.storage.data.WaitActivateCardInfo
import com.solbeno.box.book.features.home.pkg.ui.view.course.content.CourseCardWaitActiveContentView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The course-plan card of a course waiting for activation (all course plans): an
 * activatable course shows its latest class date, a blocked one the server's prompt, and the
 * description hides when there is nothing to say.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CourseCardWaitActiveContentViewTest {

    /**
     * A getter, so each use fetches the current application from RuntimeEnvironment instead of
     * keeping one.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * Only status, nonActivePrompt and latestClassTime vary; courseStatus 1 and the course data
     * named Reading L1 are fixed, and the other fields are null.
     */
    private fun card(status: Int?, prompt: String?, latest: Long?) = CourseCardInfo(
        classId = 1, courseStatusDesc = null, courseProgressStatus = null, juniorCourseServiceList = null,
        waitActivateCardInfo = WaitActivateCardInfo(route = null, nonActivePrompt = prompt, latestClassTime = latest, status = status),
        courseStatus = 1,
        courseData = CourseData("Reading L1", 1, "L1", null, null, null, 3, null, null, "Lesson 3", null, null, null, null),
        courseCardBtn = null, isGuide = null
    )

    /**
     * A new view on each call, so no text or visibility from an earlier bind carries over.
     */
    private fun bind(info: CourseCardInfo): CourseCardWaitActiveContentView =
        CourseCardWaitActiveContentView(app).apply { setData(info) }

    /**
     * !! makes a missing id fail at once.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id)!!

    @Test
    fun activatableCardShowsLatestClassDate() {
        // Any fixed epoch milliseconds would do; the expected text formats the same value.
        val time = 1765958400000L
        val view = bind(card(1, null, time))
        // The date is built with the format resource and the default locale, then placed into the
        // latest-class template through String.format.
        val date = SimpleDateFormat(app.getString(R.string.feat_home_course_card_date_format), Locale.getDefault()).format(time)
        assertEquals(View.VISIBLE, view.text(R.id.tv_active_desc).visibility)
        assertEquals(app.getString(R.string.feat_home_course_card_latest_class_num).format(date), view.text(R.id.tv_active_desc).text.toString())
        assertEquals(app.getString(R.string.feat_home_active_enable), view.text(R.id.tv_active_status_tips).text.toString())
        assertEquals("Reading L1", view.text(R.id.tv_course_name).text.toString())
        // Equals 1, the value that both status and courseStatus have in this card.
        assertEquals(1, view.courseStatus)
    }

    @Test
    fun blockedCardShowsPromptOrHidesDescription() {
        // Status 0 is the blocked case: the tips text is the unenable string and the server prompt
        // fills the description.
        val blocked = bind(card(0, "Ask the teacher to activate", null))
        assertEquals(app.getString(R.string.feat_home_active_unenable), blocked.text(R.id.tv_active_status_tips).text.toString())
        assertEquals("Ask the teacher to activate", blocked.text(R.id.tv_active_desc).text.toString())
        assertEquals(View.VISIBLE, blocked.text(R.id.tv_active_desc).visibility)

        // Blocked with no prompt: the description is GONE, not just empty.
        assertEquals(View.GONE, bind(card(0, null, null)).text(R.id.tv_active_desc).visibility)
        // Activatable but no class date yet: nothing to show either.
        assertEquals(View.GONE, bind(card(1, null, null)).text(R.id.tv_active_desc).visibility)
    }
}
