/*
 * Robolectric test that grants only the camera permission, opens the permission-manager activity
 * and collects the visible TextView texts of its window in tree order. The order of the three
 * group labels and the counts of "Enabled" and "Go to settings" tie each row to the granted set. A
 * click on the system-settings link must then leave an application-details intent for this package
 * as the next started activity.
 */
package com.solbeno.box.book.features.home.pkg

import android.Manifest
import android.app.Application
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.features.home.pkg.ui.FeatureAuthManagerActivity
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
 * The permission manager: one row per permission group, each showing whether the
 * app holds it, and "go to system settings" opening this app's detail page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeatureAuthManagerActivityTest {

    /**
     * Walks the view tree depth first, parent before children, adding each shown TextView's text
     * to one shared list, so list order follows layout order; isShown also checks ancestors, so
     * text under a hidden parent is left out.
     */
    private fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (v is TextView && v.isShown) out.add(v.text.toString())
        if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        return out
    }

    @Test
    fun rowsShowGrantStateAndSettingsOpensTheAppDetails() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        // Only the camera is granted.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)

        val activity = Robolectric.buildActivity(FeatureAuthManagerActivity::class.java).setup().get()
        // Runs the work queued on the main looper during setup, so the rows are in place before
        // the texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        val shown = texts(activity.window.decorView)

        val camera = shown.indexOf("Camera")
        val photo = shown.indexOf("Photos and storage")
        val mic = shown.indexOf("Microphone")
        // The list is the failure message, so a failed order check prints every text read; indexOf
        // gives -1 for a missing label, so camera >= 0 and the two strict increases also prove
        // that all three labels exist.
        assertTrue(shown.toString(), camera >= 0 && photo > camera && mic > photo)
        // With only CAMERA granted, exactly one row reads Enabled and the other two offer Go to
        // settings: 1 + 2 = 3 rows.
        assertEquals(1, shown.count { it == "Enabled" })
        assertEquals(2, shown.count { it == "Go to settings" })
        // The screen's own texts: the tip, the system-settings link and the two policy links.
        listOf(R.id.tv_auth_manager_privacy_tip, R.id.tv_go_to_system_set, R.id.tvUserPrivacy1, R.id.tvUserPrivacy2)
            .forEach { assertTrue(activity.findViewById<TextView>(it).text.isNotEmpty()) }

        activity.findViewById<View>(R.id.tv_go_to_system_set).performClick()
        // nextStartedActivity takes the next recorded intent off the shadow application's queue,
        // so it is the one the link click started.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        assertEquals("package:" + app.packageName, intent.data.toString())
    }
}
