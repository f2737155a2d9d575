/*
 * Three Robolectric tests of the Mine activity, each starting Utils and MMKV and storing a baby
 * nickname. find searches a window's view tree for a shown TextView with an exact text. The first
 * test checks the nickname, the clipboard after copy id and the logout dialog. The second seeds a
 * file under CommonConstant.DIR_STEP and checks that only confirming the clear-cache dialog
 * removes it and the folder. The third starts the account SDK with a stored login, waits for the
 * refreshed summary, confirms logout and checks the backend call, the cleared login and the
 * reopened home.
 */
package com.solbeno.box.book.features.home.pkg

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendStandIn
import cn.ralneza.jaltetro.android.client.feat.account.core.storage.provider.UserInfoProviderProtocol
import cn.ralneza.jaltetro.android.common.config.CommonConstant
import cn.ralneza.jaltetro.android.common.repository.TestNetwork
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserAuthInfo
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserBabyInfo
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserPackInfo
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import cn.ralneza.jaltetro.android.common.router.RouterManager
import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.features.home.pkg.ui.FeatureMineActivity
import com.solbeno.box.book.features.login.pkg.manager.AccountSdkInitialize
import com.solbeno.box.book.idleUntil
import com.tencent.mmkv.MMKV
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * Mine: the child's nickname from the stored profile, copy id, and the logout
 * confirmation.
 */
@RunWith(RobolectricTestRunner::class)
// com.braronix.drm instrumented: clearing the cache clears the DRM player's media cache, a native
// call that has no library on a JVM.
@Config(application = Application::class, instrumentedPackages = ["com.braronix.drm"])
class FeatureMineActivityTest {

    /**
     * Depth-first, parent-first search that returns the first shown TextView whose text equals the
     * given string exactly, or null; a match found in a child ends the scan at once.
     */
    private fun find(v: View, text: String): TextView? {
        if (v is TextView && v.isShown && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    @Test
    fun showsTheProfileCopiesTheIdAndAsksBeforeLogout() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        TestNetwork.start(app)
        // Only the nickname is given; the other UserBabyInfo fields keep their defaults.
        UserStorage.me.putUserBabyInfo(UserBabyInfo(nickname = "Mia"))

        val activity = Robolectric.buildActivity(FeatureMineActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(find(activity.window.decorView, "Mia") != null)

        activity.findViewById<View>(R.id.tv_copy_uid).performClick()
        // The !! fails if the copy click put no clip; item 0 holds the copied text.
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // The expected id is whatever UserStorage reports, read back after the click.
        assertEquals(UserStorage.me.getUserId().toString(), clip.getItemAt(0).text.toString())

        // Logout asks first; its confirmation calls the account SDK, which only the app's start
        // initialises.
        activity.findViewById<View>(R.id.btn_logout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog has its own window, so the search runs over the dialog's decor view rather
        // than the activity's.
        assertTrue(find(ShadowDialog.getLatestDialog().window!!.decorView, "Log out") != null)
    }

    /** Clear cache asks first; "Clear" deletes what the app keeps under its root folder. */
    @Test
    fun clearCacheDeletesTheCachedFiles() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        UserStorage.me.putUserBabyInfo(UserBabyInfo(nickname = "Mia"))
        // The file sits one folder below DIR_STEP, with its parent folders made first, so the
        // final checks cover a nested folder and the root itself.
        val cached = File(CommonConstant.DIR_STEP, "lesson1/step.json").apply { parentFile!!.mkdirs(); writeText("{}") }

        val activity = Robolectric.buildActivity(FeatureMineActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The label's TextView may not be clickable; the loop climbs parents until one is,
        // stopping when the parent is no longer a View.
        var row: View = find(activity.window.decorView, "Clear cache")!!
        while (!row.isClickable && row.parent is View) row = row.parent as View
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The file still exists after the first click, because that click only opens the
        // confirmation.
        assertTrue(cached.exists())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.jojo_custom_dialog_yes)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(cached.exists())
        // The root folder itself is removed, not only its contents.
        assertFalse(File(CommonConstant.DIR_STEP).exists())
    }

    /**
     * A logged-in user: Mine refreshes the login summary from the backend; logout tells the
     * backend, clears the stored user and opens home again.
     */
    @Test
    fun logoutTellsTheBackendClearsTheUserAndReopensHome() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        MMKV.initialize(app)
        RouterManager.init(app)
        TestNetwork.start(app)
        // As the login module starts the account SDK; the SDK's own store holds the login.
        AccountSdkInitialize.init(app)
        // The SDK's store gets the same auth token as the user pack below, so both stores agree
        // that a user is logged in.
        UserInfoProviderProtocol.storeUserInfoJson("""{"authInfo":{"authToken":"stand-in-auth-token"}}""")
        // The first two arguments are the auth info with that token and the nickname; the
        // remaining six are null.
        UserStorage.me.putUserPackInfo(UserPackInfo(UserAuthInfo("stand-in-auth-token"), UserBabyInfo(nickname = "Mia"), null, null, null, null, null, null))

        val activity = Robolectric.buildActivity(FeatureMineActivity::class.java).setup().get()
        // Unlike the first test, this one waits for "Baby", which appears only once the summary
        // has been refreshed from the backend.
        idleUntil { find(activity.window.decorView, "Baby") != null }
        assertTrue(find(activity.window.decorView, "Baby") != null)

        activity.findViewById<View>(R.id.btn_logout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.jojo_custom_dialog_yes)!!.performClick()
        var home: Intent? = null
        // nextStartedActivity removes the intent it returns, so the ?: keeps the first one found
        // instead of losing it on a later poll.
        idleUntil { home = home ?: shadowOf(app).nextStartedActivity; home != null }
        assertEquals(HomeRouterPatchActivity::class.java.name, home?.component?.className)
        // Matched on the end of the request line, so any method and path prefix before
        // /manage/logout is accepted.
        assertTrue(BackendStandIn.received.any { it.first.endsWith("/manage/logout") })
        // The login is read after the home intent appears, by which point the logout has cleared
        // the stored user.
        assertFalse(UserStorage.me.isLogin())
    }
}
