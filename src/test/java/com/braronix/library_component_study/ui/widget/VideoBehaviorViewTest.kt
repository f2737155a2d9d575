/*
 * Gives VideoBehaviorView a 1920×1080 size in an activity, then sets one answer with a rectangle
 * and an event. The option view is found by a tag equal to the answer's id.
 */
package com.braronix.library_component_study.ui.widget

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.braronix.common.studylib.model.AnswerInfo
import com.braronix.common.studylib.model.step.ImageRectInfo
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The video behaviour question's options, drawn over the video as VideoBehaviorQuestionView sets them. */
@RunWith(RobolectricTestRunner::class)
class VideoBehaviorViewTest {

    @Test
    fun theAnswersAreShownOverTheVideo() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = VideoBehaviorView(activity)
        activity.setContentView(view, ViewGroup.LayoutParams(1920, 1080))
        // The view is measured and laid out before the options are set, so it already has its size
        // when it places them.
        view.measure(View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1920, 1080)

        view.setUIBean(arrayListOf(AnswerInfo(id = 5, rect = ImageRectInfo(100, 100, 300, 200), event = "tap")))

        // The lookup uses the Int 5, matching the answer's id.
        assertNotNull("option 5 is in the view", view.findViewWithTag<View>(5))
    }
}
