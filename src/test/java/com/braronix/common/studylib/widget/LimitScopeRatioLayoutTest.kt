/*
 * Places LimitScopeRatioLayout, holding one child, in a match-parent slot of a 2000 by 1000
 * FrameLayout. After the first layout pass it reads the box's horizontal bounds.
 */
package com.braronix.common.studylib.widget

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The ratio box in a 2000x1000 parent: 1562x1000 fits, and the 438 px left over centre it. */
@RunWith(RobolectricTestRunner::class)
class LimitScopeRatioLayoutTest {

    @Test
    fun leftoverWidthCentresTheBoxOnTheFirstLayout() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val box = LimitScopeRatioLayout(activity).apply { addView(View(activity)) }
        val parent = FrameLayout(activity).apply {
            addView(box, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        activity.setContentView(parent, ViewGroup.LayoutParams(2000, 1000))
        // Advancing the main looper by a second lets the queued measure and layout passes run
        // before the bounds are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // The leftover is 2000 - 1562 = 438, and half of it is 219; adding 1562 to 219 gives the
        // right edge of 1781.
        assertEquals(219, box.left)
        assertEquals(1781, box.right)
    }
}
