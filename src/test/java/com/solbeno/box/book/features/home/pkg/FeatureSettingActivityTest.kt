package com.solbeno.box.book.features.home.pkg

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.features.home.pkg.ui.FeatureSettingActivity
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
import org.robolectric.shadows.ShadowDialog

/**
 * Settings (issue 6, job 4): the menu lists upload log, reload app and permission management, and
 * "reload app" asks for confirmation first.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeatureSettingActivityTest {

    private fun find(v: View, text: String): TextView? {
        if (v is TextView && v.isShown && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun menuListsTheThreeEntriesAndReloadAsksFirst() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)

        val activity = Robolectric.buildActivity(FeatureSettingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        for (entry in listOf("Upload log", "Permission management")) {
            assertTrue(entry, find(root, entry) != null)
        }

        val reload = find(root, "Reload app")!!
        // The row (the text's clickable parent) takes the tap.
        var row: View = reload
        while (!row.isClickable && row.parent is View) row = row.parent as View
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog != null && dialog.isShowing)
        assertEquals(app.getString(R.string.me_reload_app_content),
            dialog.findViewById<TextView>(R.id.jojo_custom_dialog_tv)!!.text.toString())
    }
}
