/*
 * Opens FeatureAboutActivity with TestNetwork started and drives it by clicks, finding one row by
 * its visible text through a recursive search. The first test counts icon taps, then opens and
 * closes the revocation dialog. The second makes BackendStandIn answer the newest-version request
 * with httpCode 503. It collects any error that RxJava sends to its global handler. startApp runs
 * first in each test, before the activity is built.
 */
package com.solbeno.box.book.features.home.pkg

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendStandIn
import cn.ralneza.jaltetro.android.common.repository.TestNetwork
import cn.ralneza.jaltetro.android.common.router.RouterManager
import com.blankj.utilcode.util.Utils
import com.google.gson.JsonObject
import com.solbeno.box.book.features.devtool.pkg.ui.FeatureDevToolActivity
import com.solbeno.box.book.features.home.pkg.ui.FeatureAboutActivity
import com.solbeno.box.book.idleUntil
import com.tencent.mmkv.MMKV
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
 * About: six taps on the icon do nothing, the seventh opens the developer
 * settings; the "withdraw privacy consent" entry opens the revocation dialog, whose right button
 * only closes it (the left one ends the process, as a reload does).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeatureAboutActivityTest {

    /**
     * Depth-first search for a shown TextView with exactly this text; it returns the first match
     * in child order, or null. isShown skips views that are hidden themselves or inside a hidden
     * parent.
     */
    private fun find(v: View, text: String): TextView? {
        if (v is TextView && v.isShown && v.text.toString() == text) return v
        // ?.let returns from find at the first hit, so later children are not searched.
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun startApp(): Application {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        RouterManager.init(app)
        TestNetwork.start(app)
        return app
    }

    @Test
    fun sevenTapsOpenTheDevToolAndRevocationAsksFirst() {
        val app = startApp()

        val activity = Robolectric.buildActivity(FeatureAboutActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val icon = activity.findViewById<View>(R.id.ivIcon)
        // Six clicks start nothing; the seventh, below, is the first that does.
        repeat(6) { icon.performClick() }
        assertNull(shadowOf(activity).nextStartedActivity)
        icon.performClick()
        assertEquals(FeatureDevToolActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)

        // !! fails if no shown view has the revocation entry's text.
        var row: View = find(activity.window.decorView, app.getString(R.string.user_privacy_agreement_revocation))!!
        // The text view itself may not be clickable, so this climbs to the nearest clickable
        // ancestor; it stops at the root if none is clickable.
        while (!row.isClickable && row.parent is View) row = row.parent as View
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        // Only the right button is pressed; the left one would end the process and with it the
        // test run.
        dialog.findViewById<View>(R.id.btn_right).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        // Closing the dialog leaves the About screen open.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun failedNewestVersionRequestKeepsTheScreenOpen() {
        startApp()
        // This route answers with httpCode 503 in its body.
        BackendStandIn.route("GET /api/nuwa/apk/download-url", JsonObject().apply { addProperty("httpCode", 503) })
        // What a phone's default handler would end the app with.
        val crashes = ArrayList<Throwable>()
        // RxJava passes errors it cannot deliver to this handler; collecting them here keeps them
        // from being thrown.
        RxJavaPlugins.setErrorHandler { crashes.add(it) }

        val activity = Robolectric.buildActivity(FeatureAboutActivity::class.java).setup().get()
        // Waits until the request has actually been made, so the check below covers its failure.
        idleUntil { BackendStandIn.received.any { it.first.startsWith("GET /api/nuwa/apk/download-url") } }
        // Then gives any error up to 2 seconds to arrive; the wait ends early only if one does.
        idleUntil(timeoutMs = 2_000) { crashes.isNotEmpty() }
        // Reset before asserting, so a failed assertion does not leave the handler installed for
        // later tests.
        RxJavaPlugins.reset()
        // crashes.toString() as the message shows any collected error on failure.
        assertTrue(crashes.toString(), crashes.isEmpty() && !activity.isFinishing)
    }
}
