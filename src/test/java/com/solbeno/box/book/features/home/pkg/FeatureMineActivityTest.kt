package com.solbeno.box.book.features.home.pkg

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.ralneza.jaltetro.android.common.repository.basic.data.info.user.UserBabyInfo
import cn.ralneza.jaltetro.android.common.repository.TestNetwork
import cn.ralneza.jaltetro.android.common.repository.basic.storage.UserStorage
import com.blankj.utilcode.util.Utils
import com.solbeno.box.book.features.home.pkg.ui.FeatureMineActivity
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
 * Mine (issue 6, job 2): the child's nickname from the stored profile, copy id, and the logout
 * confirmation.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeatureMineActivityTest {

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
        UserStorage.me.putUserBabyInfo(UserBabyInfo(nickname = "Mia"))

        val activity = Robolectric.buildActivity(FeatureMineActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(find(activity.window.decorView, "Mia") != null)

        activity.findViewById<View>(R.id.tv_copy_uid).performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(UserStorage.me.getUserId().toString(), clip.getItemAt(0).text.toString())

        // Logout asks first; its confirmation calls the account SDK, which only the app's start
        // initialises.
        activity.findViewById<View>(R.id.btn_logout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(find(ShadowDialog.getLatestDialog().window!!.decorView, "Log out") != null)
    }
}
