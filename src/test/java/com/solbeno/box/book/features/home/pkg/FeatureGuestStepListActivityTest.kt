/*
 * Robolectric test that first reads the guest steps directly from a new FeatureGuestRepo, then
 * opens the step-list activity. It waits for the adapter to hold the same three steps and checks
 * that the back button finishes the activity.
 */
package com.solbeno.box.book.features.home.pkg

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.features.home.pkg.model.repo.FeatureGuestRepo
import com.solbeno.box.book.features.home.pkg.ui.FeatureGuestStepListActivity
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
 * The guests' trial steps: the steps come from the asset home_config.json, each
 * with its icon as a full asset path and its target url, and the screen lists them in a row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeatureGuestStepListActivityTest {

    @Test
    fun stepsFromTheAssetAreListedAndBackCloses() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)

        // The repo is built here on its own, apart from the activity, so this list reflects the
        // asset alone.
        val steps = FeatureGuestRepo().stepList
        // The three urls in order fix the count of 3 that the adapter check relies on later.
        assertEquals(listOf("/course_home/allCourse", "/setting/about", "/user/setting"), steps.map { it.url })
        assertEquals("file:///android_asset/home_guest_step_1.png", steps[0].icon)

        val controller = Robolectric.buildActivity(FeatureGuestStepListActivity::class.java).setup()
        val activity = controller.get()
        val rv = activity.findViewById<RecyclerView>(R.id.rv_step)
        // The first argument widens the wait limit of idleUntil; three items match the three steps
        // read above.
        idleUntil(5_000) { rv.adapter?.itemCount == 3 }
        assertEquals(3, rv.adapter?.itemCount)

        activity.findViewById<android.view.View>(R.id.iv_back).performClick()
        // isFinishing turns true once finish() has been called, so the back click itself must
        // close the screen.
        assertTrue(activity.isFinishing)
    }
}
