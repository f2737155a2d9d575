/*
 * Shares one WebMedia page to the QQ channel twice through the builder from
 * SocialModule.getShareBuilder: first while the shadow package manager knows no QQ package, then
 * after one is installed. Callback outcomes are recorded as strings in a shared list, so each
 * assertion compares the exact sequence of outcomes, and the list is cleared between the two
 * shares. The second share also reads the target and parameters that the Tencent class recorded
 * for its last share.
 */
package cn.ralneza.android.code.base.share

import android.app.Application
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.RuntimeEnvironment
import cn.ralneza.android.code.base.share.share_channel.ShareChannelType
import cn.ralneza.android.code.base.share.share_channel.callback.ShareCallback
import cn.ralneza.android.code.base.share.share_channel.callback.ShareException
import cn.ralneza.android.code.base.share.share_channel.media.WebMedia
import com.blankj.utilcode.util.Utils
import com.tencent.tauth.Tencent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Sharing a web page to QQ through the share module: without QQ installed the callback hears
 * "not installed" (2003); with QQ installed the page goes to the QQ SDK with its title and link,
 * and the SDK's answer reaches the callback as success.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShareChannelTest {

    /**
     * Outcomes in arrival order; comparing the whole list catches both a missing and a doubled
     * callback.
     */
    private val events = mutableListOf<String>()
    /**
     * Maps each of the three callback kinds to its own entry; the not-installed entry carries its
     * code so the exact value can be checked, e.g. "notInstalled:2003".
     */
    private val callback = object : ShareCallback {
        override fun onSuccess() { events += "success" }
        override fun onError(e: ShareException) { events += "error" }
        override fun onNotInstalled(code: Int, msg: String) { events += "notInstalled:$code" }
    }

    /**
     * Builds a fresh activity on each call, so both shares run against the same module state but
     * separate activities.
     */
    private fun shareWebToQq() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        SocialModule.getShareBuilder(activity)
            .setShareMedia(WebMedia().apply {
                url = "https://share.example/story/1"; title = "Story"; desc = "A bedtime story"
            })
            .setShareCallback(callback)
            .share(ShareChannelType.QQ)
        // Runs pending main-looper work so callbacks delivered through it are in events before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun webPageGoesToQqOnlyWhenQqIsInstalled() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        // Module init and QQ registration happen once, before either share, and both shares use
        // them.
        SocialModule.init(app).registerQQ("1101234567")

        shareWebToQq()
        assertEquals(listOf("notInstalled:2003"), events)

        // Registers the QQ package, with an applicationInfo naming the same package, so the second
        // share takes the installed path.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mobileqq"; applicationInfo = android.content.pm.ApplicationInfo().apply { packageName = "com.tencent.mobileqq" } })
        events.clear()
        shareWebToQq()
        assertEquals(listOf("success"), events)
        assertEquals("QQ", Tencent.lastShareTarget)
        // Passes if any value in the recorded bundle equals the page's link, whatever key the
        // channel stored it under.
        assertTrue(Tencent.lastShareParams!!.keySet().any { Tencent.lastShareParams!!.get(it) == "https://share.example/story/1" })
    }
}
